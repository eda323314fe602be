/*
 * Recreates objects from a Parcel for a numbered set of kinds and builds typed arrays for the same
 * kinds, the two halves a Parcelable creator needs. Each case must read values in exactly the
 * order and encoding its writer used, so a change on either side has to be mirrored on the other.
 * Some kinds hand the whole parcel to a type's own constructor, while others read field by field.
 * Those use shared conventions: booleans as ints, nullable integers as a flag followed by the
 * value, arrays as a length followed by data, and enums by name. Kinds not listed yield null from
 * both methods.
 */
package unnamed;

// Members of unnamed.ParcelableCreator left out of the build (README): the cases of ParcelableCreator that read library classes
// (support-media MediaMetadataCompat, MediaSessionCompat.QueueItem/ResultReceiverWrapper/Token,
// ParcelableVolumeInfo, PlaybackStateCompat, RatingCompat; RecyclerView's StaggeredGridLayoutManager
// saved state; a remote binder holder) and models that no file holds. No Parcelable of the program
// names these kinds (the program's creators use kinds 10, 11, 14, 18, 19, 24, 25, 27, 28 and
// 29); each library keeps its own CREATOR.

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

final class ParcelableCreatorLibraryCopies {
    /**
     * kind must be the number newArray uses for the same type; any unlisted kind falls out of the
     * switch and returns null instead of throwing.
     */
    static Object createFromParcel(int kind, Parcel parcel) {
        switch (kind) {
            case 7:
                // ParcelImpl reads its own contents, starting at the parcel's current position.
                return new ParcelImpl(parcel);
            case 15:
                // The order is an optional id (flag, then value), three strings, an account enum
                // by name, a boolean, two strings, a boolean and an int. Example: leading ints 1
                // and 42 give id 42, while a leading 0 gives a null id and the next read is the
                // first string. An unknown account name makes valueOf throw
                // IllegalArgumentException, and a null one throws NullPointerException.
                return new TwitterUser(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), TwitterAccount.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt());
            // Style is read before the value although the constructor takes the value first; the
            // parcel order, not the argument order, must stay as the writer's.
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
                // These kinds pass the parcel to the type's own constructor, so their field order
                // is kept inside that class.
                return new ParcelSnapshot(parcel);
            case 5: {
                // The constructor reads its own fields first and the trailing int is read
                // afterwards into value, so the writer must emit value last.
                IntSavedState state = new IntSavedState(parcel);
                state.value = parcel.readInt();
                return state;
            }
            // The Date travels by Java serialization and is cast after reading, so any other
            // serialized type throws ClassCastException. Booleans here count every nonzero int as
            // true, unlike the == 1 test of the layout states below.
            case 6:
                // Nullable Integer fields are written as a presence flag followed by the value
                // only when present: a leading 0 means null and no second int is read, so the flag
                // and value must be written as a pair.
                return new MessageEntry(parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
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
            case 12:
                return new ParcelPayload(parcel);
            case 13:
                // This kind reads an int, two enums by name and a boolean; as with TwitterAccount,
                // an unknown or null name makes valueOf throw.
                return new StatusBarSetting(parcel.readInt(), MessageApp.valueOf(parcel.readString()), IOSStatusBar.valueOf(parcel.readString()), parcel.readInt() != 0);
            case 16: {
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                // Example: a parcel holding style 1 followed by value 0.5f yields
                // RatingCompat(0.5f, 1).
                return new RatingCompat(ratingValue, ratingStyle);
            }
            case 17: {
                String name = parcel.readString();
                // count precedes the entries. A negative count makes new ArrayList throw
                // IllegalArgumentException before anything else is read, and a count of 2 reads
                // two FontFamily records back to back.
                int count = parcel.readInt();
                ArrayList<FontFamily> entries = new ArrayList<>(count);
                for (int index = 0; index != count; index++) {
                    // Entries are nested inline by calling CatalogEntry's creator directly, so no
                    // class name or presence flag precedes them and none may be null.
                    entries.add(FontFamily.CREATOR.createFromParcel(parcel));
                }
                // The group is built only after every entry has been read, so a failure midway
                // returns no partial group.
                return new CatalogGroup(name, entries);
            }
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
                    // readIntArray reads its own length before the data and throws if that length
                    // differs from gapCount, so the parcel carries the length twice. Example: ints
                    // 5, 1, 1, 2, 2, 10, 20 give position 5, direction 1, a gap after, and gaps
                    // [10, 20].
                    parcel.readIntArray(gaps);
                }
                return item;
            }
            case 23: {
                SpanLayoutState state = new SpanLayoutState();
                // Two anchor ints and the offsets size come first. The sizes are stored on the
                // state even when they are 0 or negative, while the arrays then stay unset.
                state.anchorPosition = parcel.readInt();
                state.visibleAnchorPosition = parcel.readInt();
                state.spanOffsetsSize = parcel.readInt();
                // Same length-then-data rule for each array: a size of 0 leaves the array unset
                // and consumes no further ints.
                if (state.spanOffsetsSize > 0) {
                    int[] offsets = new int[state.spanOffsetsSize];
                    state.spanOffsets = offsets;
                    // As in kind 22, this readIntArray also checks its own stored length against
                    // the size just read.
                    parcel.readIntArray(offsets);
                }
                state.spanLookupSize = parcel.readInt();
                if (state.spanLookupSize > 0) {
                    int[] lookup = new int[state.spanLookupSize];
                    state.spanLookup = lookup;
                    parcel.readIntArray(lookup);
                }
                // The three layout flags follow both arrays, in this fixed order.
                state.reverseLayout = parcel.readInt() == 1;
                state.anchorLayoutFromEnd = parcel.readInt() == 1;
                state.lastLayoutRtl = parcel.readInt() == 1;
                // fullSpanItems uses readArrayList with SpanGapItem's class loader so the nested
                // items, written with their class names, can be resolved.
                state.fullSpanItems = parcel.readArrayList(SpanGapItem.class.getClassLoader());
                return state;
            }
            case 26:
                return new ParcelData(parcel);
        }
        return null;
    }

    /**
     * Makes an array of nulls of the given length for the same kinds as createFromParcel. A
     * negative size throws NegativeArraySizeException, and an unlisted kind returns null.
     */
    static Object[] newArray(int kind, int size) {
        switch (kind) {
            case 7:
                return new ParcelImpl[size];
            case 15:
                return new TwitterUser[size];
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
            case 8:
                return new ParcelableVolumeInfo[size];
            case 9:
                return new PlaybackStateCompat[size];
            case 12:
                return new ParcelPayload[size];
            case 13:
                return new StatusBarSetting[size];
            case 16:
                return new RatingCompat[size];
            case 17:
                return new CatalogGroup[size];
            case 20:
                return new BinderHolder[size];
            case 21:
                return new ParcelEntry[size];
            case 22:
                return new SpanGapItem[size];
            case 23:
                return new SpanLayoutState[size];
            case 26:
                return new ParcelData[size];
        }
        return null;
    }
}
