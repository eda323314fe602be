package com.ixlefen.fakemessages.screens.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.screens.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingPeriod;
import unnamed.MainScreen;

/**
 * The plans screen, opened from the drawer (MainActivity.setScreen(SUBS)). With the store stand-in
 * unpaid and no product answer, it waits on its loading state and offers no plan to buy.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsActivityTest {

    @Test
    public void opensFromTheDrawerAndWaitsUnpaidWithNoPlanOffered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setScreen(MainScreen.SUBS);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionsActivity.class.getName(), intent.getComponent().getClassName());

        SubscriptionsActivity activity = Robolectric.buildActivity(SubscriptionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        SubscriptionsActivity.Views views = activity.binding.views;
        assertEquals(View.VISIBLE, views.loadingIndicator.getVisibility());
        assertEquals(View.GONE, views.contents.getVisibility());
        assertEquals(View.GONE, activity.binding.planViews.get(BillingPeriod.YEARLY).subtitleText.getVisibility());
        assertFalse(((MyApplication) activity.getApplication()).getPremiumStatus().isPremium());
    }
}
