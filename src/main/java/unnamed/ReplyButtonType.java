/*
 * A menu item type with a single shared REPLY instance. It has value-like equality that ignores
 * every constructor argument.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class ReplyButtonType extends MenuItemType {

    /**
     * Arguments go to MenuItemType in order: a title string resource, an icon drawable, three
     * dimension resources, then the plain numbers 4 and 0.
     */
    public static final ReplyButtonType REPLY = new ReplyButtonType(Integer.valueOf(R.string.reply), R.drawable.ic_messenger_reply, R.dimen.dp36, R.dimen.dp36, R.dimen.dp8, 4, 0);
    public ReplyButtonType(Integer title, int resId, int optionWidth, int optionHeight, int itemWidth, int itemHeight, int innerDividerWidth) {
        super(title, resId, optionWidth, optionHeight, itemWidth, itemHeight, innerDividerWidth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two ReplyButtonType objects compare equal, whatever they were built with. The fixed
        // hashCode matches this, since equal objects share one hash.
        if (!(obj instanceof ReplyButtonType)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1999411095;
    }

    @Override
    public final String toString() {
        return "Reply";
    }
}
