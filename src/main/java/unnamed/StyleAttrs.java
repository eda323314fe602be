/*
 * Five constant arrays of attribute resource ids for other code to read; this class only declares
 * them.
 */
package unnamed;

public abstract class StyleAttrs {
    public static final int[] idAttrs = {16842960, 2130969097, 2130969180, 2130969193, 2130969471, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969910};
    public static final int[] nameAttrs = {16842755, 16843245, 2130968651, 2130969789};
    public static final int[] autoVerifyAttrs = {16844014, 2130968578, 2130969710, 2130970362};
    public static final int[] singleAttrs = {2130970065};
    public static final int[] labelAttrs = {16842753, 16842960, 2130969933};
}
