package com.ixlefen.fakemessages.screens.sizeconfiguration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.DateUtils;
import unnamed.TwitterPost;

/** The size screen, opened from an X post's menu ("size config"); the user drags its slider. */
@RunWith(RobolectricTestRunner.class)
public class SizeConfigurationActivityTest {

    private static Intent openFromPostMenu() {
        TwitterPost post = new TwitterPost(41, DateUtils.now(), "Ana", "ana", "Lunch", false, DateUtils.now(),
                DateUtils.now(), null, false, null, 7, null, null, null, -16781244, 262143);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("POST_KEY", post);
        intent.putExtras(bundle);
        PostDetailsActivity details = Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.more_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.size_config_item));
        return shadowOf(details).getNextStartedActivity();
    }

    private static void touch(Slider slider, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, slider.getHeight() / 2f, 0);
        slider.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Dragging the slider to its end sizes the preview text to that value and shows it. */
    @Test
    public void draggingTheSliderSizesThePreviewText() {
        Intent intent = openFromPostMenu();
        assertEquals(SizeConfigurationActivity.class.getName(), intent.getComponent().getClassName());
        SizeConfigurationActivity activity = Robolectric.buildActivity(SizeConfigurationActivity.class, intent).setup().get();
        Slider slider = activity.findViewById(R.id.slider);
        touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth() - 1);
        touch(slider, MotionEvent.ACTION_UP, slider.getWidth() - 1);
        shadowOf(Looper.getMainLooper()).idle();

        TextView preview = activity.getPreviewText();
        assertEquals(40f, slider.getValue(), 0f);
        assertEquals(activity.getString(R.string.current_value_format, 40f), preview.getText().toString());
        assertEquals(40f * activity.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.01f);
    }

    /** A value set by the program, not the user, leaves the preview as it was. */
    @Test
    public void aValueNotSetByTheUserLeavesThePreview() {
        SizeConfigurationActivity activity = Robolectric.buildActivity(SizeConfigurationActivity.class, openFromPostMenu()).setup().get();
        TextView preview = activity.getPreviewText();
        float before = preview.getTextSize();
        ((Slider) activity.findViewById(R.id.slider)).setValue(30f);

        assertEquals("", preview.getText().toString());
        assertEquals(before, preview.getTextSize(), 0f);
    }
}
