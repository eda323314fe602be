/*
 * Menu item that carries message text and passes a message-bubble drawable and the value 28 to its
 * parent. Equality, hashing and toString use only the text.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class MessageItem extends MenuItem2 {
    public final String text;

    public MessageItem(String text) {
        super(R.drawable.ic_message_bubble, 28, null);
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof MessageItem)) {
                return false;
            } else {
                MessageItem other = (MessageItem)o;
                return Equality.areEqual(this.text, other.text);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Calls text.hashCode() directly, so text must not be null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return MixedUtils.joinThreeStrings("Message(string=", this.text, ")");
    }
}
