/*
 * Tests PasscodeActivity, built with no extras, by tapping its number pad through the visible key
 * labels. The tests count filled dots by the drawable resource each dot ImageView was created
 * from, and check that cancel closes the screen.
 */
package com.ixlefen.fakemessages.screens.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The passcode screen, opened as the drawer's passcode item opens it (MainActivity.setScreen). */
@RunWith(RobolectricTestRunner.class)
public class PasscodeActivityTest {

    /**
     * The four dot views in display order. filledDots counts across all of them, so the count
     * never exceeds four.
     */
    private static final int[] DOTS = {R.id.passcode_1, R.id.passcode_2, R.id.passcode_3, R.id.passcode_4};

    /** Taps the number pad's key that reads label. */
    private static void tap(PasscodeActivity activity, String label) {
        // Walks each row of keyboard_view and compares every key's text with the label. Every
        // child of a row is cast to TextView, so a key of any other type would make the cast fail.
        ViewGroup pad = activity.findViewById(R.id.keyboard_view);
        for (int r = 0; r < pad.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) pad.getChildAt(r);
            for (int k = 0; k < row.getChildCount(); k++) {
                if (label.equals(((TextView) row.getChildAt(k)).getText().toString())) {
                    row.getChildAt(k).performClick();
                    return;
                }
            }
        }
        // Fails the test when no key carries the label, instead of silently clicking nothing.
        throw new AssertionError("no key " + label);
    }

    private static int filledDots(PasscodeActivity activity) {
        int filled = 0;
        for (int id : DOTS) {
            ImageView dot = activity.findViewById(id);
            // getCreatedFromResId gives the resource a drawable was loaded from. A dot counts as
            // filled only when it shows ic_circle_fill_10dp.
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.ic_circle_fill_10dp) filled++;
        }
        return filled;
    }

    @Test
    public void typedDigitsFillTheDotsUpToFourAndDeleteEmptiesOne() {
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class).setup().get();

        tap(activity, "1");
        tap(activity, "9");
        assertEquals(2, filledDots(activity));
        tap(activity, "0");
        tap(activity, "4");
        // This is the fifth digit, yet four dots stay filled, so input stops at four digits.
        tap(activity, "7");
        assertEquals(4, filledDots(activity));
        // This key takes the count from 4 to 3, so it removes the last entered digit.
        tap(activity, "\u232B");
        assertEquals(3, filledDots(activity));
    }

    @Test
    public void cancelClosesTheScreen() {
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        // No looper idling is needed here: the assertion right after the click shows that cancel
        // finishes at once.
        activity.findViewById(R.id.cancel_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
