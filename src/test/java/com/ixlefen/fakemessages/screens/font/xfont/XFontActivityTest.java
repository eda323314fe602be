/*
 * Robolectric tests of the tweet font screen opened through MultiTypeResultContract(27) with a
 * FontInput of CHIRP at REGULAR weight. Helpers open the screen, tap popup items, go through the
 * custom and "your font" items to catch the screen started for a result, and press back to parse
 * the XFontResult. The tests cover a built-in font and weight, a stored imported font picked on
 * the imported-fonts screen, a font file imported when none is stored, and a cancelled file pick.
 * The database is closed before and after every test, so each test starts empty.
 */
package com.ixlefen.fakemessages.screens.font.xfont;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FontEntity;
import unnamed.FontInput;
import unnamed.MultiTypeResultContract;
import unnamed.XFontResult;

/** The font of a tweet, opened through its result contract (27) as the post details menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class XFontActivityTest {
    /**
     * One contract object both builds the launch intent and parses the result, so both sides use
     * type 27.
     */
    private final MultiTypeResultContract contract = new MultiTypeResultContract(27);

    @Before
    @After
    public void freshDatabase() {
        // Running before as well as after drops any database left open by an earlier test, then
        // drops this test's own database.
        ChatScreensSupport.closeDatabase();
    }

    private XFontActivity open() {
        // The screen starts from CHIRP at REGULAR weight, with no imported font id and both lists
        // empty; the first test reads "CHIRP" back from the font name view.
        FontInput input = new FontInput(null, TweetFont.CHIRP, TweetFontWeight.REGULAR, Collections.emptyList(), Collections.emptyList());
        Intent intent = contract.createIntent(MyApplication.instance, input);
        return Robolectric.buildActivity(XFontActivity.class, intent).setup().get();
    }

    /** Taps the item of the popup menu that the view's tap opened. */
    private static void pick(Activity activity, int viewId, int itemId) {
        ChatScreensSupport.pickPopupItem(activity, activity.findViewById(viewId), itemId);
    }

    /** Chooses an imported font and taps "your font" in the import menu; returns the screen that it starts. */
    private static ShadowActivity.IntentForResult pickYourFont(XFontActivity activity) {
        // The custom font item is chosen before the import menu is used; in the imported-font test
        // the weight row is then GONE.
        pick(activity, R.id.font_name_text_view, R.id.custom_item);
        pick(activity, R.id.import_button, R.id.your_font_item);
        ShadowActivity shadow = shadowOf(activity);
        // Peeking leaves the started intent queued, so the loop only waits until something has
        // been started; the call below takes it off the queue. The wait is needed because which
        // screen starts depends on whether a font is stored.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (started[0] = shadow.peekNextStartedActivityForResult()) != null);
        return shadow.getNextStartedActivityForResult();
    }

    private XFontResult result(XFontActivity activity) {
        // The back button both sets the result and finishes the screen; the assertion checks that
        // it finished before the result is read.
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        return (XFontResult) contract.parseResult(shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The font and weight picked from the menus are shown and handed back. */
    @Test
    public void pickedFontAndWeightAreHandedBack() {
        XFontActivity activity = open();
        // The font view shows the enum constant's name, so the initial CHIRP input reads "CHIRP".
        assertEquals("CHIRP", ((TextView) activity.findViewById(R.id.font_name_text_view)).getText().toString());

        pick(activity, R.id.font_name_text_view, R.id.sfui_item);
        pick(activity, R.id.weight_text_view, R.id.bold_item);
        assertEquals("SFUI", ((TextView) activity.findViewById(R.id.font_name_text_view)).getText().toString());
        assertEquals("BOLD", ((TextView) activity.findViewById(R.id.weight_text_view)).getText().toString());

        XFontResult result = result(activity);
        assertEquals(TweetFont.SFUI, result.tweetFont);
        assertEquals(TweetFontWeight.BOLD, result.tweetFontWeight);
        // A built-in font hands back no imported font id.
        assertEquals(null, result.regularFontId);
    }

    /** "Your font" with an imported font stored opens the imported fonts; the one picked there is the tweet's font. */
    @Test
    public void aFontPickedFromTheImportedOnesIsHandedBack() {
        FontEntity font = new FontEntity(0, "Mono", "/fonts/mono.ttf", new Date(), true, null);
        // The save runs to completion before the screen opens, so "your font" finds a stored font
        // and starts the imported-fonts screen; with an empty table it starts the system file
        // picker instead, as the next test shows.
        await((s, c) -> MyApplication.instance.getFontRepository().save(font, (Continuation) c));
        XFontActivity activity = open();

        ShadowActivity.IntentForResult started = pickYourFont(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.weight_text_view).getVisibility());
        assertEquals(UserImportedFontActivity.class.getName(), started.intent.getComponent().getClassName());
        // This replies as the imported-fonts screen does, with the chosen id under "FONT_ID_KEY".
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("FONT_ID_KEY", font.fontId));
        // The view model loads the entity for that id asynchronously; pressing back before it
        // arrives would hand back no imported font.
        waitUntil(() -> activity.getViewModel().importedFont.getValue() != null);

        XFontResult result = result(activity);
        assertEquals(TweetFont.USER_IMPORTED, result.tweetFont);
        // regularFontId is a boxed Integer, so the id is boxed for the comparison.
        assertEquals(Integer.valueOf(font.fontId), result.regularFontId);
    }

    /** With no stored font, "your font" picks a font file: it is copied, stored and becomes the tweet's font. */
    @Test
    public void aPickedFontFileIsImported() throws Exception {
        XFontActivity activity = open();
        ShadowActivity.IntentForResult started = pickYourFont(activity);
        // With no stored font, the started intent is the system's open-document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());

        File file = new File(activity.getCacheDir(), "Mono.ttf");
        // The file holds just four bytes; the assertions below cover only where it is copied and
        // how it is stored.
        Files.write(file.toPath(), new byte[]{0, 1, 0, 0});
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> activity.getViewModel().importedFont.getValue() != null);

        FontEntity imported = activity.getViewModel().importedFont.getValue();
        assertTrue(new File(imported.path).exists());
        // The copy lands in the app's custom_fonts folder, not in the cache folder the file was
        // picked from.
        assertEquals(new File(activity.getFilesDir(), "custom_fonts"), new File(imported.path).getParentFile());
        // The stored row's family matches the view model's entity, and its id is the one handed
        // back on the next line.
        assertEquals(imported.family, queryFirst("SELECT family FROM fake_entity_font WHERE font_id = ?", imported.fontId));
        assertEquals(Integer.valueOf(imported.fontId), result(activity).regularFontId);
    }

    /** A cancelled file pick imports nothing. */
    @Test
    public void aCancelledFilePickImportsNothing() {
        XFontActivity activity = open();
        ShadowActivity.IntentForResult started = pickYourFont(activity);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // With nothing to wait for, the main looper is run until idle so that any posted work has
        // happened before the checks for "nothing imported".
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(null, activity.getViewModel().importedFont.getValue());
        assertEquals(null, queryFirst("SELECT font_id FROM fake_entity_font"));
        assertEquals(null, result(activity).regularFontId);
    }
}
