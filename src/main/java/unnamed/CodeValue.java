/*
 * Holds fixed code values 0 through 9, each flagged as known, plus an UNKNOWN entry holding -1
 * with the flag set. The constructor is public, so more instances can exist, and with no equals
 * override two instances match only by identity, so compare the fields when values may come from
 * the constructor.
 */
package unnamed;

public final class CodeValue {
   public static final CodeValue CODE_0 = new CodeValue(0, false);
   public static final CodeValue CODE_1 = new CodeValue(1, false);
   public static final CodeValue CODE_2 = new CodeValue(2, false);
   public static final CodeValue CODE_3 = new CodeValue(3, false);
   public static final CodeValue CODE_4 = new CodeValue(4, false);
   public static final CodeValue CODE_5 = new CodeValue(5, false);
   public static final CodeValue CODE_6 = new CodeValue(6, false);
   public static final CodeValue CODE_7 = new CodeValue(7, false);
   public static final CodeValue CODE_8 = new CodeValue(8, false);
   public static final CodeValue CODE_9 = new CodeValue(9, false);
   public static final CodeValue UNKNOWN = new CodeValue(-1, true);
   public final int code;
   public final boolean isUnknown;

   public CodeValue(int code, boolean isUnknown) {
      this.code = code;
      this.isUnknown = isUnknown;
   }
}
