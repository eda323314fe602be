/*
 * Value pairing a post id and a user id with a retweet date; equals, hashCode and toString all use
 * these three fields.
 */
package unnamed;

import java.util.Date;

public final class PostUserCrossRef {

    public final int postId;
    public final int userId;

    public final Date retweetDate;

    public PostUserCrossRef(int postId, int userId, Date retweetDate) {
        this.postId = postId;
        this.userId = userId;
        this.retweetDate = retweetDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostUserCrossRef)) return false;
        PostUserCrossRef that = (PostUserCrossRef) o;
        // Calls equals on this retweetDate, so a null date here throws NullPointerException.
        return postId == that.postId
                && userId == that.userId
                && retweetDate.equals(that.retweetDate);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(postId) * 31;
        int combined = DateLabelUtils.combineIntHash(userId, result, 31);
        // The date's hash is added last, so a null date also fails here, and two Date objects
        // equal in time contribute the same hash.
        return retweetDate.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return MixedUtils.appendCaptionFields(postId, userId, "PostUserCrossRef(postId=", ", userId=", ", retweetDate=")
                .append(retweetDate)
                .append(")")
                .toString();
    }
}
