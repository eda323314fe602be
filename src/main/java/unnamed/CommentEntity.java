/*
 * A mutable comment record that also travels in bundles as a Parcelable. writeToParcel and CREATOR
 * must handle the fourteen column values in one shared order. A comment rebuilt from a parcel
 * comes back with author and imageBitmap null. Every field but commentId can be changed in place,
 * as the editor does before storing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.fakemessages.models.MessageApp;

import java.util.ArrayList;
import java.util.Date;

/**
 * A comment row of fake_entity_comment (entity com.ixlefen.fakemessages.db.tables.Comment): the
 * DAOs build it with all fourteen columns in table order, and the editor screens pass it in
 * bundles under COMMENT_KEY.
 */
public final class CommentEntity implements Parcelable {
    public final int commentId;
    public int commentIndex;
    /**
     * May be null; the parcel carries the null through.
     */
    public Date updatedAt;
    public int feedId;
    public int userId;
    public String content;
    public boolean isLiked;
    public int likeCount;
    public MessageApp app;
    /**
     * A raw list parcelled with writeValue, so its elements must be types Parcel.writeValue
     * accepts, or writing throws.
     */
    public ArrayList reactions;
    public String reactionsText;
    public ReactionSet reaction;
    public String time;
    public String imagePath;
    /** The commenter (user_id), set once the users are loaded; not a column and not parcelled. */
    public TwitterUser author;
    /** imagePath's picture, read once by FbCommentAdapter and kept here; not a column. */
    public android.graphics.Bitmap imageBitmap;

    public CommentEntity(int commentId, int commentIndex, Date updatedAt, int feedId, int userId, String content, boolean isLiked, int likeCount, MessageApp app, ArrayList reactions, String reactionsText, ReactionSet reaction, String time, String imagePath) {
        this.commentId = commentId;
        this.commentIndex = commentIndex;
        this.updatedAt = updatedAt;
        this.feedId = feedId;
        this.userId = userId;
        this.content = content;
        this.isLiked = isLiked;
        this.likeCount = likeCount;
        this.app = app;
        this.reactions = reactions;
        this.reactionsText = reactionsText;
        this.reaction = reaction;
        this.time = time;
        this.imagePath = imagePath;
    }

    /** Stamps the comment with the current time before it is first stored (MessageActionHandler.runAction). */
    public void prepare() {
        this.updatedAt = DateUtils.now();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    // Written in constructor order; the nullable values go through writeValue.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(commentId);
        dest.writeInt(commentIndex);
        // The date travels as epoch milliseconds boxed in a Long, with writeValue marking a
        // missing date as null. For example, new Date(1000) is written as 1000L and read back as
        // new Date(1000).
        dest.writeValue(updatedAt != null ? Long.valueOf(updatedAt.getTime()) : null);
        dest.writeInt(feedId);
        dest.writeInt(userId);
        dest.writeString(content);
        dest.writeInt(isLiked ? 1 : 0);
        dest.writeInt(likeCount);
        // Enums go by name(), so a constant renamed between writing and reading makes valueOf
        // throw in CREATOR.
        dest.writeString(app != null ? app.name() : null);
        dest.writeValue(reactions);
        dest.writeString(reactionsText);
        dest.writeString(reaction != null ? reaction.name() : null);
        dest.writeString(time);
        dest.writeString(imagePath);
    }

    public static final Parcelable.Creator<CommentEntity> CREATOR = new Parcelable.Creator<CommentEntity>() {
        @Override
        public CommentEntity createFromParcel(Parcel in) {
            int commentId = in.readInt();
            int commentIndex = in.readInt();
            // Long's class loader is the boot loader, which is enough to read back a boxed Long.
            Long updatedAt = (Long) in.readValue(Long.class.getClassLoader());
            int feedId = in.readInt();
            int userId = in.readInt();
            String content = in.readString();
            boolean isLiked = in.readInt() != 0;
            int likeCount = in.readInt();
            String app = in.readString();
            // The app's class loader is passed so readValue can rebuild the app's own types inside
            // the list.
            ArrayList reactions = (ArrayList) in.readValue(CommentEntity.class.getClassLoader());
            String reactionsText = in.readString();
            String reaction = in.readString();
            // time and imagePath are read inside the last two arguments. Java evaluates arguments
            // left to right, so time comes off the parcel before imagePath, matching the write
            // order.
            return new CommentEntity(commentId, commentIndex, updatedAt != null ? new Date(updatedAt.longValue()) : null, feedId, userId, content, isLiked, likeCount,
                    app != null ? MessageApp.valueOf(app) : null, reactions, reactionsText, reaction != null ? ReactionSet.valueOf(reaction) : null, in.readString(), in.readString());
        }

        @Override
        public CommentEntity[] newArray(int size) {
            return new CommentEntity[size];
        }
    };
}
