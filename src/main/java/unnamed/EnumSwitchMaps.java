/*
 * Precomputes ordinal-indexed arrays for three enum types that give each listed constant a small
 * case number starting at 1, so code can switch on those numbers instead of on the enum values.
 * Each array is sized to its enum's constant count at run time, and slots for constants not listed
 * here stay 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.CallType;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class EnumSwitchMaps {

  public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$CallType;
  public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
  public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

  static {
    int[] callTypes = new int[CallType.values().length];
    try {
      // Each write is guarded by NoSuchFieldError, so a constant missing at run time leaves its
      // slot 0 instead of failing class initialization.
      callTypes[CallType.AUDIO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      callTypes[CallType.VIDEO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$ixlefen$fakemessages$models$CallType = callTypes;

    int[] separatorTypes = new int[DateTimeSeparatorType.values().length];
    try {
      separatorTypes[DateTimeSeparatorType.TODAY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      separatorTypes[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      separatorTypes[DateTimeSeparatorType.OTHER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorTypes;

    int[] statuses = new int[MessageStatus.values().length];
    try {
      statuses[MessageStatus.SEEN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      statuses[MessageStatus.CUSTOM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = statuses;
  }
}
