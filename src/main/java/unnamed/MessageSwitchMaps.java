/*
 * Builds two lookup tables, indexed by enum ordinal, that map each MessageModifier and
 * MessageStatus constant to a small case number. Both arrays are filled once, in the static
 * initializer, the first time the class is used. Slots for constants not listed keep the default
 * 0, which matches none of the case numbers, all of which start at 1.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageModifier;
import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class MessageSwitchMaps {
    /**
     * Sized to MessageModifier.values().length and looked up as array[modifier.ordinal()]; for
     * example, EDIT maps to 1 and MOVE_DOWN to 24.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageModifier;
    /**
     * Same scheme for MessageStatus, from SENDING as 1 to SINGLE_BLUE_TICK as 7.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

    static {
        // The ordinals are read at run time, so reordering the enum moves the slots but keeps each
        // constant's case number.
        int[] modifierMap = new int[MessageModifier.values().length];
        // Each assignment has its own try. If the enum present at run time lacks a constant, Java
        // raises NoSuchFieldError for that entry only; it is caught, that slot stays 0, and the
        // remaining entries are still filled.
        try {
            modifierMap[MessageModifier.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.SWAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.DUPLICATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.COPY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.TIME_SEPARATOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.MARK_AS_PHOTO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.MARK_AS_STICKER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.STATUS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.REPLY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.DELETE_REPLY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.TIME.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.ASSIGN_EMOJI.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.ADD_PHOTO_CAPTION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.EDIT_PHOTO_CAPTION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.DELETE_PHOTO_CAPTION.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.TOGGLE_EDITED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.TOGGLE_PINNED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.PIN_ON_TOP.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.TOGGLE_DELETED.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.TOGGLE_FORWARDED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.COLOR.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.MOVE_UP.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            modifierMap[MessageModifier.MOVE_DOWN.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every modifier entry has been attempted.
        $SwitchMap$com$ixlefen$fakemessages$models$MessageModifier = modifierMap;
        // Built the same way as the modifier table, with its length taken from
        // MessageStatus.values().
        int[] statusMap = new int[MessageStatus.values().length];
        try {
            statusMap[MessageStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.SEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.CUSTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.SINGLE_BLUE_TICK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = statusMap;
    }
}
