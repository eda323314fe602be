/*
 * Abstract getter and setter for a float value on an object; the factory wraps a platform
 * FloatProperty in a FloatPropertyWrapper of kind 1.
 */
package unnamed;

import android.util.FloatProperty;

public abstract class FloatPropertyCompat {
    public abstract float getValue(Object o);
    public abstract void setValue(Object o, float f);
    
    public static <T> FloatPropertyCompat createFloatPropertyCompat(FloatProperty<T> property) {
        property.getName();
        return new FloatPropertyWrapper(1, property);
    }
}
