/*
 * Tests the user picker screen under Robolectric, building its launch intent and reading its
 * result through one MultiTypeResultContract, so each test checks both sides of the exchange the
 * calling screens rely on. Before every test storeUsers adds three named users beside the self
 * user, and every test closes the database afterwards. Each test opens the screen with a
 * UserPickerInputData and acts on the list or its buttons. It then reads the result that
 * Robolectric recorded, or queries fake_entity_user directly to see what reached storage.
 */
package com.ixlefen.fakemessages.screens.users;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.await;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.pickPopupItem;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.showsText;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;

import java.util.Collections;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MultiTypeResultContract;
import unnamed.TwitterUser;

/** The user picker, opened through its result contract (26) as the post screens open it. */
@RunWith(RobolectricTestRunner.class)
public class UsersActivityTest {
    /**
     * Shared by open and by the result checks, so the intent that starts the screen and the
     * parsing of its result come from the same contract.
     */
    private final MultiTypeResultContract contract = new MultiTypeResultContract(26);

    @Before
    public void storeUsers() {
        // User 0, the self user, is the one that the new database holds from the start.
        String[] names = {"Ann", "Bob", "Cy"};
        // Ids run from 1 so they follow the self user: id 1 gets names[0] Ann, id 2 Bob and id 3
        // Cy. That is why a test leaves out 3 to hide Cy and expects 2 when Bob is tapped.
        for (int id = 1; id <= names.length; id++) {
            TwitterUser user = new TwitterUser(id, "rgb(255, 0, 0)", names[id - 1], null, null);
            await((scope, c) -> MyApplication.instance.getUserRepository().insertMessage(user, (Continuation) c));
        }
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so no test leaves the database open for the
        // next.
        ChatScreensSupport.closeDatabase();
    }

    /**
     * setup() takes the activity through create, start and resume, so the screen is showing when
     * the controller comes back; callers close it through try-with-resources.
     */
    private ActivityController<UsersActivity> open(UserPickerInputData input) {
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), input);
        return Robolectric.buildActivity(UsersActivity.class, intent).setup();
    }

    /** The stored users less the left-out one are listed; a tap picks one and hands its id back. */
    @Test
    public void tappedUserIsPicked() {
        // The singleton list holds id 3, the user left out; 7 is the request code that must come
        // back unchanged in the result.
        UserPickerInputData input = new UserPickerInputData(UserPickerType.POST, null, Collections.singletonList(3), 7);
        try (ActivityController<UsersActivity> controller = open(input)) {
            UsersActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.users_list);
            // Three rows: the self user, Ann and Bob, since Cy is left out.
            waitUntil(() -> list.getChildCount() == 3);
            assertFalse(showsText(list, "Cy"));

            for (int i = 0; i < list.getChildCount(); i++) {
                if (showsText(list.getChildAt(i), "Bob")) {
                    list.getChildAt(i).performClick();
                }
            }

            // Robolectric records the code and intent given to setResult; parseResult turns them
            // back into UserPickerOutputData, whose int list holds the tapped user's id, 2 for
            // Bob.
            UserPickerOutputData picked = (UserPickerOutputData) contract.parseResult(
                    shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            assertEquals(Collections.singletonList(2), picked.getIntArray());
            assertEquals(7, picked.getRequestCode());
        }
    }

    /** The back button cancels: the caller gets no users. */
    @Test
    public void backCancelsThePick() {
        try (ActivityController<UsersActivity> controller = open(new UserPickerInputData(UserPickerType.STORY, null, Collections.emptyList(), 1))) {
            UsersActivity activity = controller.get();
            activity.findViewById(R.id.back_button).performClick();

            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
            // parseResult gives null for a cancelled result, so the caller sees no pick at all
            // rather than an empty list.
            assertNull(contract.parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent()));
        }
    }

    /** A row's more button: Pin on top moves the user to the top with the plain pin; Delete asks first, and a cancel keeps the user. */
    @Test
    public void rowMenuPinsAndDeletesAUser() {
        try (ActivityController<UsersActivity> controller = open(new UserPickerInputData(UserPickerType.VIEW_PROFILE, null, Collections.emptyList(), 2))) {
            UsersActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.users_list);
            // Four rows this time: nothing is left out, so the self user shows beside Ann, Bob and
            // Cy.
            waitUntil(() -> list.getChildCount() == 4);

            pickPopupItem(activity, rowOf(list, "Cy").findViewById(R.id.more_button), R.id.pin_item);
            waitUntil(() -> showsText(list.getChildAt(0), "Cy"));
            // The pinned_date query checks that the pin reached the database, not only the list.
            assertNotNull(queryFirst("SELECT pinned_date FROM fake_entity_user WHERE user_id = 3"));
            // The open screen redraws the row with the plain pin.
            assertEquals(R.drawable.ic_mappin, shadowOf(((ImageButton) list.getChildAt(0).findViewById(R.id.pin_button)).getDrawable()).getCreatedFromResId());

            pickPopupItem(activity, rowOf(list, "Bob").findViewById(R.id.more_button), R.id.delete_item);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // After the negative button Bob still has his row in fake_entity_user, so the cancel
            // deleted nothing.
            assertEquals("Bob", queryFirst("SELECT name FROM fake_entity_user WHERE user_id = 2"));
            waitUntil(() -> !list.isAnimating()); // the cancel draws Bob's row again in a new holder
            pickPopupItem(activity, rowOf(list, "Bob").findViewById(R.id.more_button), R.id.delete_item);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Three rows after the confirmed delete; the checks below show that Bob is gone from
            // both the list and the table while Ann stays.
            waitUntil(() -> list.getChildCount() == 3);
            assertFalse(showsText(list, "Bob"));
            assertTrue(showsText(list, "Ann"));
            assertNull(queryFirst("SELECT name FROM fake_entity_user WHERE user_id = 2"));
        }
    }

    /**
     * Returns the first attached row that shows the name, or else throws an AssertionError
     * carrying that name, so a missing row fails the test with the name it looked for.
     */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }
}
