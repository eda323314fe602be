/*
 * Checks, on the home screen built by Robolectric, that a profile started from the fab's dialog on
 * pager page 3 is saved under the id one past the table's highest user_id. The test turns the
 * pager and waits for the page fragment tagged f3 to resume. It reads the current maximum id from
 * fake_entity_user, opens ProfileDialog through the neutral button, and compares the id the dialog
 * holds with that number. Typing a name and saving must then leave a row with that name under the
 * same id, and the shared database is closed after each test.
 */
package unnamed;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lists' "New profile": ProfileDialog's save stores the user under the next free id. */
@RunWith(RobolectricTestRunner.class)
public class NewProfileTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    @Test
    public void aNewProfileFromTheXTabIsStoredUnderTheNextUserId() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // R.id.container holds the home fragment, whose child manager owns the pager's page
        // fragments.
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ViewPager2) home.requireView().findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so f3 is the page at
        // index 3. Waiting until it is resumed means its views and child manager are live before
        // the fab is used.
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("f3") instanceof PostsFragment
                && home.getChildFragmentManager().findFragmentByTag("f3").isResumed());
        Fragment posts = home.getChildFragmentManager().findFragmentByTag("f3");
        // The new database stores its own user 0 on its own thread; the next id follows it.
        waitUntil(() -> queryFirst("SELECT user_id FROM fake_entity_user WHERE user_id = 0") != null);
        // The null branch covers an empty table, though the wait above means row 0 exists. With
        // ids 0 and 4 stored, before is "4" and next is 5.
        String before = queryFirst("SELECT MAX(user_id) FROM fake_entity_user");
        int next = before == null ? 0 : Integer.parseInt(before) + 1;

        activity.findViewById(R.id.fab).performClick();
        // Idling the main looper lets the fab's click run and show its dialog before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The neutral button shows ProfileDialog later, in the posts page's child manager, so the
        // test polls for its tag instead of reading it at once.
        waitUntil(() -> posts.getChildFragmentManager().findFragmentByTag("ProfileDialog") != null);
        ProfileDialog dialog = (ProfileDialog) posts.getChildFragmentManager().findFragmentByTag("ProfileDialog");
        // The dialog holds its new id before anything is saved, so its state must already equal
        // the id computed from the table.
        assertEquals(Integer.valueOf(next), dialog.getState().newUserId);
        ((EditText) dialog.getDialog().findViewById(R.id.display_name_edit_text)).setText("Ann");
        dialog.getDialog().findViewById(R.id.save_button).performClick();

        // Saving writes off the main thread, so the row under next is polled for first, and only
        // then is its name compared exactly.
        waitUntil(() -> queryFirst("SELECT name FROM fake_entity_user WHERE user_id = ?", next) != null);
        assertEquals("Ann", queryFirst("SELECT name FROM fake_entity_user WHERE user_id = ?", next));
    }
}
