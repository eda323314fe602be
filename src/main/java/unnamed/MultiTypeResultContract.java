/*
 * Bundles many activity-result contracts into one class: an integer chosen at construction decides
 * which launch intent is built, whether a result can be answered without launching, and how the
 * returned code and intent become a typed value. All three overridden methods switch on that same
 * integer, so the input a caller passes and the output it gets back depend on the id, and an input
 * of the wrong type fails with a ClassCastException at the cast. Some ids wrap platform actions
 * such as document pickers, the photo picker, permission requests, intent senders and camera
 * capture. The rest open app screens and carry a parcelable or ids as extras. Most results need
 * RESULT_OK (-1) and a non-null intent; otherwise null, false, an empty map or a cancelled marker
 * comes back.
 */
package unnamed;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import kotlin.collections.MapsKt;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageContractOptions;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.screens.chats.editor.ChatEditorActivity;
import com.ixlefen.fakemessages.screens.fb.comment.FBCommentEditorActivity;
import com.ixlefen.fakemessages.screens.fb.editor.FBPostEditorActivity;
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity;
import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;
import com.ixlefen.fakemessages.screens.instagram.editor.FeedEditorActivity;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;
import com.ixlefen.fakemessages.screens.message_preview.PreviewActivity;
import com.ixlefen.fakemessages.screens.message_style.MessageStyleActivity;
import com.ixlefen.fakemessages.screens.notification.NotificationEditorActivity;
import com.ixlefen.fakemessages.screens.notifications.NotificationsActivity;
import com.ixlefen.fakemessages.screens.presenting_notification.PresentingNotificationActivity;
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;
import com.ixlefen.fakemessages.screens.users.UsersActivity;
import com.ixlefen.fakemessages.screens.x.editor.PostEditorActivity;
import com.ixlefen.fakemessages.screens.x.editprofile.XProfileEditorActivity;
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity;
import com.ixlefen.fakemessages.screens.x.tweetpicker.TweetPickerActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

/**
 * Raw-typed contract, so the compiler checks neither input nor output types; callers must match
 * each id's casts by hand.
 */
public final class MultiTypeResultContract extends ActivityResultContract {
    /**
     * Selects the branch in createIntent, getSynchronousResult and parseResult; ids 0 to 27 have
     * their own cases and any other value, negatives included, falls to the default X profile
     * editor case.
     */
    public final int contractId;

    /**
     * The id is fixed for the life of the contract, so one launcher always builds and parses the
     * same kind of request.
     */
    public MultiTypeResultContract(int i) {
        this.contractId = i;
    }

    /**
     * Builds the launch intent for the configured id, casting the input to the type that id
     * expects.
     */
    @Override
    public final Intent createIntent(Context context, Object obj) {
        Intent intent = null;
        switch (this.contractId) {
            // Input is one MIME type string; OPENABLE limits results to content that can be opened
            // as a stream.
            case 0: {
                String mimeType = (String) obj;
                return new Intent("android.intent.action.GET_CONTENT")
                        .addCategory("android.intent.category.OPENABLE").setType(mimeType);
            }
            case 1: {
                String[] mimeTypes = (String[]) obj;
                return new Intent("android.intent.action.OPEN_DOCUMENT")
                        .putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
            }
            // Delegates to the library photo-picker contract so its logic for choosing the picker
            // intent is reused.
            case 2: {
                PickVisualMediaRequest input = (PickVisualMediaRequest) obj;
                return new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia().createIntent(context, input);
            }
            // Input is an array of permission names, consumed by the activity-result framework's
            // permission request action.
            case 3: {
                String[] permissions = (String[]) obj;
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
            }
            // Wraps a single permission in a one-element array so the same request action and
            // extra as id 3 can be reused.
            case 4: {
                String[] permissions = new String[]{(String) obj};
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
            }
            // The caller's intent is launched unchanged; no copy is made here.
            case 5: {
                return (Intent) obj;
            }
            // Plain intent-sender launch; compare id 15, which also moves activity options out of
            // the fill-in intent.
            case 6: {
                IntentSenderRequest request = (IntentSenderRequest) obj;
                return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
            }
            case 7: {
                Uri uri = (Uri) obj;
                // The output URI is where the camera writes the photo; flags 1 and 2 are the read
                // and write URI grant flags, letting the camera app use that URI.
                return new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri)
                        .addFlags(1).addFlags(2);
            }
            case 8: {
                ChatEntity chat = (ChatEntity) obj;
                Intent chatIntent = new Intent(context, ChatEditorActivity.class);
                // A null chat opens the editor with no CHAT_KEY extra, so the editor must handle
                // the empty case.
                if (chat != null) {
                    chatIntent.putExtra("CHAT_KEY", chat);
                }
                return chatIntent;
            }
            case 9: {
                CropImageContractOptions options = (CropImageContractOptions) obj;
                Intent cropIntent = new Intent(context, CropImageActivity.class);
                // The capacity 2 matches the two parcelables put below; source URI and options
                // travel nested in one bundle extra.
                Bundle bundle = new Bundle(2);
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", options.uri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options.cropImageOptions);
                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                return cropIntent;
            }
            // The caller's bundle is copied in as extras, so it decides which keys the comment
            // editor receives.
            case 10: {
                Bundle bundle = (Bundle) obj;
                Intent commentIntent = new Intent(context, FBCommentEditorActivity.class);
                commentIntent.putExtras(bundle);
                return commentIntent;
            }
            // The post is sent under FB_POST_KEY, the same key parseResult reads back for id 11.
            case 11: {
                FakeFeedEntity post = (FakeFeedEntity) obj;
                Intent postIntent = new Intent(context, FBPostEditorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("FB_POST_KEY", post);
                postIntent.putExtras(bundle);
                return postIntent;
            }
            // The input may be any Number; intValue() truncates, so a long or double is narrowed
            // before being sent.
            case 12: {
                int feedId = ((Number) obj).intValue();
                Intent feedIntent = new Intent(context, FeedActivity.class);
                feedIntent.putExtra("KEY_FEED_ID", feedId);
                return feedIntent;
            }
            // FEED_KEY is also the key parseResult reads for id 13, so the edited feed comes back
            // under the same name.
            case 13: {
                FakeFeedEntity feed = (FakeFeedEntity) obj;
                Intent feedIntent = new Intent(context, FeedEditorActivity.class);
                feedIntent.putExtra("FEED_KEY", feed);
                return feedIntent;
            }
            // Sends the user under USER_KEY; parseResult returns only the raw result code for this
            // id.
            case 14: {
                TwitterUser user = (TwitterUser) obj;
                Intent profileIntent = new Intent(context, IGProfileActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("USER_KEY", user);
                profileIntent.putExtras(bundle);
                return profileIntent;
            }
            // Intent-sender request for fragments: activity options set on the fill-in intent are
            // lifted onto the outer launch intent.
            case 15: {
                IntentSenderRequest request = (IntentSenderRequest) obj;
                Intent senderIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = request.getFillInIntent();
                if (fillInIntent != null) {
                    // Only when the fill-in intent carries an options bundle is anything moved;
                    // otherwise the request goes out as given.
                    Bundle optionsBundle = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (optionsBundle != null) {
                        // Move the activity options from the fill-in intent to the launching intent
                        senderIntent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE",
                                optionsBundle);
                        // Removed so the options are not sent twice, once on the outer intent and
                        // once inside the fill-in intent.
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When this boolean marker is set, the fill-in intent held only the
                        // options, so the request is rebuilt below without it.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = request.getIntentSender();
                            int flagsValues = request.getFlagsValues();
                            int flagsMask = request.getFlagsMask();
                            // Keeps the sender and both flag values but passes null as the fill-in
                            // intent.
                            request = new IntentSenderRequest(intentSender, null, flagsMask, flagsValues);
                        }
                    }
                }
                // Must run after the rebuild above so the possibly stripped request is the one
                // stored.
                senderIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                // Logs only at the fragment manager's verbose level (2).
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + senderIntent);
                }
                return senderIntent;
            }
            // Input bundles a story id and an app enum; the enum is sent by name(), so renaming
            // its constants breaks the lookup on the receiving side.
            case 16: {
                MessageStyleInput input = (MessageStyleInput) obj;
                Intent styleIntent = new Intent(context, MessageStyleActivity.class);
                styleIntent.putExtra("KEY_STORY_ID", input.storyId);
                styleIntent.putExtra("KEY_APP", input.app.name());
                return styleIntent;
            }
            // Only the lock screen id is passed; parseResult ignores the outcome and returns a
            // unit marker.
            case 17: {
                int lockScreenId = ((Number) obj).intValue();
                Intent notificationsIntent = new Intent(context, NotificationsActivity.class);
                notificationsIntent.putExtra("KEY_LOCK_SCREEN_ID", lockScreenId);
                return notificationsIntent;
            }
            // The notification is sent and read back under the same NOTIFICATION_KEY.
            case 18: {
                Notification notification = (Notification) obj;
                Intent notificationIntent = new Intent(context, NotificationEditorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("NOTIFICATION_KEY", notification);
                notificationIntent.putExtras(bundle);
                return notificationIntent;
            }
            // Note the lowercase key lock_screen, unlike the other upper-case keys in this class.
            case 19: {
                LockScreenEntity lockScreen = (LockScreenEntity) obj;
                Intent previewIntent = new Intent(context, PreviewNotificationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("lock_screen", lockScreen);
                previewIntent.putExtras(bundle);
                return previewIntent;
            }
            // As with id 10, the caller's bundle alone defines the extras the profile screen sees.
            case 20: {
                Bundle bundle = (Bundle) obj;
                Intent profileIntent = new Intent(context, XProfileActivity.class);
                profileIntent.putExtras(bundle);
                return profileIntent;
            }
            // POST_KEY carries a parcelable post here, while id 24 uses the same key for an int.
            case 21: {
                TwitterPost post = (TwitterPost) obj;
                Bundle bundle = new Bundle();
                bundle.putParcelable("POST_KEY", post);
                Intent postIntent = new Intent(context, PostEditorActivity.class);
                postIntent.putExtras(bundle);
                return postIntent;
            }
            // Two ids are sent; the result is ignored and a unit marker returned.
            case 22: {
                PresentingNotificationInput input = (PresentingNotificationInput) obj;
                Intent presentingIntent = new Intent(context, PresentingNotificationActivity.class);
                presentingIntent.putExtra("KEY_LOCK_SCREEN_ID", input.lockScreenId);
                presentingIntent.putExtra("KEY_NOTIFICATION_ID", input.notificationId);
                return presentingIntent;
            }
            // App and status bar are sent as enum names and the custom theme as its own value; all
            // four extras are always set.
            case 23: {
                PreviewInput input = (PreviewInput) obj;
                Intent previewIntent = new Intent(context, PreviewActivity.class);
                previewIntent.putExtra("KEY_STORY_ID", input.storyId);
                previewIntent.putExtra("KEY_APP", input.app.name());
                previewIntent.putExtra("KEY_STATUS_BAR", input.statusBar.name());
                previewIntent.putExtra("KEY_CUSTOM_THEME", input.customTheme);
                return previewIntent;
            }
            case 24: {
                Integer postId = (Integer) obj;
                Intent pickerIntent = new Intent(context, TweetPickerActivity.class);
                Bundle bundle = new Bundle();
                // A null post id leaves the bundle empty, so the picker opens without a
                // preselected post.
                if (postId != null) {
                    bundle.putInt("POST_KEY", postId.intValue());
                }
                pickerIntent.putExtras(bundle);
                return pickerIntent;
            }
            // Takes no input; the returned font id is read in parseResult.
            case 25: {
                return new Intent(context, UserImportedFontActivity.class);
            }
            // The picker input is sent as one parcelable under USER_PICKER_DATA.
            case 26: {
                UserPickerInputData data = (UserPickerInputData) obj;
                Intent usersIntent = new Intent(context, UsersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("USER_PICKER_DATA", data);
                usersIntent.putExtras(bundle);
                return usersIntent;
            }
            // Font input goes under DATA_KEY, and the result also comes back under DATA_KEY.
            case 27: {
                FontInput data = (FontInput) obj;
                Intent fontIntent = new Intent(context, XFontActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA_KEY", data);
                fontIntent.putExtras(bundle);
                return fontIntent;
            }
            // Any id without a case, including 28 and above, opens the X profile editor.
            default: {
                TwitterUser user = (TwitterUser) obj;
                Intent editorIntent = new Intent(context, XProfileEditorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("USER_KEY", user);
                editorIntent.putExtras(bundle);
                return editorIntent;
            }
        }
    }

    /**
     * Lets a launch be skipped when the answer is already known; a non-null result is delivered
     * without starting any activity.
     */
    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        switch (this.contractId) {
            // These ids always need the UI, so no shortcut is offered.
            case 0:
            case 1:
            case 2:
            case 7:
                return null;
            // Succeeds synchronously only if every permission is already granted; a single missing
            // one returns null, forcing a real request.
            case 3: {
                String[] permissions = (String[]) obj;
                // An empty array skips the checks and yields an empty map at once.
                if (permissions.length != 0) {
                    for (String permission : permissions) {
                        // 0 is PackageManager.PERMISSION_GRANTED; any other value is treated as
                        // not granted.
                        if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                            return null;
                        }
                    }
                    // Kotlin's capacity helper sizes the map to avoid rehashing; for 2 permissions
                    // it returns 3, which the floor below raises to 16.
                    int mapCapacity = MapsKt.mapCapacity(permissions.length);
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    // A LinkedHashMap keeps the callers' order; duplicate names collapse into one
                    // entry.
                    Map linkedHashMap = new LinkedHashMap<>(mapCapacity);
                    for (String str : permissions) {
                        linkedHashMap.put(str, Boolean.TRUE);
                    }
                    return new ActivityResultContract.SynchronousResult(linkedHashMap);
                }
                // Empty input gives an empty map rather than null, so no launch happens.
                return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
            }
            // True only if already granted; null otherwise, so the dialog is shown.
            case 4: {
                String permission = (String) obj;
                if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                    return new ActivityResultContract.SynchronousResult(Boolean.TRUE);
                }
                return null;
            }
            // Other ids use the base class behaviour.
            default:
                return super.getSynchronousResult(context, obj);
        }
    }

    /**
     * Converts the result code and returned intent into the output type for this id; -1 is
     * RESULT_OK and 0 is RESULT_CANCELED.
     */
    @Override
    public final Object parseResult(int i, Intent intent) {
        Object result = null;
        switch (this.contractId) {
            case 0:
            case 1:
                // Any non-OK code discards the intent, so null is returned even if data was sent.
                if (i != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : result;
            // Returns one URI from the photo picker, preferring the intent's data and falling back
            // to the clip data.
            case 2: {
                if (i != -1) {
                    intent = null;
                }
                if (intent != null) {
                    // When data is set it is returned directly and the clip-data scan is skipped.
                    result = intent.getData();
                    if (result == null) {
                        // An insertion-ordered set removes duplicates while keeping order, so the
                        // first clip item stays first.
                        AbstractCollection uris = new LinkedHashSet<>();
                        Uri data = intent.getData();
                        if (data != null) {
                            uris.add(data);
                        }
                        ClipData clipData = intent.getClipData();
                        List uriList;
                        // No clip data and no data gives an empty list, so the result stays null.
                        if (clipData == null && uris.isEmpty()) {
                            uriList = EmptyList.INSTANCE;
                        } else {
                            // Clip items with no URI are skipped; with items A, null, B the list
                            // is [A, B] and A is returned.
                            if (clipData != null) {
                                int itemCount = clipData.getItemCount();
                                for (int index = 0; index < itemCount; index++) {
                                    Uri uri = clipData.getItemAt(index).getUri();
                                    if (uri != null) {
                                        uris.add(uri);
                                    }
                                }
                            }
                            uriList = new ArrayList<>(uris);
                        }
                        // firstOrNull makes an empty list give null instead of throwing.
                        result = (Uri) ListUtils.firstOrNull(uriList);
                    }
                }
                return result;
            }
            // Returns a map of permission name to granted flag; a cancelled request or missing
            // extras gives an empty map.
            case 3: {
                if (i == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    // Both arrays are needed, since names and results are paired by position.
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        ArrayList arrayList = new ArrayList<>(intArrayExtra.length);
                        for (int grantResult : intArrayExtra) {
                            // A result of 0 means granted; for results [0, -1] the flags are
                            // [true, false].
                            arrayList.add(Boolean.valueOf(grantResult == 0));
                        }
                        // Pairs each name with its flag by position; with a duplicate name the
                        // later pair wins in the resulting map.
                        return MapsKt.toMap(ListUtils.zip(java.util.Arrays.asList(stringArrayExtra), arrayList));
                    }
                }
                // Empty map, not null, so callers can iterate without checks.
                return MapsKt.emptyMap();
            }
            case 4: {
                // A cancelled or intent-less result is reported as not granted.
                if (intent == null || i != -1) {
                    return Boolean.FALSE;
                }
                boolean granted = false;
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra != null) {
                    // Any single 0 entry is enough to report granted; a missing array leaves
                    // false.
                    for (int grantResult : intArrayExtra) {
                        if (grantResult == 0) {
                            granted = true;
                            break;
                        }
                    }
                }
                return granted;
            }
            // The raw code and intent are passed back as-is for the caller to read.
            case 5:
                return new ActivityResult(i, intent);
            case 6:
                return new ActivityResult(i, intent);
            // Camera capture gives only success; the photo is already at the URI passed in
            // createIntent.
            case 7:
                return i == -1;
            // The parcelable is read through a compat helper keyed by class; a non-OK code or null
            // intent yields null.
            case 8:
                return i == -1 && intent != null ? (ChatEntity) UiUtils.getParcelableExtraCompat(intent, "CHAT_KEY", ChatEntity.class) : result;
            // Returns the cropper's result parcelable or a cancelled marker, never null.
            case 9: {
                if (intent != null) {
                    Parcelable parcelableExtra = intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                    if (parcelableExtra instanceof CropImage.ActivityResult) {
                        result = parcelableExtra;
                    }
                }
                // A missing or wrong-typed result, or RESULT_CANCELED (0), maps to the cancelled
                // marker; with code -1 and a valid parcelable that parcelable is returned.
                return result == null || i == 0 ? CropImage.CancelledResult.INSTANCE : result;
            }
            case 10:
                return i == -1 && intent != null ? (CommentEntity) UiUtils.getParcelableExtraCompat(intent, "COMMENT_KEY", CommentEntity.class) : result;
            case 11:
                return i == -1 && intent != null ? (FakeFeedEntity) UiUtils.getParcelableExtraCompat(intent, "FB_POST_KEY", FakeFeedEntity.class) : result;
            case 12:
                return i == -1;
            case 13:
                return i == -1 && intent != null ? (FakeFeedEntity) UiUtils.getParcelableExtraCompat(intent, "FEED_KEY", FakeFeedEntity.class) : result;
            case 14:
                // The raw result code is returned, boxed as an Integer, with no extras read.
                return i;
            case 15:
                return new ActivityResult(i, intent);
            // Only reports whether the style screen finished with RESULT_OK.
            case 16:
                return i == -1;
            case 17:
                // Outcome is ignored; a unit marker stands for completion.
                return UnitValue.INSTANCE;
            case 18:
                return i == -1 && intent != null ? (Notification) UiUtils.getParcelableExtraCompat(intent, "NOTIFICATION_KEY", Notification.class) : result;
            case 19:
                return i == -1;
            case 20:
                return i;
            case 21:
                return i == -1 && intent != null ? (TwitterPost) UiUtils.getParcelableExtraCompat(intent, "POST_KEY", TwitterPost.class) : result;
            case 22:
                return UnitValue.INSTANCE;
            case 23:
                return i == -1;
            // Returns the picked post id, or null when cancelled or when nothing was picked.
            case 24: {
                if (i == -1) {
                    int pickerId = TweetPickerActivity.pickerId;
                    Integer postId;
                    if (intent != null) {
                        // An absent extra reads as the default -1, the same as an explicit "no
                        // post" answer.
                        postId = intent.getIntExtra("POST_KEY", -1);
                    } else {
                        postId = null;
                    }
                    // -1 means no post was picked
                    if (postId == null || postId.intValue() != -1) {
                        result = postId;
                    }
                }
                // Null unless the code was OK and the id differs from -1.
                return result;
            }
            case 25:
                // Missing extras give -1 here, not null, so callers must treat -1 as no font.
                return i == -1 && intent != null ? (Integer) intent.getIntExtra("FONT_ID_KEY", -1) : result;
            case 26:
                // Picked users come back under USERS_KEY, a different key from the input's
                // USER_PICKER_DATA.
                return i == -1 && intent != null
                        ? (UserPickerOutputData) UiUtils.getParcelableExtraCompat(intent, "USERS_KEY", UserPickerOutputData.class) : result;
            case 27:
                // The font result uses DATA_KEY, the same key the input was sent under.
                return i == -1 && intent != null ? (XFontResult) UiUtils.getParcelableExtraCompat(intent, "DATA_KEY", XFontResult.class) : result;
            // The edited user comes back under USER_KEY for any id without its own case.
            default:
                return i == -1 && intent != null ? (TwitterUser) UiUtils.getParcelableExtraCompat(intent, "USER_KEY", TwitterUser.class) : result;
        }
    }
}
