/*
 * Turns a stored name back into a ReceiverType for Room.
 */
package unnamed;

import com.ixlefen.fakemessages.models.ReceiverType;

/**
 * Room type conversion of a story's receiver_type column, stored by name; null passes through.
 */
public final class ReceiverTypeParser {
    private ReceiverTypeParser() {
    }

    public static ReceiverType parseReceiverType(String name) {
        // A name that is not a ReceiverType constant makes valueOf throw IllegalArgumentException.
        return name != null ? ReceiverType.valueOf(name) : null;
    }
}
