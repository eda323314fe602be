/*
 * Tests how picked avatars are handled. The chat editor takes the picked photo as it is and stores
 * its uri with the chat. The profile dialog, shown from the message editor, sends the pick through
 * CropImageActivity and keeps a square cropped copy in the files folder. The tests answer the
 * photo picker and the crop screen by hand. pickAndCrop answers the pending request with a
 * generated PNG, builds the crop screen from the intent the screen started, presses a button by
 * its text and passes that result back. openMessageEditor stores a story and its user first, and
 * openProfileDialog waits for the dialog's binding before tests touch its views.
 */
package unnamed;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.canhub.cropper.CropImageActivity;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.chats.editor.ChatEditorActivity;
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Avatars picked in the profile dialog go through the crop screen; the chat editor takes its avatar as picked. */
@RunWith(RobolectricTestRunner.class)
public class AvatarCropTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    /**
     * Answers the photo picker that the screen opened with a 600×400 photo, runs the crop screen
     * that the screen opens then, presses its button ("OK" crops, "Cancel" cancels) and hands its
     * answer back to the screen.
     */
    private static void pickAndCrop(Activity screen, String button) throws IOException {
        ShadowActivity shadow = shadowOf(screen);
        // The first request the screen started is the photo picker; it is answered with RESULT_OK
        // and the photo uri as the intent's data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo()));
        // A one-element array lets the lambda keep the request it finds, since Java lambdas
        // capture only effectively final locals.
        ShadowActivity.IntentForResult[] crop = new ShadowActivity.IntentForResult[1];
        // The crop request appears only after the picked result is handled, so the test polls;
        // each call takes the next request from the shadow's queue.
        waitUntil(() -> (crop[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(CropImageActivity.class.getName(), crop[0].intent.getComponent().getClassName());

        // The crop screen is built from the very intent the screen started, so it gets the source
        // uri and options the screen sent.
        try (ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop[0].intent).setup()) {
            CropImageActivity cropScreen = cropper.get();
            // The button is pressed only after d's getCropRect returns a rectangle.
            waitUntil(() -> cropScreen.d.getCropRect() != null);
            // The button is searched for by its text across the whole window, starting at the
            // decor view.
            click(cropScreen.getWindow().getDecorView(), button);
            // The crop screen's result code and intent go back to the requesting screen under the
            // crop request's intent.
            shadow.receiveResult(crop[0].intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        }
    }

    /** A 600×400 photo in the cache folder. */
    private static Uri photo() throws IOException {
        File photo = new File(MyApplication.instance.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // The 600×400 photo is not square, so a square result shows that cropping happened;
            // PNG is lossless, so the quality value has no effect.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(photo);
    }

    /**
     * A depth-first search clicks the first TextView whose text matches, ignoring case, and
     * returns true to stop the search; it returns false when nothing in the tree matches.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The image at the uri is a square of at most 256×256. */
    private static void assertCroppedAvatar(Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size into outWidth and outHeight, without building a
        // bitmap; a missing or undecodable file leaves outWidth not positive, which fails the
        // check.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri.getPath(), bounds);
        // The failure message shows the actual size, for example "600x400".
        assertTrue(bounds.outWidth + "x" + bounds.outHeight,
                bounds.outWidth > 0 && bounds.outWidth == bounds.outHeight && bounds.outWidth <= 256);
    }

    private static ActivityController<ChatEditorActivity> openChatEditor() {
        // The chat editor is opened with a null input.
        Intent intent = new MultiTypeResultContract(8).createIntent(RuntimeEnvironment.getApplication(), null);
        return Robolectric.buildActivity(ChatEditorActivity.class, intent).setup();
    }

    private static void saveChat(ChatEditorActivity activity) {
        activity.<EditText>findViewById(R.id.title_edit_text).setText("Alice");
        activity.<EditText>findViewById(R.id.time_edit_text).setText("9:41");
        activity.<EditText>findViewById(R.id.text_edit_text).setText("See you");
        activity.findViewById(R.id.save_button).performClick();
        // Save finishes the activity asynchronously, so the helper waits before the database is
        // queried.
        waitUntil(activity::isFinishing);
    }

    /** The chat editor's avatar is taken as picked, without the crop screen: shown and stored with the chat. */
    @Test
    public void theChatEditorsAvatarIsStoredAsPicked() throws IOException {
        try (ActivityController<ChatEditorActivity> controller = openChatEditor()) {
            ChatEditorActivity activity = controller.get();
            activity.findViewById(R.id.image_view).performClick();
            Uri photo = photo();
            ShadowActivity shadow = shadowOf(activity);
            // Only the picker is answered here; the absence of a crop request is checked below.
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));

            // The image loads asynchronously, so the test waits until the view holds a
            // BitmapDrawable.
            waitUntil(() -> activity.<ImageView>findViewById(R.id.image_view).getDrawable() instanceof BitmapDrawable);
            Bitmap shown = ((BitmapDrawable) activity.<ImageView>findViewById(R.id.image_view).getDrawable()).getBitmap();
            // A width of 600 shows that the full, uncropped photo is displayed.
            assertEquals(600, shown.getWidth());
            assertNull(shadow.getNextStartedActivityForResult());
            saveChat(activity);
            // The stored image_path is the picked uri string itself.
            assertEquals(photo.toString(), queryFirst("SELECT image_path FROM fake_entity_chat WHERE title = ?", "Alice"));
        }
    }

    /** The message editor on a story with its user "Me", as the stories list opens it. */
    private static ActivityController<MessagesCreatorActivity> openMessageEditor() {
        Story story = new Story(0, new Date());
        MyApplication app = MyApplication.instance;
        // The story is inserted first, then linked with a user of id 0 through upsertUserAndStory,
        // and only then is the editor opened.
        await((scope, c) -> app.getChatRepository().dao.insertStory(story, (Continuation) c));
        await((scope, c) -> app.getRepository().upsertUserAndStory(new TwitterUser(0, "rgb(255, 0, 0)", "Me", null, null), story, (Continuation) c));
        Bundle args = new Bundle();
        args.putParcelable("STORY_KEY", story);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesCreatorActivity.class).putExtras(args);
        return Robolectric.buildActivity(MessagesCreatorActivity.class, intent).setup();
    }

    /** The profile dialog as the message editor shows it, once it has its views. */
    private static ProfileDialog openProfileDialog(MessagesCreatorActivity activity) {
        ChatFragment chat = (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The dialog is shown through the chat fragment found in fragment_container, with the
        // other arguments passed as they stand.
        await((scope, c) -> ProfileDialogCoroutineKt.showProfileDialog(null, 1, R.string.new_profile, false, chat, (Continuation) c));
        ProfileDialog[] dialog = new ProfileDialog[1];
        // The dialog is found by its tag in the chat fragment's child manager; a non-null binding
        // means its views exist.
        waitUntil(() -> (dialog[0] = (ProfileDialog) chat.getChildFragmentManager().findFragmentByTag("ProfileDialog")) != null
                && dialog[0].binding != null);
        return dialog[0];
    }

    /** A cancelled crop of the profile dialog's avatar keeps no avatar and leaves no cropped file. */
    @Test
    public void aCancelledCropStoresNothing() throws IOException {
        try (ActivityController<MessagesCreatorActivity> controller = openMessageEditor()) {
            MessagesCreatorActivity activity = controller.get();
            ProfileDialog dialog = openProfileDialog(activity);
            // The avatar tap starts the picker from the activity, so pickAndCrop works on the
            // activity's requests.
            dialog.binding.avatarImageView.performClick();
            pickAndCrop(activity, "Cancel");

            assertNull(activity.getLastDestinationUri());
            assertNull(dialog.avatarUri.getValue());
            // A null listing, which list() returns when the folder cannot be read, is counted as
            // zero files.
            String[] left = activity.getFilesDir().list((dir, name) -> name.startsWith("cropped_"));
            assertEquals(0, left == null ? 0 : left.length);
        }
    }

    /** The profile dialog's avatar (the dialog as the message editor shows it) is cropped and shown. */
    @Test
    public void theProfileDialogsAvatarIsCroppedAndShown() throws IOException {
        try (ActivityController<MessagesCreatorActivity> controller = openMessageEditor()) {
            MessagesCreatorActivity activity = controller.get();
            ProfileDialog dialog = openProfileDialog(activity);
            dialog.binding.avatarImageView.performClick();
            pickAndCrop(activity, "OK");

            // The dialog's avatar uri is set asynchronously after the crop result comes back.
            waitUntil(() -> dialog.avatarUri.getValue() != null);
            // The cropped file lives in the activity's files folder under a "cropped_" name.
            assertTrue(dialog.avatarUri.getValue().toString().startsWith(Uri.fromFile(activity.getFilesDir()) + "/cropped_"));
            assertCroppedAvatar((Uri) dialog.avatarUri.getValue());
            Bitmap shown = ((BitmapDrawable) dialog.binding.avatarImageView.getDrawable()).getBitmap();
            assertEquals(shown.getWidth(), shown.getHeight());
            // The delete button shows once the dialog has an avatar.
            assertEquals(View.VISIBLE, dialog.binding.deleteAvatarButton.getVisibility());
        }
    }
}
