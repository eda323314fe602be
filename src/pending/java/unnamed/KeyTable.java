package unnamed;

public abstract class KeyTable {

  /**
   * Four entries, set once in the static initializer.
   */
  public static final int[] table;

  static {
    // Table of four int constants; its length is computed from constant arithmetic at class load.
    int[] values = new int[IntHasher.hash(~1230674396 & 0x2c019804 | 0x53f82e98, 0x495a99dc & 0x2f019035 | 0x13ba0939,
            -1416023887, 564222280) ^ 1922018481 % 251243823];
    values[0] = 683283531;
    values[1] = 62512734;
    values[2] = 953384076;
    values[3] = 299757650;
    table = values;
  }
}
