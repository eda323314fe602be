/*
 * Holds one typed value read from a custom XML attribute set. parseAttributes collects a key and a
 * value from a styled attribute array and stores at most one StyleAttribute in the caller's map.
 * setValue copies the value into whichever field the type code selects.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class StyleAttribute {

    /**
     * setValue maps this code through ParcelUtils.indexOf before choosing a field, so a value must
     * have the boxed type its code expects or the cast throws.
     */
    public int valueType;

    public boolean isRaw;

    public int intValue;

    public float floatValue;

    public String stringValue;

    public boolean booleanValue;

    public int resourceValue;

    /**
     * Takes only the type code from other; the value comes from the argument, and isRaw is reset
     * to false.
     */
    public StyleAttribute(StyleAttribute other, Object value) {
        isRaw = false;
        valueType = other.valueType;
        setValue(value);
    }

    public static void parseAttributes(Context context,
        XmlResourceParser parser,
        HashMap<String, StyleAttribute> destination) {

        TypedArray typedArray = context.obtainStyledAttributes(
            Xml.asAttributeSet(parser), StyleableAttributes.customAttribute);

        int attributeCount = typedArray.getIndexCount();
        String key = null;
        Object value = null;
        int type = 0;
        boolean isRaw = false;

        // Attribute indices within the custom attribute styleable
        for (int i = 0; i < attributeCount; i++) {
            int attr = typedArray.getIndex(i);

            // Index 0 gives a key with its first letter upper-cased, so "alpha" becomes "Alpha";
            // index 10 gives a key used as written and marks it raw. A later key replaces an
            // earlier one.
            if (attr == 0) {
                key = typedArray.getString(attr);
                if (key != null && key.length() > 0) {
                    key = Character.toUpperCase(key.charAt(0)) + key.substring(1);
                }
            } else if (attr == 10) {
                key = typedArray.getString(attr);
                isRaw = true;
            } else if (attr == 1) {
                // Each value index overwrites both value and type, so when several are present
                // only the last one read is kept.
                value = typedArray.getBoolean(attr, false);
                type = 6;
            } else if (attr == 3) {
                value = typedArray.getColor(attr, 0);
                type = 3;
            } else if (attr == 2) {
                value = typedArray.getColor(attr, 0);
                type = 4;
            } else if (attr == 7) {
                value = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    typedArray.getDimension(attr, 0.0f),
                    context.getResources().getDisplayMetrics()
                );
                type = 7;
            } else if (attr == 4) {
                value = typedArray.getDimension(attr, 0.0f);
                type = 7;
            } else if (attr == 5) {
                value = typedArray.getFloat(attr, Float.NaN);
                type = 2;
            } else if (attr == 6) {
                value = typedArray.getInteger(attr, -1);
                type = 1;
            } else if (attr == 9) {
                value = typedArray.getString(attr);
                type = 5;
            } else if (attr == 8) {
                // A resource reference is stored as its ID; otherwise the attribute is read as a
                // plain int, with -1 when absent.
                int resourceId = typedArray.getResourceId(attr, -1);
                value = resourceId != -1 ? resourceId : typedArray.getInt(attr, -1);
                type = 8;
            }
        }

        // Without both a key and a value nothing is stored; otherwise any existing entry under the
        // same key is replaced.
        if (key != null && value != null) {
            StyleAttribute attribute = new StyleAttribute();
            attribute.valueType = type;
            attribute.isRaw = isRaw;
            attribute.setValue(value);
            destination.put(key, attribute);
        }

        // Recycling runs on every path through the method, after the last read from the array.
        typedArray.recycle();
    }

    public final void setValue(Object value) {
        switch (ParcelUtils.indexOf(valueType)) {
            case 0:
            case 7:
                intValue = (Integer) value;
                break;
            case 1:
                floatValue = (Float) value;
                break;
            case 2:
            case 3:
                resourceValue = (Integer) value;
                break;
            case 4:
                stringValue = (String) value;
                break;
            case 5:
                booleanValue = (Boolean) value;
                break;
            case 6:
                floatValue = (Float) value;
                break;
        }
    }

    public StyleAttribute() {
    }
}
