/*
 * Opens the size screen the way a user does, through a post's details menu. It sends raw touch
 * events to the screen's slider and checks three results: the preview text, the stored size row,
 * and the size that post details then applies. openFromPostMenu builds post details for a fixed
 * post, clicks the more button and fires the size item on the latest popup menu. It returns the
 * Intent that this started. tearDown closes the database after every test so the next test does
 * not share its connection.
 */
package com.ixlefen.fakemessages.screens.sizeconfiguration;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.queryFirst;
import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.DateUtils;
import unnamed.EntityItem;
import unnamed.TwitterPost;

/** The size screen, opened from an X post's menu ("size config"); the user drags its slider. */
@RunWith(RobolectricTestRunner.class)
public class SizeConfigurationActivityTest {

    @After
    public void tearDown() {
        ChatScreensSupport.closeDatabase();
    }

    private static Intent detailsIntent() {
        // A fixed post with id 41. The second test builds this Intent again after saving a size,
        // so the details screen it opens shows this same post.
        TwitterPost post = new TwitterPost(41, DateUtils.now(), "Ana", "ana", "Lunch", false, DateUtils.now(),
                DateUtils.now(), null, false, null, 7, null, null, null, -16781244, 262143);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The post goes in whole as a parcelable under POST_KEY.
        bundle.putParcelable("POST_KEY", post);
        intent.putExtras(bundle);
        return intent;
    }

    private static Intent openFromPostMenu() {
        PostDetailsActivity details = Robolectric.buildActivity(PostDetailsActivity.class, detailsIntent()).setup().get();
        details.findViewById(R.id.more_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's item listener directly with the size item, which is what choosing that
        // entry does.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.size_config_item));
        // Only the Intent is returned. The details activity that produced it is not destroyed
        // here.
        return shadowOf(details).getNextStartedActivity();
    }

    private static void touch(Slider slider, int action, float x) {
        // Down and up events get the current uptime as both down and event time. The y value is
        // half the slider height, so the touch lands on the track's vertical middle.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, slider.getHeight() / 2f, 0);
        slider.dispatchTouchEvent(event);
        // The event is returned to the MotionEvent pool once it has been dispatched.
        event.recycle();
    }

    /** Dragging the slider to its end sizes the preview text to that value and shows it. */
    @Test
    public void draggingTheSliderSizesThePreviewText() {
        Intent intent = openFromPostMenu();
        assertEquals(SizeConfigurationActivity.class.getName(), intent.getComponent().getClassName());
        SizeConfigurationActivity activity = Robolectric.buildActivity(SizeConfigurationActivity.class, intent).setup().get();
        Slider slider = activity.findViewById(R.id.slider);
        // x of width minus 1 is the last pixel inside the slider, so the press and release set the
        // slider's largest value, which the test expects to be 40.
        touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth() - 1);
        touch(slider, MotionEvent.ACTION_UP, slider.getWidth() - 1);
        // Idling runs any updates the slider listener posted before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView preview = activity.getPreviewText();
        assertEquals(40f, slider.getValue(), 0f);
        // The preview shows the value through current_value_format, here formatted with 40f.
        assertEquals(activity.getString(R.string.current_value_format, 40f), preview.getText().toString());
        // The size is set in sp, so the pixel size is 40 times scaledDensity. With a scaled
        // density of 2 the expected size would be 80 pixels.
        assertEquals(40f * activity.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.01f);
    }

    /** A size dragged for the post's text is stored, and post details shows its text at that size. */
    @Test
    public void aSizeSetForThePostTextChangesPostDetails() {
        Intent intent = openFromPostMenu();
        SizeConfigurationActivity activity = Robolectric.buildActivity(SizeConfigurationActivity.class, intent).setup().get();
        ((Spinner) activity.findViewById(R.id.item_spinner)).setSelection(EntityItem.X_POST_TWEET_CONTENT.ordinal());
        Slider slider = activity.findViewById(R.id.slider);
        touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth() - 1);
        touch(slider, MotionEvent.ACTION_UP, slider.getWidth() - 1);
        // The size row is written asynchronously, so this polls until exactly one row exists for
        // this item with type X_POST and size 40. The count comes back as the string "1".
        waitUntil(() -> "1".equals(queryFirst("SELECT COUNT(*) FROM fake_entity_size_config WHERE item = ? AND type = ? AND size = 40",
                "X_POST_TWEET_CONTENT", "X_POST")));

        // A new details activity for the same post is built after the save, so it can only get the
        // new size from what was stored.
        TextView text = Robolectric.buildActivity(PostDetailsActivity.class, detailsIntent()).setup().get().findViewById(R.id.post_text_view);
        float expected = 40f * activity.getResources().getDisplayMetrics().scaledDensity;
        // The stored size reaches the text view asynchronously, so this polls, allowing 0.01 px of
        // float error.
        waitUntil(() -> Math.abs(text.getTextSize() - expected) < 0.01f);
    }

    /** A value set by the program, not the user, leaves the preview as it was. */
    @Test
    public void aValueNotSetByTheUserLeavesThePreview() {
        SizeConfigurationActivity activity = Robolectric.buildActivity(SizeConfigurationActivity.class, openFromPostMenu()).setup().get();
        TextView preview = activity.getPreviewText();
        float before = preview.getTextSize();
        ((Slider) activity.findViewById(R.id.slider)).setValue(30f);

        // The preview keeps its empty text and its earlier size, so only user-driven changes
        // update it.
        assertEquals("", preview.getText().toString());
        assertEquals(before, preview.getTextSize(), 0f);
    }
}
