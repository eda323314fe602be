/*
 * A fixed lookup table from one set of integer attribute ids to another, built once when the class
 * is first initialized and then only read through the shared static field.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class AttributeMapping {
  /**
   * Holds 59 entries whose keys are 0 and every number from 55 to 114 except 56 and 113, each key
   * appearing once. No value is 0, so a get(key) result of 0 means the key has no entry.
   */
  public static final SparseIntArray ATTR_ID_MAP;

  static {
    // The keys are not appended in ascending order, so append falls back to a regular sorted
    // insert for out-of-order keys, and binary-search lookups still work.
    ATTR_ID_MAP = new SparseIntArray();
    ATTR_ID_MAP.append(98, 64);
    ATTR_ID_MAP.append(75,  65);
    ATTR_ID_MAP.append(84,  8);
    ATTR_ID_MAP.append(85,  9);
    ATTR_ID_MAP.append(87,  10);
    ATTR_ID_MAP.append(88,  11);
    ATTR_ID_MAP.append(94,  12);
    ATTR_ID_MAP.append(93,  13);
    ATTR_ID_MAP.append(65,  14);
    ATTR_ID_MAP.append(64,  15);
    ATTR_ID_MAP.append(60,  16);
    ATTR_ID_MAP.append(62,  52);
    ATTR_ID_MAP.append(61,  53);
    ATTR_ID_MAP.append(66,  2);
    ATTR_ID_MAP.append(68,  3);
    ATTR_ID_MAP.append(67,  4);
    ATTR_ID_MAP.append(103, 49);
    ATTR_ID_MAP.append(104, 50);
    ATTR_ID_MAP.append(72,  5);
    ATTR_ID_MAP.append(73,  6);
    ATTR_ID_MAP.append(74,  7);
    ATTR_ID_MAP.append(55,  67);
    ATTR_ID_MAP.append(0,   1);
    ATTR_ID_MAP.append(89,  17);
    ATTR_ID_MAP.append(90,  18);
    ATTR_ID_MAP.append(71,  19);
    ATTR_ID_MAP.append(70,  20);
    ATTR_ID_MAP.append(108, 21);
    ATTR_ID_MAP.append(111, 22);
    ATTR_ID_MAP.append(109, 23);
    ATTR_ID_MAP.append(106, 24);
    ATTR_ID_MAP.append(110, 25);
    ATTR_ID_MAP.append(107, 26);
    ATTR_ID_MAP.append(105, 55);
    ATTR_ID_MAP.append(112, 54);
    ATTR_ID_MAP.append(80,  29);
    ATTR_ID_MAP.append(95,  30);
    ATTR_ID_MAP.append(69,  44);
    ATTR_ID_MAP.append(82,  45);
    ATTR_ID_MAP.append(97,  46);
    ATTR_ID_MAP.append(81,  47);
    ATTR_ID_MAP.append(96,  48);
    ATTR_ID_MAP.append(58,  27);
    ATTR_ID_MAP.append(57,  28);
    ATTR_ID_MAP.append(99,  31);
    ATTR_ID_MAP.append(76,  32);
    ATTR_ID_MAP.append(101, 33);
    ATTR_ID_MAP.append(100, 34);
    ATTR_ID_MAP.append(102, 35);
    ATTR_ID_MAP.append(78,  36);
    ATTR_ID_MAP.append(77,  37);
    ATTR_ID_MAP.append(79,  38);
    ATTR_ID_MAP.append(83,  39);
    ATTR_ID_MAP.append(92,  40);
    ATTR_ID_MAP.append(86,  41);
    ATTR_ID_MAP.append(63,  42);
    ATTR_ID_MAP.append(59,  43);
    ATTR_ID_MAP.append(91,  51);
    ATTR_ID_MAP.append(114, 66);
  }
}
