/*
 * Rebuilds model objects from an Android Parcel, with the integer kind given to the constructor
 * choosing which type one creator instance produces. createFromParcel switches on kind, reads each
 * field in the exact order and encoding it was written in, and passes the values to that type's
 * constructor. newArray switches on the same kind to return an empty typed array. Kinds 10, 11,
 * 14, 18, 19, 24, 25, 27 and 28 each map to one type, and every other value falls through to
 * TwitterUser in both methods, so the two switches must stay in step. ProfileState and FontItem
 * read their nested values through TwitterUser.CREATOR and FontFamily.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;


import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.Privacy;
import com.ixlefen.fakemessages.models.ReactionsLayout;
import com.ixlefen.fakemessages.models.ReceiverType;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TelegramWallpaper;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.models.TweetInteraction;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.models.TwitterAccount;
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor;
import com.ixlefen.fakemessages.models.XSortReplies;
import com.ixlefen.fakemessages.models.XViewQuotes;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int kind;

    /**
     * Any int is accepted here; a value matching no case is not rejected but selects TwitterUser
     * in both methods.
     */
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads are strictly positional: each one advances the parcel's cursor, so adding,
        // removing or reordering a single read shifts every later field unless the writing side
        // changes the same way.
        switch (this.kind) {
            case 10: {
                int id = parcel.readInt();
                // readSerializable returns null when null was written; a Serializable of another
                // class fails this cast with ClassCastException.
                Date date = (Date) parcel.readSerializable();
                String name = parcel.readString();
                String username = parcel.readString();
                String avatarPath = parcel.readString();
                String text = parcel.readString();
                // createStringArrayList gives null, not an empty list, when a null list was
                // written.
                ArrayList<String> imagePaths = parcel.createStringArrayList();
                // Booleans travel as ints, and any nonzero value counts as true.
                boolean isYourTweet = parcel.readInt() != 0;
                Date editedDate = (Date) parcel.readSerializable();
                Date quotedDate = (Date) parcel.readSerializable();
                String tweetAccountType = parcel.readString();
                boolean isLiked = parcel.readInt() != 0;
                String retweetedBy = parcel.readString();
                String replyTo = parcel.readString();
                String quoteId = parcel.readString();
                String multiLines = parcel.readString();
                String source = parcel.readString();
                // Nullable values are a presence int followed by the value only when present: ints
                // 1,0 give Boolean.FALSE, while a lone 0 gives null and consumes nothing more,
                // because the second readInt runs only in the nonzero branch.
                Boolean isVerified = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                boolean isRetweeted = parcel.readInt() != 0;
                boolean isBookmarked = parcel.readInt() != 0;
                boolean isPinned = parcel.readInt() != 0;
                // Enums travel by name with no presence flag here, so valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException if the
                // string read is null.
                TwitterAccount account = TwitterAccount.valueOf(parcel.readString());
                String accountName = parcel.readString();
                Integer likes = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer retweets = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                boolean showStats = parcel.readInt() != 0;
                TweetThreadType threadType = TweetThreadType.valueOf(parcel.readString());
                boolean showReplyLine = parcel.readInt() != 0;
                boolean showTimestamp = parcel.readInt() != 0;
                boolean showSource = parcel.readInt() != 0;
                boolean showViews = parcel.readInt() != 0;
                Integer views = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                boolean isEdited = parcel.readInt() != 0;
                boolean isSensitive = parcel.readInt() != 0;
                String translation = parcel.readString();
                boolean showTranslation = parcel.readInt() != 0;
                Tag tag = parcel.readInt() == 0 ? null : Tag.valueOf(parcel.readString());
                boolean isHidden = parcel.readInt() != 0;
                // Each interaction list is a count followed by that many enum names, so a count of
                // 2 reads exactly two strings; a negative count makes the ArrayList constructor
                // throw IllegalArgumentException before the loop.
                int topCount = parcel.readInt();
                ArrayList<TweetInteraction> topInteractions = new ArrayList<>(topCount);
                for (int index = 0; index != topCount; index++) {
                    topInteractions.add(TweetInteraction.valueOf(parcel.readString()));
                }
                int bottomCount = parcel.readInt();
                ArrayList<TweetInteraction> bottomInteractions = new ArrayList<>(bottomCount);
                for (int index = 0; index != bottomCount; index++) {
                    bottomInteractions.add(TweetInteraction.valueOf(parcel.readString()));
                }
                XSortReplies sortReplies = parcel.readInt() == 0 ? null : XSortReplies.valueOf(parcel.readString());
                boolean showQuotes = parcel.readInt() != 0;
                ReactionsLayout reactionsLayout = ReactionsLayout.valueOf(parcel.readString());
                String linkUrl = parcel.readString();
                String linkTitle = parcel.readString();
                TweetFont font = parcel.readInt() == 0 ? null : TweetFont.valueOf(parcel.readString());
                TweetFontWeight fontWeight = parcel.readInt() == 0 ? null : TweetFontWeight.valueOf(parcel.readString());
                Integer textColor = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer backgroundColor = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                XViewQuotes viewQuotes = XViewQuotes.valueOf(parcel.readString());
                // Every value is read into a local before this call, so the read order is the
                // order of the statements above, and the arguments must line up with the
                // TwitterPost constructor's parameters.
                return new TwitterPost(id, date, name, username, avatarPath, text, imagePaths, isYourTweet, editedDate, quotedDate, tweetAccountType, isLiked, retweetedBy, replyTo, quoteId, multiLines, source, isVerified,
                        isRetweeted, isBookmarked, isPinned, account, accountName, likes, retweets, showStats, threadType, showReplyLine, showTimestamp, showSource, showViews, views, isEdited, isSensitive,
                        translation, showTranslation, tag, isHidden, topInteractions, bottomInteractions, sortReplies, showQuotes, reactionsLayout, linkUrl, linkTitle, font, fontWeight, textColor,
                        backgroundColor, viewQuotes);
            }
            case 11:
                // The parcel itself is handed to the constructor, which decides what to read from
                // it.
                return new SavedState(parcel);
            // Java evaluates constructor arguments left to right, so the inline reads below
            // consume the parcel in argument order: flag and user, a nullable Integer, two ints,
            // then eight booleans.
            case 14:
                // The embedded profile is preceded by a presence flag and read through
                // TwitterUser.CREATOR only when that flag is nonzero.
                return new ProfileState(parcel.readInt() == 0 ? null : TwitterUser.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 18: {
                String first = parcel.readString();
                String second = parcel.readString();
                ArrayList<String> list = parcel.createStringArrayList();
                ArrayList<String> list2 = parcel.createStringArrayList();
                // The map is a pair count followed by that many key and value strings, and a
                // negative count throws IllegalArgumentException from the LinkedHashMap
                // constructor.
                int count = parcel.readInt();
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(count);
                for (int index = 0; index != count; index++) {
                    // The key read runs before the value read; a repeated key replaces the earlier
                    // value, leaving fewer entries than count, while LinkedHashMap keeps
                    // first-insertion order.
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                return new FontFamily(first, second, list, list2, linkedHashMap);
            }
            case 19:
                // The nested FontFamily has no presence flag, so it is always read right after the
                // string.
                return new FontItem(parcel.readString(), FontFamily.CREATOR.createFromParcel(parcel));
            case 24: {
                int id = parcel.readInt();
                Date date = (Date) parcel.readSerializable();
                Date endDate = (Date) parcel.readSerializable();
                String name = parcel.readString();
                String username = parcel.readString();
                String avatarPath = parcel.readString();
                Date postDate = (Date) parcel.readSerializable();
                String caption = parcel.readString();
                String mediaPath = parcel.readString();
                String location = parcel.readString();
                int likeCount = parcel.readInt();
                int commentCount = parcel.readInt();
                // readLong consumes a 64-bit slot, so this field must have been written as a long;
                // reading it as an int would misalign all later reads.
                long duration = parcel.readLong();
                String link = parcel.readString();
                String linkTitle = parcel.readString();
                boolean isVerified = parcel.readInt() != 0;
                boolean isYourStory = parcel.readInt() != 0;
                boolean share = parcel.readInt() != 0;
                ArrayList<String> viewers = parcel.createStringArrayList();
                // After viewers, the remaining twelve values are read inline in argument order,
                // including an unflagged Privacy name, a flagged Tag and two flagged Integers.
                return new Message3(id, date, endDate, name, username, avatarPath, postDate, caption, mediaPath, location, likeCount, commentCount, duration, link, linkTitle, isVerified, isYourStory, share, viewers, parcel.readInt() != 0, parcel.readString(), Privacy.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Tag.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }
            case 25: {
                Object creator = Story.CREATOR;
                // MessageApp, ReceiverType, Tag, SfFont and FontType names are each guarded by a
                // presence int, while MessengerTheme, TextStyle and TelegramWallpaper names are
                // read unguarded and must always be present.
                return new Story(parcel.readInt(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : MessageApp.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readString(), (Date) parcel.readSerializable(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ReceiverType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                        MessengerTheme.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : Tag.valueOf(parcel.readString()), parcel.createStringArrayList(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        TextStyle.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : SfFont.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0,
                        TelegramWallpaper.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : FontType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }
            case 27:
                // Three ints followed by one int decoded as a boolean.
                return new DialogArgs(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            case 28:
                // As with SavedState, the constructor receives the parcel and performs its own
                // reads.
                return new BooleanSavedState(parcel);
            // A creator built with any unmatched kind decodes the parcel with the TwitterUser
            // layout instead of failing, so a wrong kind surfaces later as an exception or misread
            // fields.
            default:
                // Two Dates plus TwitterAccount, FollowingState and TwitterProfileLocationColor
                // names are read unguarded; the trailing font, weight and three Integers each
                // carry a presence int.
                return new TwitterUser(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, TwitterAccount.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                        FollowingState.valueOf(parcel.readString()), parcel.readString(), TwitterProfileLocationColor.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, (Date) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : TweetFont.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : TweetFontWeight.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 10:
                return new TwitterPost[size];
            case 11:
                return new SavedState[size];
            case 14:
                return new ProfileState[size];
            case 18:
                return new FontFamily[size];
            case 19:
                return new FontItem[size];
            case 24:
                return new Message3[size];
            case 25:
                return new Story[size];
            case 27:
                return new DialogArgs[size];
            case 28:
                return new BooleanSavedState[size];
            default:
                // Mirrors the default branch of createFromParcel, so unmatched kinds produce
                // TwitterUser arrays.
                return new TwitterUser[size];
        }
    }
}
