/*
 * Six constant arrays of integer attribute ids, grouped into sets. Each array lists its ids in
 * ascending order. The arrays are public static final, so the array references are fixed but their
 * elements can still be written.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] attrSetFive = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrSetFour = {2130969307, 2130969308, 2130969310};
    public static final int[] attrSetOne = {16843173, 16843551, 16844359, 2130968637, 2130969461};
    public static final int[] attrSetSix = {16843173, 16844052};
    public static final int[] attrSetThree = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969299, 2130969309, 2130969310, 2130969311, 2130970342};
    public static final int[] attrSetTwo = {2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308};
}
