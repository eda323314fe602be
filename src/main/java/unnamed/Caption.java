/*
 * Holds a caption's identity fields (id, index, update time, status, content) together with
 * mutable display settings: limit, max length, label, subtitle, offsets and padding. equals and
 * hashCode use only the five constructor fields, so two captions that differ only in display
 * settings count as equal and hash alike. updatedAt must be non-null for equals or hashCode to
 * work, since both call methods on it directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.ixlefen.fakemessages.models.EdgeInsets;

import java.util.Date;

public final class Caption {
    public final int id;
    public final int index;
    public Date updatedAt;
    public final int statusId;
    public String content;
    public int limit;
    public Integer maxLength;
    public String label;
    public String subtitle;
    public float offsetX;
    public float offsetY;
    public EdgeInsets padding;

    @Override
    public final String toString() {
        Date updatedAt = this.updatedAt;
        // The builder chain writes id, index, updatedAt and statusId with their labels; content
        // and the closing parenthesis are passed to joinCaption.
        return DateLabelUtils.joinCaption(content, ")", MixedUtils.appendCaptionFields(id, index, "Caption(id=", ", index=", ", updatedAt=").append(updatedAt).append(", statusId=").append(statusId).append(", content="));
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with a multiplier of 31. limit, maxLength, label,
        // subtitle, offsets and padding never affect the hash.
        return content.hashCode() + DateLabelUtils.combineHash(statusId, (updatedAt.hashCode() + DateLabelUtils.combineHash(index, Integer.hashCode(id) * 31, 31)) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Caption) {
                Caption caption = (Caption) obj;
                if (id != caption.id || index != caption.index || !updatedAt.equals(caption.updatedAt) || statusId != caption.statusId || !Intrinsics.areEqual(content, caption.content)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public Caption(int id, int index, Date updatedAt, int statusId, String content) {
        // Throws NullPointerException at once when content is null, so no caption exists with null
        // content.
        content.getClass();
        this.id = id;
        this.index = index;
        this.updatedAt = updatedAt;
        this.statusId = statusId;
        this.content = content;
        // Every new caption starts with a limit of 30; maxLength stays null until set.
        this.limit = 30;
    }
}
