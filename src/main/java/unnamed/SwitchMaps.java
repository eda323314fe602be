/*
 * Builds lookup tables, once in the static initializer, that turn the ordinals of CallType,
 * DateTimeSeparatorType, Corner and MessageStatus into case numbers counting from 1. Each array is
 * sized from its enum's values(), so any constant given no entry keeps 0. A switch can then branch
 * on table[constant.ordinal()] with fixed case labels, whatever order the enum declares its
 * constants in.
 */
package unnamed;

import com.ixlefen.fakemessages.models.CallType;
import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class SwitchMaps
{
    /**
     * Indexed by CallType ordinal: AUDIO gives 1, VIDEO gives 2, and any other constant gives 0.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$CallType;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;
    
    static {
        final int[] callTypes = new int[CallType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for a constant missing from the
        // enum at run time leaves only that slot at 0 while the others still fill.
        try {
            callTypes[CallType.AUDIO.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            callTypes[CallType.VIDEO.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        $SwitchMap$com$ixlefen$fakemessages$models$CallType = callTypes;
        // TODAY, YESTERDAY and OTHER map to 1, 2 and 3.
        final int[] separatorTypes = new int[DateTimeSeparatorType.values().length];
        try {
            separatorTypes[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            separatorTypes[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            separatorTypes[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorTypes;
        // Only TOP_LEFT and BOTTOM_LEFT get entries (1 and 2); any other corner stays 0.
        final int[] corners = new int[Corner.values().length];
        try {
            corners[Corner.TOP_LEFT.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            corners[Corner.BOTTOM_LEFT.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = corners;
        // SEEN maps to 1 and CUSTOM to 2; every other status stays 0.
        final int[] statuses = new int[MessageStatus.values().length];
        try {
            statuses[MessageStatus.SEEN.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        try {
            statuses[MessageStatus.CUSTOM.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError9) {}
        $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = statuses;
    }
}
