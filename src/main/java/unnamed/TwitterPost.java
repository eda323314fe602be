/*
 * Models one editable post: author names, text, photo URIs, counters kept as text, dates, many
 * display switches, and links to a replied-to post, a quoted post and an author id. The full
 * constructor stores every argument after null-checking the required ones, and the short
 * constructor fills the rest with fixed defaults chosen by two bit masks. equals, hashCode and
 * toString cover the same fields in the same order and leave out entryDate and editState.
 * writeToParcel flattens each field into an Android Parcel in a fixed order, so whatever reads
 * through CREATOR must take the values back in that same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.fakemessages.models.ReactionsLayout;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.models.TweetInteraction;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.models.TwitterAccount;
import com.ixlefen.fakemessages.models.XSortReplies;
import com.ixlefen.fakemessages.models.XViewQuotes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.EmptyList;

public final class TwitterPost implements Parcelable {
    /**
     * Android looks this static field up by name when it rebuilds a post from a Parcel; the values
     * it reads have to follow writeToParcel field by field.
     */
    public static final Parcelable.Creator<TwitterPost> CREATOR = new ParcelableCreator(10);
    /**
     * Neither constructor sets this, so it starts null; it is also absent from equals, hashCode,
     * toString and writeToParcel, so it does not travel through a Parcel.
     */
    public Date entryDate;
    public final int postId;
    public Date updatedAt;
    public final String avatarPath;
    public final String profileName;
    public final String username;
    public String content;
    /**
     * Elements are photo URIs as strings, since releasePhotos iterates them as String and
     * writeToParcel uses writeStringList; the list may be null, which getPreviewPhotos turns into
     * an empty list.
     */
    public ArrayList photos;
    public boolean isYourTweet;
    public Date time;
    public Date date;
    /**
     * views and the other counters below (replied, likes, retweets, quotes, bookmarks) are free
     * text rather than numbers and may be null; null counts as 0 in hashCode.
     */
    public String views;
    public final boolean showActivity;
    public String replied;
    public String likes;
    public String retweets;
    public String quotes;
    public String note;
    /**
     * Three states: null, false and true. toggleRetweeted cycles through them, and writeToParcel
     * writes a presence int before the value.
     */
    public Boolean isRetweeted;
    public boolean isLiked;
    public boolean isBookmarked;
    public boolean isDimMode;
    /**
     * Required: the constructor rejects null, and hashCode and writeToParcel use it without a null
     * check.
     */
    public final TwitterAccount accountType;
    public String bookmarks;
    /**
     * Id of the post this one answers, or null; final, so only a constructor can set it.
     */
    public final Integer repliedForPostId;
    public Integer userId;
    public final boolean multiInteractionLines;
    public TweetThreadType threadType;
    public boolean hideBottomSeparator;
    public boolean hideReplyingToUsername;
    public boolean hideBookmarks;
    public boolean twitterForIos;
    /**
     * Id of a quoted post, or null; the short constructor always leaves it null.
     */
    public Integer quotedTweetId;
    public final boolean isQuotedTweet;
    public boolean fromEarth;
    public String replyingTo;
    public boolean isTwitterCircle;
    /**
     * Nullable enum; writeToParcel writes 0 for null, otherwise 1 followed by tag.name().
     */
    public Tag tag;
    public boolean isReposts;
    /**
     * Both interaction lists hold TweetInteraction values, because writeToParcel casts each
     * element. The constructor does not null-check them, but hashCode and writeToParcel
     * dereference both lists, so a null list throws NullPointerException there.
     */
    public ArrayList firstInteractions;
    public ArrayList secondInteractions;
    /**
     * Nullable; the short constructor replaces it with RELEVANT when bit 256 of i3 is set.
     */
    public XSortReplies sortReplies;
    public boolean showDividers;
    public ReactionsLayout reactionsLayout;
    /**
     * timeFormat may be null, while dateFormat is required; the short constructor sets it to the
     * pattern "dd/MM/yyyy".
     */
    public String timeFormat;
    public String dateFormat;
    public TweetFont tweetFont;
    public TweetFontWeight tweetFontWeight;
    /**
     * Both font ids are nullable Integers and are parcelled with the same presence scheme as the
     * other nullable Integers.
     */
    public Integer regularFontId;
    public Integer boldFontId;
    public XViewQuotes viewQuotes;
    /** The author, the stored user of userId (MessageRepository2.attachAuthor); not stored, parcelled or compared. */
    public TwitterUser editState;

    /**
     * Stores every argument as given; the lists are kept by reference, so later changes by the
     * caller to those lists show up in this post.
     */
    public TwitterPost(
            int postId,
            Date updatedAt,
            String avatarPath,
            String profileName,
            String username,
            String content,
            ArrayList photos,
            boolean isYourTweet,
            Date time,
            Date date,
            String views,
            boolean showActivity,
            String replied,
            String likes,
            String retweets,
            String quotes,
            String note,
            Boolean isRetweeted,
            boolean isLiked,
            boolean isBookmarked,
            boolean isDimMode,
            TwitterAccount accountType,
            String bookmarks,
            Integer repliedForPostId,
            Integer userId,
            boolean multiInteractionLines,
            TweetThreadType threadType,
            boolean hideBottomSeparator,
            boolean hideReplyingToUsername,
            boolean hideBookmarks,
            boolean twitterForIos,
            Integer quotedTweetId,
            boolean isQuotedTweet,
            boolean fromEarth,
            String replyingTo,
            boolean isTwitterCircle,
            Tag tag,
            boolean isReposts,
            ArrayList firstInteractions,
            ArrayList secondInteractions,
            XSortReplies sortReplies,
            boolean showDividers,
            ReactionsLayout reactionsLayout,
            String timeFormat,
            String dateFormat,
            TweetFont tweetFont,
            TweetFontWeight tweetFontWeight,
            Integer regularFontId,
            Integer boldFontId,
            XViewQuotes viewQuotes
    ) {

        // Each getClass() call exists only to throw NullPointerException before any field is set
        // when a required argument is null: updatedAt, time, date, accountType, threadType,
        // reactionsLayout, dateFormat and viewQuotes.
        updatedAt.getClass();
        time.getClass();
        date.getClass();
        accountType.getClass();
        threadType.getClass();
        reactionsLayout.getClass();
        dateFormat.getClass();
        viewQuotes.getClass();
        this.postId = postId;
        this.updatedAt = updatedAt;
        this.avatarPath = avatarPath;
        this.profileName = profileName;
        this.username = username;
        this.content = content;
        this.photos = photos;
        this.isYourTweet = isYourTweet;
        this.time = time;
        this.date = date;
        this.views = views;
        this.showActivity = showActivity;
        this.replied = replied;
        this.likes = likes;
        this.retweets = retweets;
        this.quotes = quotes;
        this.note = note;
        this.isRetweeted = isRetweeted;
        this.isLiked = isLiked;
        this.isBookmarked = isBookmarked;
        this.isDimMode = isDimMode;
        this.accountType = accountType;
        this.bookmarks = bookmarks;
        this.repliedForPostId = repliedForPostId;
        this.userId = userId;
        this.multiInteractionLines = multiInteractionLines;
        this.threadType = threadType;
        this.hideBottomSeparator = hideBottomSeparator;
        this.hideReplyingToUsername = hideReplyingToUsername;
        this.hideBookmarks = hideBookmarks;
        this.twitterForIos = twitterForIos;
        this.quotedTweetId = quotedTweetId;
        this.isQuotedTweet = isQuotedTweet;
        this.fromEarth = fromEarth;
        this.replyingTo = replyingTo;
        this.isTwitterCircle = isTwitterCircle;
        this.tag = tag;
        this.isReposts = isReposts;
        this.firstInteractions = firstInteractions;
        this.secondInteractions = secondInteractions;
        this.sortReplies = sortReplies;
        this.showDividers = showDividers;
        this.reactionsLayout = reactionsLayout;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.tweetFont = tweetFont;
        this.tweetFontWeight = tweetFontWeight;
        this.regularFontId = regularFontId;
        this.boldFontId = boldFontId;
        this.viewQuotes = viewQuotes;
    }

    // Creates a post with default settings; bits in i2 and i3 mark arguments to be replaced by their defaults.
    public TwitterPost(
            int i,
            Date date,
            String str,
            String str2,
            String str3,
            boolean z,
            Date date2,
            Date date3,
            String str4,
            boolean z2,
            Integer num,
            Integer num2,
            XSortReplies xSortReplies,
            TweetFont tweetFont,
            TweetFontWeight tweetFontWeight,
            int i2,
            int i3
    ) {

        // Argument mapping: date becomes updatedAt, date2 becomes time, date3 becomes date, and
        // str, str2, str3 fill profileName, username and content. Bit 65536 of i2 turns the note
        // text into null, and bit 8388608 nulls repliedForPostId. In i3, bit 1 makes isQuotedTweet
        // false, bit 256 forces RELEVANT, and bits 8192 and 16384 null the font and the weight.
        // For example, i2 = 0 and i3 = 256 keep the note text and num, leave isQuotedTweet true
        // and ignore xSortReplies.
        this(i, date, null, str, str2, str3, null, z, date2, date3, str4, z2, null, null, null, null, (65536 & i2) == 0 ? "Click more button to edit your note" : null, Boolean.FALSE, false, false, false, TwitterAccount.NORMAL, null, (i2 & 8388608) == 0 ? num : null, num2, false, TweetThreadType.NONE, false, true, false, true, null, (i3 & 1) == 0, true, null, false, null, false, ListUtils2.arrayListOf(new TweetInteraction[]{TweetInteraction.REPOSTS, TweetInteraction.QUOTES, TweetInteraction.LIKE, TweetInteraction.BOOKMARKS}), new ArrayList(), (i3 & 256) == 0 ? xSortReplies : XSortReplies.RELEVANT, true, ReactionsLayout.SUMMARY, null, "dd/MM/yyyy", (i3 & 8192) == 0 ? tweetFont : null, (i3 & 16384) == 0 ? tweetFontWeight : null, null, null, XViewQuotes.VIEW_QUOTES);
    }

    /**
     * Returns null for null or a zero-length string and the argument itself otherwise; a string of
     * only spaces has a length above zero and is returned unchanged.
     */
    public static String emptyToNull(String str) {
        return (str == null || str.length() == 0) ? null : str;
    }


    /**
     * Passes each stored URI to TextUtils2.release with null as the second argument. A null list
     * does nothing, and the list is not cleared, so its entries are still there afterwards.
     */
    public final void releasePhotos() {
        ArrayList<String> arrayList = this.photos;
        if (arrayList != null) {
            for (String uri : arrayList) {
                TextUtils2.release(uri, null);
            }
        }
    }

    // Day from date, time of day from time, in the default time zone.
    public final Date combineDateTime() {
        Calendar instance = Calendar.getInstance();
        // Year, month and day come from date; anything truncateToHour leaves below the day is
        // overwritten by the four set calls below.
        instance.setTime(DateUtils.truncateToHour(this.date));
        // The zone is set before the fields are written, so the hour, minute, second and
        // millisecond below are taken in the default zone.
        instance.setTimeZone(TimeZone.getDefault());
        // Fields 11 to 14 are the Calendar constants HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND,
        // each copied from time. For example, day D in date and 14:30:15.250 in time give day D at
        // 14:30:15.250.
        instance.set(11, DateUtils.getField(11, this.time));
        instance.set(12, DateUtils.getField(12, this.time));
        instance.set(13, DateUtils.getField(13, this.time));
        instance.set(14, DateUtils.getField(14, this.time));
        Date result = instance.getTime();
        result.getClass();
        return result;
    }

    // At most the first four photos.
    public final List getPreviewPhotos() {
        ArrayList<String> arrayList = this.photos;
        List<String> arrayList2 = arrayList;
        if (arrayList != null) {
            // With more than four photos the result is a subList view backed by photos, not a
            // copy, so adding or removing photos later makes that view fail. Six photos yield
            // items 0 to 3. With four or fewer the photos list itself is returned, and null yields
            // an immutable empty list.
            if (arrayList.size() > 4) {
                arrayList2 = arrayList.subList(0, 4);
            }
            if (arrayList2 != null) {
                return arrayList2;
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that the flattened post carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwitterPost)) {
            return false;
        }
        TwitterPost twitterPost = (TwitterPost) obj;
        // postId is compared first as a cheap early exit. The remaining fields follow:
        // Intrinsics.areEqual treats two nulls as equal, lists compare element by element, and
        // enums by identity. Any field added here needs a matching step in hashCode.
        if (this.postId != twitterPost.postId) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, twitterPost.updatedAt) && Intrinsics.areEqual(this.avatarPath, twitterPost.avatarPath) && Intrinsics.areEqual(this.profileName, twitterPost.profileName) && Intrinsics.areEqual(this.username, twitterPost.username) && Intrinsics.areEqual(this.content, twitterPost.content) && Intrinsics.areEqual(this.photos, twitterPost.photos) && this.isYourTweet == twitterPost.isYourTweet && Intrinsics.areEqual(this.time, twitterPost.time) && Intrinsics.areEqual(this.date, twitterPost.date) && Intrinsics.areEqual(this.views, twitterPost.views) && this.showActivity == twitterPost.showActivity && Intrinsics.areEqual(this.replied, twitterPost.replied) && Intrinsics.areEqual(this.likes, twitterPost.likes) && Intrinsics.areEqual(this.retweets, twitterPost.retweets) && Intrinsics.areEqual(this.quotes, twitterPost.quotes) && Intrinsics.areEqual(this.note, twitterPost.note) && Intrinsics.areEqual(this.isRetweeted, twitterPost.isRetweeted) && this.isLiked == twitterPost.isLiked && this.isBookmarked == twitterPost.isBookmarked && this.isDimMode == twitterPost.isDimMode && this.accountType == twitterPost.accountType && Intrinsics.areEqual(this.bookmarks, twitterPost.bookmarks) && Intrinsics.areEqual(this.repliedForPostId, twitterPost.repliedForPostId) && Intrinsics.areEqual(this.userId, twitterPost.userId) && this.multiInteractionLines == twitterPost.multiInteractionLines && this.threadType == twitterPost.threadType && this.hideBottomSeparator == twitterPost.hideBottomSeparator && this.hideReplyingToUsername == twitterPost.hideReplyingToUsername && this.hideBookmarks == twitterPost.hideBookmarks && this.twitterForIos == twitterPost.twitterForIos && Intrinsics.areEqual(this.quotedTweetId, twitterPost.quotedTweetId) && this.isQuotedTweet == twitterPost.isQuotedTweet && this.fromEarth == twitterPost.fromEarth && Intrinsics.areEqual(this.replyingTo, twitterPost.replyingTo) && this.isTwitterCircle == twitterPost.isTwitterCircle && this.tag == twitterPost.tag && this.isReposts == twitterPost.isReposts && Intrinsics.areEqual(this.firstInteractions, twitterPost.firstInteractions) && Intrinsics.areEqual(this.secondInteractions, twitterPost.secondInteractions) && this.sortReplies == twitterPost.sortReplies && this.showDividers == twitterPost.showDividers && this.reactionsLayout == twitterPost.reactionsLayout && Intrinsics.areEqual(this.timeFormat, twitterPost.timeFormat) && Intrinsics.areEqual(this.dateFormat, twitterPost.dateFormat) && this.tweetFont == twitterPost.tweetFont && this.tweetFontWeight == twitterPost.tweetFontWeight && Intrinsics.areEqual(this.regularFontId, twitterPost.regularFontId) && Intrinsics.areEqual(this.boldFontId, twitterPost.boldFontId) && this.viewQuotes == twitterPost.viewQuotes;
    }

    // Cycles isRetweeted: null -> false -> true -> null.
    public final void toggleRetweeted() {
        Boolean bool = this.isRetweeted;
        // The TRUE branch leaves obj null, which is how true goes back to null; a null start falls
        // to the last branch and becomes false.
        Boolean obj = null;
        if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            obj = Boolean.TRUE;
        } else if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
        } else if (bool != null) {
            // areEqual uses equals, so any non-null Boolean has already matched one of the two
            // branches above and this line is not reached.
            Preconditions2.unreachable();
            return;
        } else {
            obj = Boolean.FALSE;
        }
        this.isRetweeted = obj;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals in the same order, multiplying by 31 between steps and
        // counting null fields as 0, so posts that are equal get equal hashes. Booleans go through
        // HashUtils.addBoolean and dateFormat through DateLabelUtils.addString. Because the hash
        // depends on mutable fields, a post changed after being used as a HashMap key or HashSet
        // entry can no longer be found there.
        int result = Integer.hashCode(this.postId) * 31;
        result = (this.updatedAt.hashCode() + result) * 31;
        String str = this.avatarPath;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.profileName;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.username;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.content;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        ArrayList arrayList = this.photos;
        result = HashUtils.addBoolean((result + (arrayList == null ? 0 : arrayList.hashCode())) * 31, 31, this.isYourTweet);
        result = (this.time.hashCode() + result) * 31;
        result = (this.date.hashCode() + result) * 31;
        String str5 = this.views;
        result = HashUtils.addBoolean((result + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.showActivity);
        String str6 = this.replied;
        result = (result + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.likes;
        result = (result + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.retweets;
        result = (result + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.quotes;
        result = (result + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.note;
        result = (result + (str10 == null ? 0 : str10.hashCode())) * 31;
        Boolean bool = this.isRetweeted;
        result = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean((result + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.isLiked), 31, this.isBookmarked), 31, this.isDimMode);
        result = (this.accountType.hashCode() + result) * 31;
        String str11 = this.bookmarks;
        result = (result + (str11 == null ? 0 : str11.hashCode())) * 31;
        Integer repliedForPostId = this.repliedForPostId;
        result = (result + (repliedForPostId == null ? 0 : repliedForPostId.hashCode())) * 31;
        Integer userId = this.userId;
        result = HashUtils.addBoolean((result + (userId == null ? 0 : userId.hashCode())) * 31, 31, this.multiInteractionLines);
        result = HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean(HashUtils.addBoolean((this.threadType.hashCode() + result) * 31, 31, this.hideBottomSeparator), 31, this.hideReplyingToUsername), 31, this.hideBookmarks), 31, this.twitterForIos);
        Integer quotedTweetId = this.quotedTweetId;
        result = HashUtils.addBoolean(HashUtils.addBoolean((result + (quotedTweetId == null ? 0 : quotedTweetId.hashCode())) * 31, 31, this.isQuotedTweet), 31, this.fromEarth);
        String str12 = this.replyingTo;
        result = HashUtils.addBoolean((result + (str12 == null ? 0 : str12.hashCode())) * 31, 31, this.isTwitterCircle);
        Tag tag = this.tag;
        result = HashUtils.addBoolean((result + (tag == null ? 0 : tag.hashCode())) * 31, 31, this.isReposts);
        result = (this.firstInteractions.hashCode() + result) * 31;
        result = (this.secondInteractions.hashCode() + result) * 31;
        XSortReplies xSortReplies = this.sortReplies;
        result = HashUtils.addBoolean((result + (xSortReplies == null ? 0 : xSortReplies.hashCode())) * 31, 31, this.showDividers);
        result = (this.reactionsLayout.hashCode() + result) * 31;
        String str13 = this.timeFormat;
        result = DateLabelUtils.addString((result + (str13 == null ? 0 : str13.hashCode())) * 31, 31, this.dateFormat);
        TweetFont tweetFont = this.tweetFont;
        result = (result + (tweetFont == null ? 0 : tweetFont.hashCode())) * 31;
        TweetFontWeight tweetFontWeight = this.tweetFontWeight;
        result = (result + (tweetFontWeight == null ? 0 : tweetFontWeight.hashCode())) * 31;
        Integer regularFontId = this.regularFontId;
        result = (result + (regularFontId == null ? 0 : regularFontId.hashCode())) * 31;
        Integer boldFontId = this.boldFontId;
        result = (result + (boldFontId == null ? 0 : boldFontId.hashCode())) * 31;
        return this.viewQuotes.hashCode() + result;
    }

    @Override
    public final String toString() {
        int i = this.postId;
        Date date = this.updatedAt;
        String str = this.avatarPath;
        String str2 = this.profileName;
        String str3 = this.username;
        String str4 = this.content;
        ArrayList<String> arrayList = this.photos;
        boolean z = this.isYourTweet;
        Date date2 = this.time;
        Date date3 = this.date;
        String str5 = this.views;
        String str6 = this.replied;
        String str7 = this.likes;
        String str8 = this.retweets;
        String str9 = this.quotes;
        String str10 = this.note;
        Boolean bool = this.isRetweeted;
        boolean z2 = this.isLiked;
        boolean z3 = this.isBookmarked;
        boolean z4 = this.isDimMode;
        String str11 = this.bookmarks;
        Integer num = this.userId;
        TweetThreadType tweetThreadType = this.threadType;
        boolean z5 = this.hideBottomSeparator;
        boolean z6 = this.hideReplyingToUsername;
        boolean z7 = this.hideBookmarks;
        Integer num2 = this.quotedTweetId;
        boolean z8 = this.fromEarth;
        String str12 = this.replyingTo;
        boolean z9 = this.isTwitterCircle;
        Tag tag = this.tag;
        boolean z10 = this.isReposts;
        ArrayList arrayList2 = this.firstInteractions;
        ArrayList arrayList3 = this.secondInteractions;
        XSortReplies xSortReplies = this.sortReplies;
        boolean z11 = this.showDividers;
        ReactionsLayout reactionsLayout = this.reactionsLayout;
        String str13 = this.timeFormat;
        String str14 = this.dateFormat;
        TweetFont tweetFont = this.tweetFont;
        TweetFontWeight tweetFontWeight = this.tweetFontWeight;
        Integer num3 = this.regularFontId;
        Integer num4 = this.boldFontId;
        XViewQuotes xViewQuotes = this.viewQuotes;
        // Output starts with "Post(id=" and lists fields in declaration order as label=value
        // pairs, without entryDate and editState. Each DateLabelUtils.appendFields and
        // AppendUtils.appendBooleans call continues the same chain, two values and their following
        // labels at a time.
        StringBuilder sb = new StringBuilder("Post(id=");
        sb.append(i);
        sb.append(", updatedAt=");
        sb.append(date);
        sb.append(", avatarPath=");
        DateLabelUtils.appendFields(sb, str, ", profileName=", str2, ", username=");
        DateLabelUtils.appendFields(sb, str3, ", content=", str4, ", photos=");
        sb.append(arrayList);
        sb.append(", isYourTweet=");
        sb.append(z);
        sb.append(", time=");
        sb.append(date2);
        sb.append(", date=");
        sb.append(date3);
        sb.append(", views=");
        sb.append(str5);
        sb.append(", showActivity=");
        sb.append(this.showActivity);
        sb.append(", replied=");
        DateLabelUtils.appendFields(sb, str6, ", likes=", str7, ", retweets=");
        DateLabelUtils.appendFields(sb, str8, ", quotes=", str9, ", note=");
        sb.append(str10);
        sb.append(", isRetweeted=");
        sb.append(bool);
        sb.append(", isLiked=");
        AppendUtils.appendBooleans(sb, z2, ", isBookmarked=", z3, ", isDimMode=");
        sb.append(z4);
        sb.append(", accountType=");
        sb.append(this.accountType);
        sb.append(", bookmarks=");
        sb.append(str11);
        sb.append(", repliedForPostId=");
        sb.append(this.repliedForPostId);
        sb.append(", userId=");
        sb.append(num);
        sb.append(", multiInteractionLines=");
        sb.append(this.multiInteractionLines);
        sb.append(", threadType=");
        sb.append(tweetThreadType);
        sb.append(", hideBottomSeparator=");
        sb.append(z5);
        sb.append(", hideReplyingToUsername=");
        AppendUtils.appendBooleans(sb, z6, ", hideBookmarks=", z7, ", twitterForIos=");
        sb.append(this.twitterForIos);
        sb.append(", quotedTweetId=");
        sb.append(num2);
        sb.append(", isQuotedTweet=");
        AppendUtils.appendBooleans(sb, this.isQuotedTweet, ", fromEarth=", z8, ", replyingTo=");
        sb.append(str12);
        sb.append(", isTwitterCircle=");
        sb.append(z9);
        sb.append(", tag=");
        sb.append(tag);
        sb.append(", isReposts=");
        sb.append(z10);
        sb.append(", firstInteractions=");
        sb.append(arrayList2);
        sb.append(", secondInteractions=");
        sb.append(arrayList3);
        sb.append(", sortReplies=");
        sb.append(xSortReplies);
        sb.append(", showDividers=");
        sb.append(z11);
        sb.append(", reactionsLayout=");
        sb.append(reactionsLayout);
        sb.append(", timeFormat=");
        sb.append(str13);
        sb.append(", dateFormat=");
        sb.append(str14);
        sb.append(", tweetFont=");
        sb.append(tweetFont);
        sb.append(", tweetFontWeight=");
        sb.append(tweetFontWeight);
        sb.append(", regularFontId=");
        sb.append(num3);
        sb.append(", boldFontId=");
        sb.append(num4);
        sb.append(", viewQuotes=");
        sb.append(xViewQuotes);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws NullPointerException for a null parcel before anything is written.
        parcel.getClass();
        // This order is the wire format. Each boolean becomes an int 1 or 0, Dates go through
        // writeSerializable, and enums are written by name(), so a parcel can be read back only
        // while those constant names still exist.
        parcel.writeInt(this.postId);
        parcel.writeSerializable(this.updatedAt);
        parcel.writeString(this.avatarPath);
        parcel.writeString(this.profileName);
        parcel.writeString(this.username);
        parcel.writeString(this.content);
        parcel.writeStringList(this.photos);
        parcel.writeInt(this.isYourTweet ? 1 : 0);
        parcel.writeSerializable(this.time);
        parcel.writeSerializable(this.date);
        parcel.writeString(this.views);
        parcel.writeInt(this.showActivity ? 1 : 0);
        parcel.writeString(this.replied);
        parcel.writeString(this.likes);
        parcel.writeString(this.retweets);
        parcel.writeString(this.quotes);
        parcel.writeString(this.note);
        Boolean bool = this.isRetweeted;
        // Nullable Boolean: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool ? 1 : 0);
        }
        parcel.writeInt(this.isLiked ? 1 : 0);
        parcel.writeInt(this.isBookmarked ? 1 : 0);
        parcel.writeInt(this.isDimMode ? 1 : 0);
        parcel.writeString(this.accountType.name());
        parcel.writeString(this.bookmarks);
        // Nullable Integers use the same presence scheme: null writes a single 0, and any other
        // value is passed to ParcelWriters.writeFlagged with flag 1.
        Integer num = this.repliedForPostId;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriters.writeFlagged(parcel, 1, num);
        }
        Integer num2 = this.userId;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriters.writeFlagged(parcel, 1, num2);
        }
        parcel.writeInt(this.multiInteractionLines ? 1 : 0);
        parcel.writeString(this.threadType.name());
        parcel.writeInt(this.hideBottomSeparator ? 1 : 0);
        parcel.writeInt(this.hideReplyingToUsername ? 1 : 0);
        parcel.writeInt(this.hideBookmarks ? 1 : 0);
        parcel.writeInt(this.twitterForIos ? 1 : 0);
        Integer num3 = this.quotedTweetId;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriters.writeFlagged(parcel, 1, num3);
        }
        parcel.writeInt(this.isQuotedTweet ? 1 : 0);
        parcel.writeInt(this.fromEarth ? 1 : 0);
        parcel.writeString(this.replyingTo);
        parcel.writeInt(this.isTwitterCircle ? 1 : 0);
        Tag tag = this.tag;
        if (tag == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(tag.name());
        }
        parcel.writeInt(this.isReposts ? 1 : 0);
        ArrayList firstInteractions = this.firstInteractions;
        // Each interaction list is written as its size followed by one name per element, so the
        // reader knows how many strings to take; an empty list writes only 0.
        parcel.writeInt(firstInteractions.size());
        Iterator it = firstInteractions.iterator();
        while (it.hasNext()) {
            parcel.writeString(((TweetInteraction) it.next()).name());
        }
        ArrayList lists = this.secondInteractions;
        parcel.writeInt(lists.size());
        Iterator listsIterator = lists.iterator();
        while (listsIterator.hasNext()) {
            parcel.writeString(((TweetInteraction) listsIterator.next()).name());
        }
        // sortReplies, tweetFont and tweetFontWeight are nullable and use the 0, or 1-plus-name,
        // scheme, while reactionsLayout and viewQuotes are required and written by name alone.
        XSortReplies xSortReplies = this.sortReplies;
        if (xSortReplies == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(xSortReplies.name());
        }
        parcel.writeInt(this.showDividers ? 1 : 0);
        parcel.writeString(this.reactionsLayout.name());
        parcel.writeString(this.timeFormat);
        parcel.writeString(this.dateFormat);
        TweetFont tweetFont = this.tweetFont;
        if (tweetFont == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(tweetFont.name());
        }
        TweetFontWeight tweetFontWeight = this.tweetFontWeight;
        if (tweetFontWeight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(tweetFontWeight.name());
        }
        Integer num4 = this.regularFontId;
        if (num4 == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriters.writeFlagged(parcel, 1, num4);
        }
        Integer num5 = this.boldFontId;
        if (num5 == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriters.writeFlagged(parcel, 1, num5);
        }
        // viewQuotes is the last value written; entryDate and editState are never written.
        parcel.writeString(this.viewQuotes.name());
    }
}
