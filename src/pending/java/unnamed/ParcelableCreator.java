package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.models.IOSStatusBar;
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

/**
 * One Parcelable.Creator serves many types; the int passed at construction picks the type, and
 * createFromParcel and newArray must map each kind value to the same class, or arrays and
 * instances will disagree.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new MediaMetadataCompat(parcel);
            case 1:
                return new MediaSessionCompat$QueueItem(parcel);
            case 2: {
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                wrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            }
            case 3: {
                // The token carries its inner Parcelable through readParcelable with a null class
                // loader, so the framework's default loader resolves its class.
                Parcelable inner = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(inner);
            }
            case 4:
                return new ParcelSnapshot(parcel);
            case 5: {
                IntSavedState state = new IntSavedState(parcel);
                state.value = parcel.readInt();
                return state;
            }
            case 6:
                // Nullable Integer fields are written as a presence flag followed by the value
                // only when present: a leading 0 means null and no second int is read, so the flag
                // and value must be written as a pair.
                return new MessageEntry(parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 7:
                return new ParcelImpl(parcel);
            case 8: {
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                // Fields are assigned in read order a, c, d, e, b, which must match the order the
                // writer emits them; it is not alphabetical.
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            }
            case 9:
                return new PlaybackStateCompat(parcel);
            case 10: {
                int id = parcel.readInt();
                Date date = (Date) parcel.readSerializable();
                String name = parcel.readString();
                String username = parcel.readString();
                String avatarPath = parcel.readString();
                String text = parcel.readString();
                ArrayList<String> imagePaths = parcel.createStringArrayList();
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
                // Nullable Boolean uses two ints: a presence flag, then the value where any
                // nonzero int means true.
                Boolean isVerified = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                boolean isRetweeted = parcel.readInt() != 0;
                boolean isBookmarked = parcel.readInt() != 0;
                boolean isPinned = parcel.readInt() != 0;
                // Enum fields are stored by name and restored with valueOf, so renaming or
                // removing an enum constant makes older parcels throw IllegalArgumentException; a
                // null name here throws as well, since this field has no presence flag.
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
                // Optional enums use a presence int before the name; only when it is nonzero is a
                // string read and passed to valueOf.
                Tag tag = parcel.readInt() == 0 ? null : Tag.valueOf(parcel.readString());
                boolean isHidden = parcel.readInt() != 0;
                // The list length is written before its elements; the loop runs until index equals
                // the count, so a negative count would never terminate, and a count of 0 yields an
                // empty list rather than null.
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
                return new Tweet(id, date, name, username, avatarPath, text, imagePaths, isYourTweet, editedDate, quotedDate, tweetAccountType, isLiked, retweetedBy, replyTo, quoteId, multiLines, source, isVerified,
                        isRetweeted, isBookmarked, isPinned, account, accountName, likes, retweets, showStats, threadType, showReplyLine, showTimestamp, showSource, showViews, views, isEdited, isSensitive,
                        translation, showTranslation, tag, isHidden, topInteractions, bottomInteractions, sortReplies, showQuotes, reactionsLayout, linkUrl, linkTitle, font, fontWeight, textColor,
                        backgroundColor, viewQuotes);
            }
            case 11:
                return new ParcelRecord(parcel);
            case 12:
                return new ParcelPayload(parcel);
            case 13:
                return new StatusBarSetting(parcel.readInt(), MessageApp.valueOf(parcel.readString()), IOSStatusBar.valueOf(parcel.readString()), parcel.readInt() != 0);
            case 14:
                // The embedded profile is preceded by a presence flag and read through
                // TwitterProfile.CREATOR only when that flag is nonzero.
                return new TwitterProfileOptions(parcel.readInt() == 0 ? null : TwitterProfile.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 15:
                return new TwitterUser(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), TwitterAccount.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt());
            // Style is read before the value although the constructor takes the value first; the
            // parcel order, not the argument order, must stay as the writer's.
            case 16: {
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingValue, ratingStyle);
            }
            case 17: {
                String name = parcel.readString();
                int count = parcel.readInt();
                ArrayList<CatalogEntry> entries = new ArrayList<>(count);
                for (int index = 0; index != count; index++) {
                    // Entries are nested inline by calling CatalogEntry's creator directly, so no
                    // class name or presence flag precedes them and none may be null.
                    entries.add(CatalogEntry.CREATOR.createFromParcel(parcel));
                }
                return new CatalogGroup(name, entries);
            }
            case 18: {
                String first = parcel.readString();
                String second = parcel.readString();
                ArrayList<String> list = parcel.createStringArrayList();
                ArrayList<String> list2 = parcel.createStringArrayList();
                int count = parcel.readInt();
                // A LinkedHashMap keeps entries in parcel order; each iteration reads a key then a
                // value, and a repeated key keeps its first position but takes the later value.
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(count);
                for (int index = 0; index != count; index++) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                return new CatalogEntry(first, second, list, list2, linkedHashMap);
            }
            case 19:
                // The nested CatalogEntry is read inline straight after the string with no
                // presence flag, so it is never null here.
                return new CatalogSelection(parcel.readString(), CatalogEntry.CREATOR.createFromParcel(parcel));
            case 20: {
                BinderHolder holder = new BinderHolder();
                // A null binder yields a null service rather than a proxy.
                IBinder binder = parcel.readStrongBinder();
                int code = BinderHolderConstants.code;
                RemoteService service;
                if (binder == null) {
                    service = null;
                } else {
                    // Use the local implementation when in the same process, else wrap the binder in a proxy.
                    IInterface local = binder.queryLocalInterface(RemoteService.DESCRIPTOR);
                    if (local != null && local instanceof RemoteService) {
                        service = (RemoteService) local;
                    } else {
                        // The proxy forwards calls to the raw binder; it is used whenever the
                        // local interface lookup returns null or an unrelated type.
                        RemoteServiceProxy proxy = new RemoteServiceProxy();
                        service = proxy;
                        proxy.remote = binder;
                    }
                }
                holder.service = service;
                return holder;
            }
            case 21:
                return new ParcelEntry(parcel);
            case 22: {
                SpanGapItem item = new SpanGapItem();
                item.position = parcel.readInt();
                item.gapDirection = parcel.readInt();
                // Booleans in these layout states are written as exactly 1 for true; any other
                // value, including 2, reads as false.
                item.hasUnwantedGapAfter = parcel.readInt() == 1;
                // The array length precedes its data; when it is 0 or negative no array is read
                // and gapPerSpan is left unset, so the writer must skip the data in that case too.
                int gapCount = parcel.readInt();
                if (gapCount > 0) {
                    int[] gaps = new int[gapCount];
                    item.gapPerSpan = gaps;
                    parcel.readIntArray(gaps);
                }
                return item;
            }
            case 23: {
                SpanLayoutState state = new SpanLayoutState();
                state.anchorPosition = parcel.readInt();
                state.visibleAnchorPosition = parcel.readInt();
                state.spanOffsetsSize = parcel.readInt();
                // Same length-then-data rule for each array: a size of 0 leaves the array unset
                // and consumes no further ints.
                if (state.spanOffsetsSize > 0) {
                    int[] offsets = new int[state.spanOffsetsSize];
                    state.spanOffsets = offsets;
                    parcel.readIntArray(offsets);
                }
                state.spanLookupSize = parcel.readInt();
                if (state.spanLookupSize > 0) {
                    int[] lookup = new int[state.spanLookupSize];
                    state.spanLookup = lookup;
                    parcel.readIntArray(lookup);
                }
                state.reverseLayout = parcel.readInt() == 1;
                state.anchorLayoutFromEnd = parcel.readInt() == 1;
                state.lastLayoutRtl = parcel.readInt() == 1;
                // fullSpanItems uses readArrayList with SpanGapItem's class loader so the nested
                // items, written with their class names, can be resolved.
                state.fullSpanItems = parcel.readArrayList(SpanGapItem.class.getClassLoader());
                return state;
            }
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
                // duration is a long and takes eight bytes, so it must be written with writeLong,
                // not writeInt.
                long duration = parcel.readLong();
                String link = parcel.readString();
                String linkTitle = parcel.readString();
                boolean isVerified = parcel.readInt() != 0;
                boolean isYourStory = parcel.readInt() != 0;
                boolean share = parcel.readInt() != 0;
                ArrayList<String> viewers = parcel.createStringArrayList();
                // The remaining constructor arguments are read inline; Java evaluates arguments
                // left to right, so their order in the call is the parcel order.
                return new SocialPost(id, date, endDate, name, username, avatarPath, postDate, caption, mediaPath, location, likeCount, commentCount, duration, link, linkTitle, isVerified, isYourStory, share, viewers, parcel.readInt() != 0, parcel.readString(), Privacy.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Tag.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }
            case 25: {
                Object creator = Conversation.CREATOR;
                // Arguments are evaluated left to right, which makes this argument list the exact
                // parcel layout for a conversation; inserting a field means adding its read at the
                // matching position here and its write at the same position in the writer.
                return new Conversation(parcel.readInt(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : MessageApp.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readString(), (Date) parcel.readSerializable(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ReceiverType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                        MessengerTheme.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : Tag.valueOf(parcel.readString()), parcel.createStringArrayList(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        TextStyle.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : ConversationStyle.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0,
                        TelegramWallpaper.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : ConversationMode.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }
            case 26:
                return new ParcelData(parcel);
            case 27:
                return new CountSettings(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            case 28:
                return new ParcelContent(parcel);
            // Any kind outside 0 to 28, including negative values, falls through to
            // TwitterProfile, so a wrong kind is not rejected but silently decodes the parcel as a
            // profile.
            default:
                return new TwitterProfile(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, TwitterAccount.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                        FollowingState.valueOf(parcel.readString()), parcel.readString(), TwitterProfileLocationColor.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, (Date) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : TweetFont.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : TweetFontWeight.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new MediaMetadataCompat[size];
            case 1:
                return new MediaSessionCompat$QueueItem[size];
            case 2:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 3:
                return new MediaSessionCompat$Token[size];
            case 4:
                return new ParcelSnapshot[size];
            case 5:
                return new IntSavedState[size];
            case 6:
                return new MessageEntry[size];
            case 7:
                return new ParcelImpl[size];
            case 8:
                return new ParcelableVolumeInfo[size];
            case 9:
                return new PlaybackStateCompat[size];
            case 10:
                return new Tweet[size];
            case 11:
                return new ParcelRecord[size];
            case 12:
                return new ParcelPayload[size];
            case 13:
                return new StatusBarSetting[size];
            case 14:
                return new TwitterProfileOptions[size];
            case 15:
                return new TwitterUser[size];
            case 16:
                return new RatingCompat[size];
            case 17:
                return new CatalogGroup[size];
            case 18:
                return new CatalogEntry[size];
            case 19:
                return new CatalogSelection[size];
            case 20:
                return new BinderHolder[size];
            case 21:
                return new ParcelEntry[size];
            case 22:
                return new SpanGapItem[size];
            case 23:
                return new SpanLayoutState[size];
            case 24:
                return new SocialPost[size];
            case 25:
                return new Conversation[size];
            case 26:
                return new ParcelData[size];
            case 27:
                return new CountSettings[size];
            case 28:
                return new ParcelContent[size];
            default:
                // Keeps the same fallback as createFromParcel: unknown kinds map to
                // TwitterProfile.
                return new TwitterProfile[size];
        }
    }
}
