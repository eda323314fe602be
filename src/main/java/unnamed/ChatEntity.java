/*
 * Carries one chat list entry between screens by flattening it into a Parcel and rebuilding it
 * field by field. writeToParcel and CREATOR.createFromParcel must walk the same seventeen fields
 * in the same order, because a Parcel holds no field names. A new field therefore has to be added
 * at the same place in both and in the constructor. toModel hands the same values to the list's
 * row model in that model's own argument order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One row of fake_entity_chat: an entry of a screenshot chat list (avatar, title, sender, subtitle,
 * time text, delivery mark, preview kind, pin, disappearing-message and unread badges). Parcelable
 * so the chat editor receives and returns it under "CHAT_KEY".
 */
public final class ChatEntity implements Parcelable {
    /**
     * Reads back exactly what writeToParcel wrote, so changing the order on one side shifts every
     * later read on the other.
     */
    public static final Parcelable.Creator<ChatEntity> CREATOR = new Parcelable.Creator<ChatEntity>() {
        @Override
        public ChatEntity createFromParcel(Parcel in) {
            int chatId = in.readInt();
            int index = in.readInt();
            // The time travels as epoch milliseconds, so the rebuilt Date equals the written one
            // but is a new object.
            Date updatedAt = new Date(in.readLong());
            String dateTime = in.readString();
            String imagePath = in.readString();
            // Booleans come back from the 1 or 0 ints that writeToParcel stores, and any nonzero
            // value reads as true.
            boolean isCircleCrop = in.readInt() != 0;
            String title = in.readString();
            String sender = in.readString();
            String subtitle = in.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, so
            // renaming a constant breaks reading parcels written under the old name.
            ChatStatsType stats = ChatStatsType.valueOf(in.readString());
            ChatPreviewType preview = ChatPreviewType.valueOf(in.readString());
            boolean isPinned = in.readInt() != 0;
            boolean isDisappearingMessage = in.readInt() != 0;
            int statusCount = in.readInt();
            String unread = in.readString();
            boolean showUnread = in.readInt() != 0;
            boolean tagged = in.readInt() != 0;
            return new ChatEntity(chatId, index, updatedAt, dateTime, imagePath, isCircleCrop, title, sender, subtitle,
                    stats, preview, isPinned, isDisappearingMessage, statusCount, unread, showUnread, tagged);
        }

        @Override
        public ChatEntity[] newArray(int size) {
            return new ChatEntity[size];
        }
    };

    public int chatId;
    public int index;
    public Date updatedAt;
    public String dateTime;
    public String imagePath;
    public boolean isCircleCrop;
    public String title;
    public String sender;
    public String subtitle;
    public ChatStatsType stats;
    public ChatPreviewType preview;
    public boolean isPinned;
    public boolean isDisappearingMessage;
    public int statusCount;
    public String unread;
    public boolean showUnread;
    public boolean tagged;

    /**
     * Takes every field in parcel order and stores them as given, with no checks, so null strings
     * or a null Date pass through unchanged.
     */
    public ChatEntity(int chatId, int index, Date updatedAt, String dateTime, String imagePath, boolean isCircleCrop,
            String title, String sender, String subtitle, ChatStatsType stats, ChatPreviewType preview, boolean isPinned,
            boolean isDisappearingMessage, int statusCount, String unread, boolean showUnread, boolean tagged) {
        this.chatId = chatId;
        this.index = index;
        this.updatedAt = updatedAt;
        this.dateTime = dateTime;
        this.imagePath = imagePath;
        this.isCircleCrop = isCircleCrop;
        this.title = title;
        this.sender = sender;
        this.subtitle = subtitle;
        this.stats = stats;
        this.preview = preview;
        this.isPinned = isPinned;
        this.isDisappearingMessage = isDisappearingMessage;
        this.statusCount = statusCount;
        this.unread = unread;
        this.showUnread = showUnread;
        this.tagged = tagged;
    }

    /** The chats list's row model of this chat (ChatsActivity; the editor's preview builds the same). */
    public ChatModel toModel() {
        // The model takes subtitle before sender, and its flags come in a different order than the
        // constructor's. Swapping two arguments of the same type here would still compile and
        // would silently mix the fields.
        return new ChatModel(title, subtitle, sender, updatedAt, dateTime, imagePath, isCircleCrop, unread, showUnread,
                isPinned, statusCount, stats, preview, tagged, isDisappearingMessage);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content is reported.
        return 0;
    }

    // Same order as CREATOR reads; the two enums travel by name.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chatId);
        dest.writeInt(index);
        // updatedAt, stats and preview are dereferenced here, so all three must be non-null before
        // the entity is parcelled.
        dest.writeLong(updatedAt.getTime());
        dest.writeString(dateTime);
        dest.writeString(imagePath);
        dest.writeInt(isCircleCrop ? 1 : 0);
        dest.writeString(title);
        dest.writeString(sender);
        dest.writeString(subtitle);
        // The enums are written by name rather than ordinal, so reordering the constants keeps
        // parcels readable, while renaming one does not.
        dest.writeString(stats.name());
        dest.writeString(preview.name());
        dest.writeInt(isPinned ? 1 : 0);
        dest.writeInt(isDisappearingMessage ? 1 : 0);
        dest.writeInt(statusCount);
        dest.writeString(unread);
        dest.writeInt(showUnread ? 1 : 0);
        dest.writeInt(tagged ? 1 : 0);
    }
}
