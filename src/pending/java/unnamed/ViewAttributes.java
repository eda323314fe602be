/*
 * Reads a fixed set of styled attributes from XML into public fields. readAttributes obtains the
 * TypedArray for StyleableAttrs.viewAttributes and looks up each present styleable index in
 * ATTR_INDEX_MAP to get a case number. Most cases then update one field, passing its current value
 * as the fallback. Only attributes present in the TypedArray are visited, so fields for absent
 * attributes keep whatever they held before the call. The TypedArray is recycled once the loop
 * ends.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewAttributes {
    // Maps styleable indices to the attribute cases handled in readAttributes.
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();
    public float alpha;
    public float rotation;
    public int gravity;
    public int maxWidth;
    public int textStyle;
    public float scale;
    /**
     * Raw string of the last string value read by case 10.
     */
    public String resourceName;
    /**
     * Written only by case 10, either from a direct reference or from a type/name string.
     */
    public int resourceId;
    public int count;

    static {
        // For example, styleable index 3 maps to case 1 (scale) and index 6 to case 10 (resource
        // id); an index with no entry reads 0 from the SparseIntArray and falls to default.
        ATTR_INDEX_MAP.append(3, 1);
        ATTR_INDEX_MAP.append(5, 2);
        ATTR_INDEX_MAP.append(9, 3);
        ATTR_INDEX_MAP.append(2, 4);
        ATTR_INDEX_MAP.append(1, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(4, 7);
        ATTR_INDEX_MAP.append(8, 8);
        ATTR_INDEX_MAP.append(7, 9);
        ATTR_INDEX_MAP.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.viewAttributes);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // getIndexCount counts only attributes that have values, so the loop visits each of them
        // once, in TypedArray order rather than in the order of the map.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (ATTR_INDEX_MAP.get(index)) {
                case 1:
                    // With the current field as the default, the old value survives when no float
                    // can be read.
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                    break;
                case 2:
                    this.count = obtainStyledAttributes.getInt(index, this.count);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING; any other type is read as an integer
                    // position into NamedValues.names.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        // An integer outside the bounds of NamedValues.names throws
                        // ArrayIndexOutOfBoundsException; 0 is used when no integer can be read.
                        String name = NamedValues.names[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    // Gravity is resolved through ConstraintSetBuilder.readResourceId, with the
                    // current value as its fallback.
                    this.gravity = ConstraintSetBuilder.readResourceId(obtainStyledAttributes, index, this.gravity);
                    break;
                case 6:
                    this.maxWidth = obtainStyledAttributes.getInteger(index, this.maxWidth);
                    break;
                case 7:
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                    break;
                case 8:
                    this.textStyle = obtainStyledAttributes.getInteger(index, this.textStyle);
                    break;
                case 9:
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                    break;
                case 10:
                    // Type 1 is TypedValue.TYPE_REFERENCE, which resolves straight to an id; type
                    // 3 is a string.
                    int valueType = obtainStyledAttributes.peekValue(index).type;
                    if (valueType != 1) {
                        if (valueType != 3) {
                            obtainStyledAttributes.getInteger(index, this.resourceId);
                            break;
                        } else {
                            String string = obtainStyledAttributes.getString(index);
                            this.resourceName = string;
                            // Only a string with a slash after its first character, such as
                            // @layout/row, is also resolved to an id; other strings keep the
                            // previous id, and a failed lookup stores -1.
                            if (string.indexOf("/") > 0) {
                                this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                            }
                            break;
                        }
                    } else {
                        this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        break;
                    }
                default:
                    break;
            }
        }
        // The TypedArray must not be read after recycle, so every read happens inside the loop
        // above.
        obtainStyledAttributes.recycle();
    }
}
