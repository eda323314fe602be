/*
 * Builds a Typeface from one font family object by calling Typeface's
 * createFromFamiliesWithDefault method through reflection. getCreateFromFamiliesMethod looks the
 * method up for a one-element array of the given family class. createTypeface wraps its argument
 * in such an array and invokes the method statically.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamiliesTypefaceCreator extends TypefaceFactory {
    @Override
    public final Typeface createTypeface(Object obj) {
        Object[] args = new Object[4];

        try {
            // typeClass must be the class used in the method lookup, since an array of any other
            // type makes invoke throw an unchecked IllegalArgumentException that is not caught
            // here.
            Object families = Array.newInstance(this.typeClass, 1);
            args[0] = families;
            // default family name, then -1 for weight and italic
            args[1] = "sans-serif";
            args[2] = -1;
            args[3] = -1;
            Array.set(families, 0, obj);
            // The receiver is null because the target method is static.
            return (Typeface) this.createFromFamiliesMethod.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException exception) {
            TinkDispatcher.throwRuntime(exception);
        }
        // This line is reached only if throwRuntime returns instead of throwing.
        return null;
    }

    @Override
    public final Method getCreateFromFamiliesMethod(Class cls) throws NoSuchMethodException {
        Class[] clsArr = new Class[4];
        Object arr = Array.newInstance(cls, 1);
        // The first parameter type is the array class, not the element class, to match the
        // method's signature.
        clsArr[0] = arr.getClass();
        clsArr[1] = String.class;
        // The last two parameters are primitive ints, which Integer.TYPE matches. invoke unboxes
        // the -1 values passed for them.
        clsArr[3] = clsArr[2] = Integer.TYPE;

        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", clsArr);
        // setAccessible lets invoke call the method even when it is not public, which
        // getDeclaredMethod can return.
        method.setAccessible(true);
        return method;
    }
}
