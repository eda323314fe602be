/*
 * Immutable value for everything one chat-list row shows: title, preview text, sender, time,
 * avatar path, unread badge, pin, status and several flags. The constructor rejects null for
 * title, subtitle, updateAt, messageStatus and messagePreview; sender, dateTime, bitmapPath and
 * unreadMessages may be null. equals, hashCode and toString each cover all fifteen fields, so rows
 * with the same contents compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class ChatModel {
    public final String title;
    public final String subtitle;
    public final String sender;
    public final Date updateAt;
    public final String dateTime;
    public final String bitmapPath;
    public final boolean isCircleCrop;
    public final String unreadMessages;
    public final boolean showUnread;
    public final boolean isPinned;
    public final int statusCount;
    public final ChatStatsType messageStatus;
    public final ChatPreviewType messagePreview;
    public final boolean isTagged;
    public final boolean isDisappearingMessage;

    public ChatModel(String title, String subtitle, String sender, Date updateAt, String dateTime, String bitmapPath, boolean isCircleCrop, String unreadMessages, boolean showUnread, boolean isPinned, int statusCount, ChatStatsType messageStatus, ChatPreviewType messagePreview, boolean isTagged, boolean isDisappearingMessage) {
        // getClass() serves as a null check: a null in any of these five arguments throws
        // NullPointerException before any field is assigned.
        title.getClass();
        subtitle.getClass();
        updateAt.getClass();
        messageStatus.getClass();
        messagePreview.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.sender = sender;
        this.updateAt = updateAt;
        this.dateTime = dateTime;
        this.bitmapPath = bitmapPath;
        this.isCircleCrop = isCircleCrop;
        this.unreadMessages = unreadMessages;
        this.showUnread = showUnread;
        this.isPinned = isPinned;
        this.statusCount = statusCount;
        this.messageStatus = messageStatus;
        this.messagePreview = messagePreview;
        this.isTagged = isTagged;
        this.isDisappearingMessage = isDisappearingMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatModel)) {
            return false;
        }
        ChatModel chatModel = (ChatModel) obj;
        // Strings and the Date are compared with null-tolerant Intrinsics.areEqual; the enums and
        // primitives with ==, since enum constants are single instances.
        return Intrinsics.areEqual(this.title, chatModel.title) && Intrinsics.areEqual(this.subtitle, chatModel.subtitle) && Intrinsics.areEqual(this.sender, chatModel.sender) && Intrinsics.areEqual(this.updateAt, chatModel.updateAt) && Intrinsics.areEqual(this.dateTime, chatModel.dateTime) && Intrinsics.areEqual(this.bitmapPath, chatModel.bitmapPath) && this.isCircleCrop == chatModel.isCircleCrop && Intrinsics.areEqual(this.unreadMessages, chatModel.unreadMessages) && this.showUnread == chatModel.showUnread && this.isPinned == chatModel.isPinned && this.statusCount == chatModel.statusCount && this.messageStatus == chatModel.messageStatus && this.messagePreview == chatModel.messagePreview && this.isTagged == chatModel.isTagged && this.isDisappearingMessage == chatModel.isDisappearingMessage;
    }

    @Override
    public final int hashCode() {
        // Builds a polynomial hash in 31 over the fields in declaration order; nullable strings
        // add 0 when null, as the sender, dateTime, bitmapPath and unreadMessages terms show.
        int titleHash = DateLabelUtils.addStringHash(this.title.hashCode() * 31, 31, this.subtitle);
        String senderValue = this.sender;
        int senderHash = (titleHash + (senderValue == null ? 0 : senderValue.hashCode())) * 31;
        int updateHash = (this.updateAt.hashCode() + senderHash) * 31;
        String dateTimeValue = this.dateTime;
        // 961 is 31 times 31, so the hash advances two positions here, as if a field between
        // dateTime and bitmapPath added 0; toString prints an iconDrawable=null entry in that same
        // slot.
        int dateTimeHash = (updateHash + (dateTimeValue == null ? 0 : dateTimeValue.hashCode())) * 961;
        String bitmapPathValue = this.bitmapPath;
        int circleHash = HashUtils.addBooleanHash((dateTimeHash + (bitmapPathValue == null ? 0 : bitmapPathValue.hashCode())) * 31, 31, this.isCircleCrop);
        String unreadValue = this.unreadMessages;
        int pinnedHash = HashUtils.addBooleanHash(HashUtils.addBooleanHash((circleHash + (unreadValue != null ? unreadValue.hashCode() : 0)) * 31, 31, this.showUnread), 31, this.isPinned);
        int countHash = DateLabelUtils.addIntHash(this.statusCount, pinnedHash, 31);
        int statusHash = (this.messageStatus.hashCode() + countHash) * 31;
        int taggedHash = HashUtils.addBooleanHash((this.messagePreview.hashCode() + statusHash) * 31, 31, this.isTagged);
        // Boolean.hashCode gives 1231 for true and 1237 for false; this last term is added without
        // a further multiply by 31.
        return Boolean.hashCode(this.isDisappearingMessage) + taggedHash;
    }

    @Override
    public final String toString() {
        // Output reads ChatModel(title=..., subtitle=..., ...) with fields in declaration order,
        // plus a fixed iconDrawable=null entry that no field backs.
        StringBuilder builder = DateLabelUtils.startBuilder("ChatModel(title=", this.title, ", subtitle=", this.subtitle, ", sender=");
        builder.append(this.sender);
        builder.append(", updateAt=");
        builder.append(this.updateAt);
        builder.append(", dateTime=");
        DateLabelUtils.appendFields(builder, this.dateTime, ", iconDrawable=null, bitmapPath=", this.bitmapPath, ", isCircleCrop=");
        builder.append(this.isCircleCrop);
        builder.append(", unreadMessages=");
        builder.append(this.unreadMessages);
        builder.append(", showUnread=");
        AppendUtils.appendFlags(builder, this.showUnread, ", isPinned=", this.isPinned, ", statusCount=");
        return AppendUtils.appendLastFlag(")",
                builder.append(this.statusCount).append(", messageStatus=").append(this.messageStatus).append(", messagePreview=").append(this.messagePreview)
                .append(", isTagged=").append(this.isTagged).append(", isDisappearingMessage="), this.isDisappearingMessage);
    }
}
