/*
 * Rebuilds Parcelable values from a Parcel, through a static createFromParcel and newArray pair
 * keyed by an int kind and two smaller classes that switch on a kind field for the remaining
 * kinds. Each case reads its fields strictly in the writer's order: readInt for ints and booleans,
 * readString for strings and enum names, readSerializable for dates, and readParcelable or a
 * CREATOR for nested objects. Some cases pass the parcel to a constructor that reads its own share
 * first. newArray must return arrays of exactly the type the same kind's createFromParcel returns.
 * The static pair sends every kind it does not list, such as 8, 21 and 25, to its default
 * MediaDescriptionCompat case.
 */
package unnamed;

// Members of unnamed.SwitchingParcelCreator left out of the build (README): the cases of SwitchingParcelCreator that no Parcelable of the
// program names (the program's creators use kinds 6, 8, 12, 13, 21 and 25): copies of library
// CREATORs (support-media MediaDescriptionCompat and MediaBrowserCompat.MediaItem, androidx.activity
// ActivityResult, fragment back-stack states, Giphy models) and models that no file holds. Each
// library keeps its own CREATOR; an unknown kind now fails with IllegalArgumentException.

import androidx.activity.result.ActivityResult;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;
import com.giphy.sdk.core.models.GPHAgeGroup;
import com.giphy.sdk.core.models.GPHGender;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.ixlefen.fakemessages.models.ImageOrientation;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.NotificationsLayout;
import com.ixlefen.fakemessages.models.Privacy;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.Wallpaper;
import java.util.ArrayList;
import java.util.Date;

final class SwitchingParcelCreatorLibraryCopies {
    /**
     * The parcel's read position must be at the start of the record for this kind. Each case
     * leaves it just past that record, so a wrong kind misreads every field.
     */
    static Object createFromParcel(int kind, Parcel parcel) {
        boolean flag;
        // flag starts false and is reused as a scratch boolean by cases 27, 26 and 10, each of
        // which assigns it before use.
        flag = false;
        MediaDescriptionCompat mediaDescriptionCompat = null;
        switch (kind) {
            default: {
                // The framework MediaDescription is read first and then rebuilt as the compat
                // type. A null result leaves the method returning null instead of a compat object.
                Object o = MediaDescription.CREATOR.createFromParcel(parcel);
                // result starts as the null compat reference and is replaced only inside the
                // non-null branch.
                MediaDescriptionCompat result = mediaDescriptionCompat;
                if (o != null) {
                    MediaDescription description = (MediaDescription) o;
                    // Each framework field is copied over as is. Only the extras and the media URI
                    // are adjusted below.
                    String mediaId = description.getMediaId();
                    CharSequence title = description.getTitle();
                    CharSequence subtitle = description.getSubtitle();
                    CharSequence descriptionText = description.getDescription();
                    Bitmap iconBitmap = description.getIconBitmap();
                    Uri iconUri = description.getIconUri();
                    Bundle extras = description.getExtras();
                    // mediaUri starts null and serves as extrasMediaUri when there are no extras
                    // at all.
                    Uri mediaUri = null;
                    Uri extrasMediaUri;
                    if (extras != null) {
                        // The class loader is set before getParcelable, so the Uri stored under
                        // the compat MEDIA_URI key can be unmarshalled from the bundle.
                        extras.setClassLoader(MediaSupport.class.getClassLoader());
                        // A bundle without that key yields null here, which leads to
                        // description.getMediaUri() below.
                        extrasMediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        extrasMediaUri = mediaUri;
                    }
                    // This only runs when a MEDIA_URI came from the extras, which means extras is
                    // non-null here.
                    if (extrasMediaUri != null) {
                        // extras that only carried the media URI and the null-bundle marker stand for no extras
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            // For example, extras holding only MEDIA_URI and NULL_BUNDLE_FLAG has
                            // size 2 and becomes null. With a third key the size is 3, and only
                            // the two marker keys are removed instead.
                            extras = null;
                        } else {
                            // Once the compat keys are removed, callers only see the
                            // caller-supplied extras.
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // A URI carried in the extras takes precedence over the one reported by
                    // description.getMediaUri().
                    if (extrasMediaUri != null) {
                        mediaUri = extrasMediaUri;
                    } else {
                        // Reached when the extras gave no URI, including when extras was null.
                        mediaUri = description.getMediaUri();
                    }
                    MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle,
                            descriptionText, iconBitmap, iconUri, extras, mediaUri);
                    // Keeps the framework object, so converting back can reuse it without
                    // rebuilding it.
                    compat.i = o;
                    result = compat;
                }
                return result;
            }
            case 28:
                // Kind 28 leaves all reading to the MediaItem constructor.
                return new MediaBrowserCompat.MediaItem(parcel);
            case 27: {
                // The constructor consumes its own share of the parcel first. The fields below are
                // read after it, in the writer's order.
                ScoredCandidate candidate = new ScoredCandidate(parcel);
                // label and score follow the constructor's own fields. Any mismatch with the
                // writer's order shifts every later read, down to y.
                candidate.label = parcel.readString();
                candidate.score = parcel.readFloat();

                // Only the exact value 1 counts as true here, whereas most other booleans in this
                // method treat any non-zero int as true.
                flag = parcel.readInt() == 1;
                candidate.selected = flag;

                candidate.extra = parcel.readString();
                candidate.x = parcel.readInt();
                candidate.y = parcel.readInt();
                return candidate;
            }
            case 26: {
                // Case 26 begins with an int id and three Dates read through Java serialization,
                // so each Date must have been written with writeSerializable and may come back
                // null.
                int id = parcel.readInt();
                Date date = (Date) parcel.readSerializable();
                Date date2 = (Date) parcel.readSerializable();
                Date date3 = (Date) parcel.readSerializable();
                // The booleans here are ints where any non-zero value counts as true, so 2 reads
                // as true and only 0 as false.
                boolean isNewChat = parcel.readInt() != 0;
                boolean noLikes = parcel.readInt() != 0;
                boolean favorite = parcel.readInt() != 0;
                String senderName = parcel.readString();


                String message = parcel.readString();



                // flag takes the boolean written between message and contactName.
                flag = parcel.readInt() != 0;

                String contactName = parcel.readString();


                boolean hideHeader = parcel.readInt() != 0;
                // iMessageStatus is passed on as a raw int with no range check.
                int iMessageStatus = parcel.readInt();
                boolean hasLeftCarryMessage = parcel.readInt() != 0;
                boolean hasLeftOpenMessage = parcel.readInt() != 0;
                boolean hasRightCarryMessage = parcel.readInt() != 0;

                // An int presence marker comes before each nullable value. When the marker is 0,
                // no payload follows and the field stays null. When it is non-zero, the enum name
                // or int comes next.
                Tag tag = parcel.readInt() == 0 ? null : Tag.valueOf(parcel.readString());
                // Enum fields are written by name. A name that no longer matches a constant makes
                // valueOf throw IllegalArgumentException, so renaming a constant breaks parcels
                // written under the old name.
                TextStyle textStyle = TextStyle.valueOf(parcel.readString());
                NotificationsLayout notificationsLayout = NotificationsLayout.valueOf(parcel.readString());
                // Each colour follows the marker layout: 0 alone gives null, and 1 followed by 255
                // gives 255.
                Integer primaryColor = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondaryColor = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // colorMode1 is guarded by a marker, but randomColor1 and light1 after it are
                // always read, so both are present even when the mode is null.
                ColorMode colorMode1 = parcel.readInt() == 0 ? null : ColorMode.valueOf(parcel.readString());
                String randomColor1 = parcel.readString();
                // Each colour mode is followed by its random-colour string and light float, in
                // that order.
                float light1 = parcel.readFloat();
                // The marker test is written with != 0 and the branches swapped, which behaves the
                // same as the == 0 tests used elsewhere.
                ColorMode colorMode2 = parcel.readInt() != 0 ? ColorMode.valueOf(parcel.readString()) : null;
                String randomColor2 = parcel.readString();
                float light2 = parcel.readFloat();
                // Wallpaper has no presence marker, so the string must name a constant. valueOf on
                // a null name throws NullPointerException.
                Wallpaper wallpaper = Wallpaper.valueOf(parcel.readString());
                boolean usePhoto = parcel.readInt() != 0;
                boolean showTime = parcel.readInt() != 0;
                // The constructor receives the values in read order, with flag in the tenth
                // position.
                return new ChatSettings(id, date, date2, date3, isNewChat, noLikes, favorite, senderName, message, flag, contactName, hideHeader, iMessageStatus, hasLeftCarryMessage, hasLeftOpenMessage, hasRightCarryMessage, tag, textStyle, notificationsLayout, primaryColor, secondaryColor, colorMode1, randomColor1, light1, colorMode2, randomColor2,
                        light2, wallpaper, usePhoto, showTime);
            }
            case 24: {
                // RangeHolder is built empty and then filled field by field: start, end, then
                // enabled.
                RangeHolder rangeHolder = new RangeHolder();
                rangeHolder.start = parcel.readInt();
                rangeHolder.end = parcel.readInt();
                // Enabled is true only when the stored int is exactly 1.
                rangeHolder.enabled = parcel.readInt() == 1;
                return rangeHolder;
            }
            case 23: {
                // Each nested Parcelable is read with its own class's loader, so the parcel can
                // resolve the concrete type.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                IntentSender intentSender = (IntentSender) senderParcelable;
                // A null Intent written by the sender comes back as null and is passed into
                // PendingShare as such.
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The two ints are read in the order the writer stored them, mask before flags.
                int maskValue = parcel.readInt();
                int flagValue = parcel.readInt();
                return new PendingShare(intentSender, intent, maskValue, flagValue);
            }
            case 22: {
                // Reads an int id, an int hour, a serialized Date, an int count, a string list and
                // the event id. The list is null when the writer stored a null list.
                int id = parcel.readInt();
                int hour = parcel.readInt();
                Date date = (Date) parcel.readSerializable();
                int count = parcel.readInt();
                ArrayList<String> values =
                        parcel.createStringArrayList();
                String eventID = parcel.readString();
                return new EventRecord(id, hour, date, count,
                        values, eventID);
            }
            case 20:
                // Kind 20 stores only the enum name, so the returned value is the matching
                // GifAsset constant itself, not a new object.
                return GifAsset.valueOf(parcel.readString());
            case 19:
                return new androidx.fragment.app.d0(parcel);
            case 18: {
                ListHolder listHolder = new ListHolder();
                // The defaults set here are replaced by the reads below. They only matter if one
                // of those reads fails partway through.
                listHolder.currentKey = null;
                listHolder.resultKeys = new ArrayList<>();
                listHolder.rawEntries = new ArrayList<>();
                listHolder.keys = parcel.createStringArrayList();
                listHolder.addedKeys = parcel.createStringArrayList();
                // Each entry is read through the element type's CREATOR. A null array written by
                // the sender comes back as null.
                listHolder.entries = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
                listHolder.index = parcel.readInt();
                listHolder.currentKey = parcel.readString();
                // resultKeys and both typed lists come back null when their writer stored null.
                // Even then they replace the empty defaults set above.
                listHolder.resultKeys = parcel.createStringArrayList();
                listHolder.rawEntries = parcel.createTypedArrayList(RawParcel.CREATOR);
                // counts holds NamedCount records, the same type kind 17 returns.
                listHolder.counts = parcel.createTypedArrayList(NamedCount.CREATOR);
                return listHolder;
            }
            case 17: {
                // NamedCount is filled with two reads, name then count, and nothing else.
                NamedCount namedCount = new NamedCount();
                namedCount.name = parcel.readString();
                namedCount.count = parcel.readInt();
                return namedCount;
            }
            case 16: {
                // Kind 16 reads id, sender, message, a serialized date and the read state before
                // the optional count.
                int id = parcel.readInt();
                String senderName = parcel.readString();
                String message = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                boolean isRead = parcel.readInt() != 0;
                // The optional count uses the same marker-then-value layout, for example 1
                // followed by 5 gives 5, and 0 alone gives null.
                Integer optionalCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new NoteRecord(id, senderName, message, date,
                        isRead, optionalCount);
            }
            case 15: {
                // Kind 15 is a long fixed layout in which two Dates are read through serialization
                // and may be null.
                int id = parcel.readInt();
                Date date = (Date) parcel.readSerializable();
                int iMessageStatus = parcel.readInt();
                String receiverName = parcel.readString();
                String contactName = parcel.readString();

                // The string list reads its own length prefix, so no separate count is read here.
                ArrayList<String> contacts = parcel.createStringArrayList();

                boolean isNewChat = parcel.readInt() != 0;
                Date date2 = (Date) parcel.readSerializable();
                boolean noLikes = parcel.readInt() != 0;
                String senderName = parcel.readString();
                boolean groupChat = parcel.readInt() != 0;
                boolean favorite = parcel.readInt() != 0;
                String message = parcel.readString();
                String caption = parcel.readString();

                // reactionCount is a plain int, but the next count has a marker. A 0 here is a
                // real count, while a 0 before the next value means null.
                int reactionCount = parcel.readInt();
                Integer optionalCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String type = parcel.readString();

                Tag tag = parcel.readInt() == 0 ? null : Tag.valueOf(parcel.readString());
                boolean isContactGroupCase = parcel.readInt() != 0;
                ArrayList<String> contactList = parcel.createStringArrayList();
                String facetimePhone = parcel.readString();
                String facetimeID = parcel.readString();

                // MessageApp and ImageOrientation have no marker, so their names must always be
                // present and match a constant.
                MessageApp messageApp = MessageApp.valueOf(parcel.readString());
                ImageOrientation imageOrientation = ImageOrientation.valueOf(parcel.readString());

                // The participant list is written as a count followed by that many enum names. Its
                // capacity is presized to that count.
                int usersCount = parcel.readInt();
                // The ArrayList constructor throws IllegalArgumentException for a negative
                // capacity, so a negative count fails here before the loop starts. For example, a
                // count of 2 followed by two names gives a two-element list.
                ArrayList users = new ArrayList(usersCount);

                // The loop compares with != rather than <, so a negative count from a corrupt
                // parcel would not stop the loop and it would keep reading.
                for (int i = 0; i != usersCount; ++i) {
                    // Each name must match a ParticipantType constant, or valueOf throws and the
                    // whole read fails.
                    users.add(ParticipantType.valueOf(parcel.readString()));
                }

                // The raw list is passed on as ArrayList of ParticipantType, and the loop above
                // adds only that type.
                ArrayList<ParticipantType> faceTimeUsers = users;

                // Privacy has no marker. The two strings after it are plain readString values and
                // may be null.
                Privacy privacy = Privacy.valueOf(parcel.readString());
                String secondCameraName = parcel.readString();
                String appleID = parcel.readString();

                // This nullable participant value uses a presence marker, unlike the list above
                // it.
                ParticipantType sharePlayText = parcel.readInt() == 0 ? null : ParticipantType.valueOf(parcel.readString());
                // The 29 values go to the constructor in the same order they were read.
                return new FeedPost(id, date, iMessageStatus, receiverName,
                        contactName, contacts, isNewChat, date2, noLikes, senderName, groupChat, favorite, message, caption,
                        reactionCount, optionalCount, type, tag, isContactGroupCase, contactList, facetimePhone, facetimeID,
                        messageApp, imageOrientation, faceTimeUsers, privacy, secondCameraName, appleID,
                        sharePlayText);
            }
            case 14:
                // Java evaluates arguments left to right, so the six ints bind to the constructor
                // parameters in the order they were written.
                return new SizeConfig(parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 11:
                // TextParcel's constructor does all the reading for kind 11.
                return new TextParcel(parcel);
            case 10: {
                // Kind 10 reads a long fixed layout of ints, floats, enum names, strings and
                // CharSequences. Inserting or dropping one read shifts every later field, so the
                // writer must change in step.
                boolean clearBackgroundBeneathText = parcel.readInt() != 0;
                boolean invertTextWithBind = parcel.readInt() != 0;
                Alignment horizontalAlignment = Alignment.valueOf(parcel.readString());
                Gravity verticalAlignment = Gravity.valueOf(parcel.readString());
                float textAlpha = parcel.readFloat();
                float textSize = parcel.readFloat();
                float lineSpacing = parcel.readFloat();
                Overflow overflow = Overflow.valueOf(parcel.readString());
                Capitalization textCapitalization = Capitalization.valueOf(parcel.readString());
                boolean changeTextCartridgeWithPen = parcel.readInt() != 0;
                boolean textHighlightedWithAutoHighlights = parcel.readInt() != 0;
                boolean toClearRedrawRequest = parcel.readInt() != 0;
                int minLineCount = parcel.readInt();
                boolean ownsTextCartridge = parcel.readInt() != 0;
                boolean foundFallback = parcel.readInt() != 0;
                // flag takes the boolean written between foundFallback and fallbackEnabled, and it
                // is passed to the constructor in that slot.
                flag = parcel.readInt() != 0;
                boolean fallbackEnabled = parcel.readInt() != 0;
                int rawValue = parcel.readInt();
                float lowBattery = parcel.readFloat();
                boolean soundDetectionCanBeDisabled = parcel.readInt() != 0;
                int flashVersion = parcel.readInt();
                int internalToCompact = parcel.readInt();
                float position = parcel.readFloat();
                int value = parcel.readInt();
                float textLeftPadding = parcel.readFloat();
                float textRightPadding = parcel.readFloat();
                float layoutHeight = parcel.readFloat();
                int textMatrix = parcel.readInt();
                int scheduledSpans = parcel.readInt();
                float itemSpacing = parcel.readFloat();
                int actualStrokeColor = parcel.readInt();
                int actualStrokeWidth = parcel.readInt();
                int actualShadowColor = parcel.readInt();
                int actualShadowX = parcel.readInt();
                int actualShadowY = parcel.readInt();
                int actualShadowRadius = parcel.readInt();
                int actualBackgroundColorId = parcel.readInt();
                int backgroundColor = parcel.readInt();
                // CharSequence values go through TextUtils.CHAR_SEQUENCE_CREATOR, so styled text
                // keeps its spans, unlike readString.
                CharSequence text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int actualBackgroundColorRadius = parcel.readInt();
                // This is a presence-marked optional int, null when the marker is 0.
                Integer optionalValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // This and the later Rect are read with TextConfig's class loader rather than the
                // framework type's own loader.
                Uri uri = (Uri) parcel.readParcelable(TextConfig.class.getClassLoader());
                // The compress format is stored by its enum name, which
                // Bitmap.CompressFormat.valueOf resolves.
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.valueOf(parcel.readString());
                // backgroundOpacity and compressQuality are plain ints read with no range check.
                int backgroundOpacity = parcel.readInt();
                int compressQuality = parcel.readInt();
                int dialogType = parcel.readInt();
                ShadowStyle style = ShadowStyle.valueOf(parcel.readString());
                boolean requestVibrate = parcel.readInt() != 0;
                // rect comes back null when a null Rect was written.
                Rect rect = (Rect) parcel.readParcelable(TextConfig.class.getClassLoader());
                int insetValue = parcel.readInt();
                boolean audioModeHint = parcel.readInt() != 0;

                boolean toRequestFocus = parcel.readInt() != 0;

                boolean canChangeStatus = parcel.readInt() != 0;

                int statusValue = parcel.readInt();

                boolean isSubphase = parcel.readInt() != 0;

                boolean canBeMerged = parcel.readInt() != 0;

                // This second CharSequence is read through the same creator, so it keeps its spans
                // too.
                CharSequence brightnessToTemperatureUnitTag = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int tagValue = parcel.readInt();
                boolean cameraModesButtonPadding = parcel.readInt() != 0;

                boolean luxUnit = parcel.readInt() != 0;

                String speedUnit = parcel.readString();

                // stringArrayList is null when the writer stored a null list.
                ArrayList<String> stringArrayList = parcel.createStringArrayList();
                float scale = parcel.readFloat();
                int itemCount = parcel.readInt();
                String label = parcel.readString();
                int extraCount = parcel.readInt();
                // Four optional ints close the record, each with its own marker, so each one can
                // be null independently.
                Integer optionalFirst = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalSecond = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalThird = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalFourth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The argument order must match the TextConfig constructor exactly. Many
                // parameters share a type, so swapping two of them still compiles but silently
                // mixes values.
                return new TextConfig(clearBackgroundBeneathText, invertTextWithBind, horizontalAlignment,
                        verticalAlignment, textAlpha, textSize, lineSpacing, overflow, textCapitalization, changeTextCartridgeWithPen, textHighlightedWithAutoHighlights, toClearRedrawRequest, minLineCount, ownsTextCartridge, foundFallback, flag, fallbackEnabled, rawValue, lowBattery, soundDetectionCanBeDisabled, flashVersion, internalToCompact, position, value, textLeftPadding, textRightPadding, layoutHeight, textMatrix, scheduledSpans,
                        itemSpacing, actualStrokeColor, actualStrokeWidth, actualShadowColor, actualShadowX, actualShadowY, actualShadowRadius, actualBackgroundColorId, backgroundColor, text, actualBackgroundColorRadius, optionalValue, uri,
                        compressFormat, backgroundOpacity, compressQuality, dialogType, style, requestVibrate, rect, insetValue, audioModeHint, toRequestFocus, canChangeStatus, statusValue,
                        isSubphase, canBeMerged, brightnessToTemperatureUnitTag, tagValue, cameraModesButtonPadding, luxUnit, speedUnit, stringArrayList,
                        scale, itemCount, label, extraCount, optionalFirst, optionalSecond, optionalThird, optionalFourth);
            }
            case 9: {
                // Each Uri and Rect here is read with its own class's loader. A null written for
                // any of them comes back as null.
                Uri uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());

                Uri uri2 = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The exception is read back by Java serialization, so its class has to be
                // serializable and present on this side.
                Exception exception = (Exception) parcel.readSerializable();

                // createFloatArray reads its own length prefix and returns null for a null array.
                float[] points = parcel.createFloatArray();

                Rect rect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                Rect rect2 = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                // Two plain ints, rotation and then sampleSize, close the record.
                int rotation = parcel.readInt();
                int sampleSize = parcel.readInt();
                return new CropState(uri, uri2, exception, points, rect, rect2, rotation, sampleSize);
            }
            case 7: {
                // Kind 7 starts with two ints, a serialized Date that may be null, and two more
                // ints, before the strings and the participant list.
                int id = parcel.readInt();
                int interlocutorID = parcel.readInt();
                Date date = (Date) parcel.readSerializable();
                int carryContactID = parcel.readInt();
                int status = parcel.readInt();
                String right = parcel.readString();

                boolean right2 = parcel.readInt() != 0;
                int ID = parcel.readInt();
                MessageApp app = MessageApp.valueOf(parcel.readString());
                int count = parcel.readInt();
                // As in the feed-post case, a negative count throws IllegalArgumentException here,
                // and a count of 0 reads no names.
                ArrayList users = new ArrayList(count);
                // Participants are written as a count followed by that many enum names, the same
                // layout as in the feed-post case.
                for (int j = 0; j != count; ++j) {
                    users.add(ParticipantType.valueOf(parcel.readString()));
                }

                ArrayList<ParticipantType> currentPlayer = users;
                String mediaURL =
                        parcel.readString();
                // userIndex uses a presence marker, the same layout as sharePlayText in kind 15.
                ParticipantType userIndex = parcel.readInt() == 0 ? null : ParticipantType.valueOf(parcel.readString());
                String actionTitle = parcel.readString();
                String trackName = parcel.readString();
                return new CommentRecord(id, interlocutorID,
                        date, carryContactID, status, right, right2, ID,
                        app, currentPlayer, mediaURL, userIndex, actionTitle, trackName);
            }
            // StoryRecord takes 17 values: two ints, a Date, two strings, a boolean, three
            // strings, two enum names, two booleans, an int, a string and two booleans.
            case 5:
                // All reads happen inline as constructor arguments, so their order is the
                // evaluation order of the arguments, left to right. Reordering parameters changes
                // which value each field gets.
                return new StoryRecord(parcel.readInt(), parcel.readInt(),
                        (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(),
                        parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(),
                        RecordType.valueOf(parcel.readString()), RecordStatus.valueOf(parcel.readString()),
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString(),
                        parcel.readInt() != 0, parcel.readInt() != 0);
            case 4:
                // RawParcel's constructor reads its own fields. The same type fills ListHolder's
                // rawEntries through RawParcel.CREATOR.
                return new RawParcel(parcel);
            case 3:
                return new androidx.fragment.app.b(parcel);
            case 2: {
                // The constructor reads the base fields, and the flag byte comes last. This case
                // uses readByte, not readInt.
                FlaggedParcel flaggedParcel = new FlaggedParcel(parcel);
                // Any non-zero byte counts as true.
                flaggedParcel.flag = parcel.readByte() != 0;
                return flaggedParcel;
            }
            case 1: {
                // The result code comes first as an int, before the Intent marker.
                int code = parcel.readInt();
                Intent intent = null;
                // A non-zero int marks that an Intent follows. When it is 0, the result intent is
                // null and nothing more is read.
                if (parcel.readInt() != 0) {
                    // The Intent is read through Intent.CREATOR directly, with no class-loader
                    // step.
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                // For example, code 0 followed by marker 0 gives an ActivityResult with code 0 and
                // a null intent.
                return new ActivityResult(code, intent);
            }
            case 0: {
                // Its single value is read as one int.
                Object val = new IntHolder();
                ((IntHolder) val).value = parcel.readInt();
                return val;
            }
        }
    }

    /**
     * Returns an empty array of the given size whose element type matches what the same kind's
     * createFromParcel returns. Any unlisted kind gets MediaDescriptionCompat[], mirroring the
     * default read.
     */
    static Object[] newArray(int kind, int size) {
        switch (kind) {
            default: return new MediaDescriptionCompat[size];
            case 28: return new MediaBrowserCompat.MediaItem[size];
            case 27: return new ScoredCandidate[size];
            case 26: return new ChatSettings[size];
            case 24: return new RangeHolder[size];
            case 23: return new PendingShare[size];
            case 22: return new EventRecord[size];
            case 20: return new GifAsset[size];
            case 19: return new androidx.fragment.app.d0[size];
            case 18: return new ListHolder[size];
            case 17: return new NamedCount[size];
            case 16: return new NoteRecord[size];
            case 15: return new FeedPost[size];
            case 14: return new SizeConfig[size];
            case 11: return new TextParcel[size];
            case 10: return new TextConfig[size];
            case 9: return new CropState[size];
            case 7: return new CommentRecord[size];
            case 5: return new StoryRecord[size];
            case 4: return new RawParcel[size];
            case 3: return new androidx.fragment.app.b[size];
            case 2: return new FlaggedParcel[size];
            case 1: return new ActivityResult[size];
            case 0: return new IntHolder[size];
        }
    }
}

// Case 21 of createFromParcel and newArray, cut later: GiphySettings is a copy of the GIPHY SDK's
// GPHSettings that stays out (README), with GiphyTheme / ContentType (GPHTheme,
// GPHContentType) that no file holds.
class SwitchingParcelCreatorGiphyCase {
    /**
     * Only kind 21 has a case here.
     */
    Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 21: {
                // gridKind is the first field, an enum name with no marker.
                GiphyTheme gridKind = GiphyTheme.valueOf(parcel.readString());
                // An element count is written first, and that many ContentType records follow back to
                // back. A count of 0 produces an empty array.
                Object[] vals = new ContentType[parcel.readInt()];
                // A negative count would already have thrown NegativeArraySizeException at the
                // allocation above, so the loop only ever sees a length of 0 or more.
                int length = ((Object[]) vals).length;
                for (int i = 0; i != length; ++i) {
                    ((Object[]) vals)[i] = ContentType.CREATOR.createFromParcel(parcel);
                }
                boolean sticker = parcel.readInt() != 0;
                boolean includeTrendingGIFs = parcel.readInt() != 0;
                RatingType rating = RatingType.valueOf(parcel.readString());
                // Each of the three renditions has its own marker, so any one can be null
                // independently of the others.
                RenditionType rendition = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                RenditionType stickerRendition = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                RenditionType emoji = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                boolean includeTrendyEmoji = parcel.readInt() != 0;
                int availableMediaTypes = parcel.readInt();
                // This asset is always present, with no presence marker, unlike the nullable enums
                // around it.
                ContentType selectedAsset = ContentType.CREATOR.createFromParcel(parcel);
                boolean enableGlobalVideoCache = parcel.readInt() != 0;
                boolean enableDynamicText = parcel.readInt() != 0;
                boolean includeBottomGradient = parcel.readInt() != 0;
                boolean includeVideoAssets = parcel.readInt() != 0;
                // MediaFormat2 has no marker, so its name must match a constant.
                MediaFormat2 gifMediaType = MediaFormat2.valueOf(parcel.readString());
                boolean forceOriginalMediaReturn = parcel.readInt() != 0;
                // aspectRatio is the only float in the record, read between two boolean ints.
                float aspectRatio = parcel.readFloat();
                boolean perpetuallyAutomute = parcel.readInt() != 0;
                boolean disableProgressBar = parcel.readInt() != 0;
                // gender and ageGroup each carry their own marker and are the last enums before
                // the trailing string.
                GPHGender gender = parcel.readInt() == 0 ? null : GPHGender.valueOf(parcel.readString());
                GPHAgeGroup ageGroup = parcel.readInt() == 0 ? null : GPHAgeGroup.valueOf(parcel.readString());
                // The final string argument is read last, after the age group, because Java
                // evaluates arguments left to right. Moving it into a local would not change the
                // order only if it stays after the ageGroup read.
                return new GiphySettings(gridKind, (ContentType[]) vals, sticker, includeTrendingGIFs, rating, rendition,
                        stickerRendition, emoji, includeTrendyEmoji, availableMediaTypes, selectedAsset, enableGlobalVideoCache, enableDynamicText, includeBottomGradient, includeVideoAssets, gifMediaType, forceOriginalMediaReturn, aspectRatio, perpetuallyAutomute, disableProgressBar, gender, ageGroup, parcel.readString());
            }
        }
    }

    /**
     * Returns an empty GiphySettings array of the given size for kind 21.
     */
    Object[] newArray(int size) {
        switch (kind) {
            case 21: return new GiphySettings[size];
        }
    }
}

// Cases 25, 13, 12 and 6 of createFromParcel and newArray, cut verbatim: their classes are library
// copies that stay out (README: StringParcelable and NamedParcelable are AndroidX
// views' saved states, DrmSchemeInfo is media3's DrmInitData.SchemeData, PackedId a small library
// holder); nothing of the program builds them, and each library keeps its own CREATOR. The program
// keeps kind 8 (ProfileDialogTag).
class SwitchingParcelCreatorLibraryCases {
    /**
     * Every case except kind 6 passes the whole parcel to the class's constructor. Kind 6 reads a
     * single int and passes it to PackedId.
     */
    Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 25:
                return new StringParcelable(parcel);
            case 13:
                return new NamedParcelable(parcel);
            case 12:
                return new DrmSchemeInfo(parcel);
            case 6:
                return new PackedId(parcel.readInt());
        }
    }

    /**
     * The array types match the createFromParcel cases above one for one.
     */
    Object[] newArray(int size) {
        switch (this.kind) {
            case 25: return new StringParcelable[size];
            case 13: return new NamedParcelable[size];
            case 12: return new DrmSchemeInfo[size];
            case 6: return new PackedId[size];
        }
    }
}
