/*
 * Robolectric tests of the imported-font screen opened through MultiTypeResultContract(25). A
 * helper copies a bundled font resource into a cache file, taps the add button, answers the
 * started picker with that file's URI and waits for the single row. One test checks the copy kept
 * in files/custom_fonts, the typeface of the row, and that tapping the row returns a font id whose
 * stored FontEntity resolves through FileFontSpec to the same file. The other deletes the row
 * through its menu and checks that both the file and the table row are gone. The @After hook
 * closes the shared database instance and clears it, so each test starts on a new one.
 */
package com.ixlefen.fakemessages.screens.font.imported;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static com.ixlefen.fakemessages.screens.x.XScreensSupport.pickMenuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.db.database.FakeRoomDatabase;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FileFontSpec;
import unnamed.FontEntity;
import unnamed.MultiTypeResultContract;

/** A font file that the user imports (contract 25) and then picks: the chat's text takes it. */
@RunWith(RobolectricTestRunner.class)
public class UserImportedFontActivityTest {

    /**
     * The application context, used for the cache folder, the raw font resource and the launch
     * intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Each test builds its own database (the program keeps one per process). */
    @After
    public void closeDatabase() {
        // A test that never touched the database leaves the instance null, so the close is skipped
        // rather than failing.
        if (FakeRoomDatabase.INSTANCE != null) {
            FakeRoomDatabase.INSTANCE.close();
            FakeRoomDatabase.INSTANCE = null;
        }
    }

    /** The name of the font file a typeface was made from (Robolectric keeps it as the family). */
    private static String source(Typeface typeface) {
        // Both tests compare this family with "custom_font.ttf", the name of the stored copy, so a
        // match shows that the typeface was loaded from that copy.
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    /** The add button picks a font file, which is imported and listed; returns the list. */
    private RecyclerView importAFont(UserImportedFontActivity activity) throws Exception {
        // The picked file is named differently from the stored copy, so a family equal to the
        // copy's name proves the copy is what gets drawn.
        File picked = new File(context.getCacheDir(), "picked.ttf");
        // The try block closes both streams before the picker is answered, so the file is complete
        // when the screen reads it; 8192 is the copy buffer size in bytes.
        try (InputStream in = context.getResources().openRawResource(R.font.sfuitext_heavy); OutputStream out = new FileOutputStream(picked)) {
            kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
        }
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.add_button).performClick();
        // Replying with the very intent that the add button started routes the answer to that
        // screen's pending request; the file's URI travels as the result data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The import finishes asynchronously. Each test starts with an empty database, so a count
        // of one means the new font's row is bound.
        waitUntil(() -> list.getChildCount() == 1);
        return list;
    }

    @Test
    public void anImportedFontIsListedInItsOwnFaceAndPickedForTheChatText() throws Exception {
        // This is the same path that importAFont writes; here it serves only to compare file
        // lengths.
        File picked = new File(context.getCacheDir(), "picked.ttf");
        // Contract 25 needs no input, so null is passed.
        Intent intent = new MultiTypeResultContract(25).createIntent(context, null);
        // Closing the controller at the end of the block ends the activity's lifecycle before the
        // next test runs.
        try (ActivityController<UserImportedFontActivity> controller =
                     Robolectric.buildActivity(UserImportedFontActivity.class, intent).setup()) {
            UserImportedFontActivity activity = controller.get();
            ShadowActivity shadow = shadowOf(activity);
            RecyclerView list = importAFont(activity);
            // The file is copied into the app's fonts folder, and its row is drawn in it.
            File copy = new File(new File(activity.getFilesDir(), "custom_fonts"), "custom_font.ttf");
            // Equal lengths show that the whole file was copied, not just part of it.
            assertEquals(picked.length(), copy.length());
            TextView row = list.getChildAt(0).findViewById(R.id.name_text_view);
            assertEquals(copy.getName(), source(row.getTypeface()));

            list.getChildAt(0).performClick();
            // Tapping the row sets the activity's result; parsing it with the same contract yields
            // the stored font's id as an Integer.
            int fontId = (Integer) new MultiTypeResultContract(25).parseResult(shadow.getResultCode(), shadow.getResultIntent());
            // getById is a suspend function, so from Java it is called inside runBlocking with the
            // continuation passed through a raw Function2. The test thread blocks until the entity
            // comes back.
            FontEntity font = (FontEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) ->
                    MyApplication.instance.getFontRepository().getById(fontId, (Continuation) c));
            TextView chatText = new TextView(context);
            // The typeface is resolved the way a chat resolves it, with NORMAL style for WhatsApp,
            // so the assertion covers the chat side and not just the list row.
            chatText.setTypeface(new FileFontSpec(font).resolveTypeface(context, TextStyle.NORMAL, MessageApp.WHATSAPP));
            assertEquals(copy.getName(), source(chatText.getTypeface()));
        }
    }

    /** A row's menu deletes the imported font: its file, then its row, which leaves the list. */
    @Test
    public void aDeletedFontLosesItsFileAndRow() throws Exception {
        Intent intent = new MultiTypeResultContract(25).createIntent(context, null);
        try (ActivityController<UserImportedFontActivity> controller =
                     Robolectric.buildActivity(UserImportedFontActivity.class, intent).setup()) {
            UserImportedFontActivity activity = controller.get();
            RecyclerView list = importAFont(activity);
            File copy = new File(new File(activity.getFilesDir(), "custom_fonts"), "custom_font.ttf");
            assertTrue(copy.exists());

            View more = list.getChildAt(0).findViewById(R.id.more_button);
            // performClick fires even on a hidden view, so the isShown check is what proves the
            // button can actually be seen and reached.
            assertTrue(more.isShown());
            more.performClick();
            // The more button opens the row's popup menu, and pickMenuItem taps its delete item.
            pickMenuItem(R.id.delete_item);
            waitUntil(() -> list.getChildCount() == 0);
            assertFalse(copy.exists());
            // queryFirst returns null when there is no row, so the font's table entry is gone as
            // well as its file.
            assertNull(queryFirst("SELECT font_id FROM fake_entity_font"));
        }
    }
}
