/*
 * Static helpers for Robolectric screen tests on the app's real database: a wait loop mixing
 * main-looper steps with short real sleeps, a blocking runner for suspend calls, a raw query
 * reader, view-tree searches, popup-menu tapping, database teardown and a tiny picture file.
 */
package com.ixlefen.fakemessages.screens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.db.database.FakeRoomDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * What the chat screens' tests share: the program's database (Room writes on its own threads and
 * the screens answer on the main looper, so a test waits for what it checks) and its reset.
 */
public final class ChatScreensSupport {

    private ChatScreensSupport() {
    }

    /**
     * Runs the main looper, a frame at a time so that lists lay out their rows again, until the
     * condition holds, for at most ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // Wall-clock deadline; with each turn moving the looper 20 ms and sleeping at least 10 ms,
        // ten seconds allow at most about 1000 turns, about 20 s of looper time.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper runs first, so even a condition that is already true costs one 20 ms
            // step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("The screen did not get there in time");
            }
            try {
                // The real sleep gives Room's background threads time to finish work that idling
                // the looper alone cannot advance.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs one of the program's suspend calls to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Function2<Object, Object, Object> call) {
        try {
            // A Kotlin suspend lambda compiles to a Function2 of receiver and continuation, which
            // is what runBlocking takes as its block; the raw cast bridges the generic types, and
            // a wrong T shows up as ClassCastException in the caller.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The first column of the first row that the query finds, or null without a row. */
    public static String queryFirst(String sql, Object... args) {
        try (Cursor cursor = MyApplication.instance.database().getOpenHelper().getReadableDatabase().query(sql, args)) {
            // getString returns null for a NULL column too, so null does not tell an empty result
            // from a NULL value; numbers come back in text form.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Whether a text view under root shows exactly this text. */
    public static boolean showsText(View root, String text) {
        // contentEquals compares characters only, so styled text matches; visibility is not
        // checked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the anchor, then the item of the popup menu that the tap opened (the menu's list in its own window). */
    public static void pickPopupItem(Activity activity, View anchor, int itemId) {
        anchor.performClick();
        // Idling lets the click's queued work, such as showing the popup, run before the list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        pickShownPopupItem(activity, itemId);
    }

    /** Taps the item of the popup menu shown last. */
    public static void pickShownPopupItem(Activity activity, int itemId) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // The newest window is taken as the popup and the first ListView in it as the menu; no
        // window or no list throws.
        ListView list = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                // The row view passed is null; position and id are both i.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no such item");
    }

    private static ListView findList(View view) {
        return views(view, ListView.class).get(0);
    }

    /** The views of this type under root (root included), in tree order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        // Pre-order: a parent precedes its children, so get(0) is the outermost match.
        List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Closes the program's database, so that the next test builds its own. */
    public static void closeDatabase() {
        FakeRoomDatabase database = FakeRoomDatabase.INSTANCE;
        if (database != null) {
            database.close();
            FakeRoomDatabase.INSTANCE = null;
        }
    }

    /** A small picture in the program's cache folder, as the user's picked photo. */
    public static File photo(String name) {
        File file = new File(MyApplication.instance.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality argument; an existing file of this name is overwritten.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
