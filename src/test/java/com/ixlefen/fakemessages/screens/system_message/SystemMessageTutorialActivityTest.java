/*
 * Starts the tutorial activity with a bare Intent and checks that clicking its close button
 * finishes it. isFinishing is read before the click to show the activity was not already ending
 * after setup.
 */
package com.ixlefen.fakemessages.screens.system_message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixlefen.fakemessages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system message tutorial, opened with no extras: its close button ends it. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageTutorialActivityTest {

    @Test
    public void theCloseButtonEndsTheTutorial() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageTutorialActivity.class);
        SystemMessageTutorialActivity activity = Robolectric.buildActivity(SystemMessageTutorialActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());

        // performClick runs the click listener at once on this thread, so no looper idle is needed
        // before the second check.
        activity.findViewById(R.id.close_button).performClick();

        assertTrue(activity.isFinishing());
    }
}
