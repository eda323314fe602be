/*
 * Defines the reply entry as a value type whose identity is its class alone.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

/**
 * The "Reply" item of Messenger's message menu, shown for received messages.
 */
public final class ReplyMenuItem extends MenuItemType {
    public static final ReplyMenuItem REPLY = new ReplyMenuItem(Integer.valueOf(R.string.reply), R.drawable.ic_arrowshape_turn_up_left_fill, 0, 0, 0, 60, 0);

    /**
     * Any two ReplyMenuItem objects are equal whatever arguments built them, so hashCode returns
     * one fixed value to stay consistent with equals.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReplyMenuItem);
    }

    public final int hashCode() {
        return -1095474371;
    }

    public final String toString() {
        return "Reply";
    }

    public ReplyMenuItem(Integer titleRes, int iconRes, int firstExtra, int secondExtra, int thirdExtra, int mask, int marker) {
        super(titleRes, iconRes, firstExtra, secondExtra, thirdExtra, mask, marker);
    }
}
