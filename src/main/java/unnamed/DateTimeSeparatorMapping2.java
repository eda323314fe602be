/*
 * Lookup table from DateTimeSeparatorType ordinals to switch case numbers: TODAY is 1, YESTERDAY 2
 * and OTHER 3.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class DateTimeSeparatorMapping2 {
  public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

  static {
    // Each store is guarded by a NoSuchFieldError catch, so a constant absent at run time leaves
    // its slot at 0, which matches no case.
    int[] mapping = new int[DateTimeSeparatorType.values().length];

    try {
      mapping[DateTimeSeparatorType.TODAY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      mapping[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      mapping[DateTimeSeparatorType.OTHER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = mapping;
  }
}
