/*
 * Tests the status bars drawn on screenshots. Each test writes settings through
 * AbstractValueEncoder.preferences with commit(), which writes synchronously, so the values are in
 * place before anything reads them. Some tests open PresentingNotificationActivity or
 * PreviewActivity through their result contracts. Others build StatusBar or DynamicIslandStatusBar
 * directly. The phone's own battery and operator come from a sticky broadcast and the
 * TelephonyManager shadow. Checks compare text, drawable resource ids and visibility. After each
 * test the database singleton is closed and cleared.
 */
package com.ixlefen.fakemessages.util.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.db.database.FakeRoomDatabase;
import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.StatusBarModel;
import com.ixlefen.fakemessages.screens.message_preview.PreviewActivity;
import com.ixlefen.fakemessages.screens.presenting_notification.PresentingNotificationActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

import unnamed.AbstractValueEncoder;
import unnamed.MultiTypeResultContract;
import unnamed.PresentingNotificationInput;
import unnamed.PreviewInput;
import unnamed.Story;

/**
 * The status bar drawn on a screenshot: the time, battery and signal come from the user's
 * settings (the preferences that MyApplication hands to AbstractValueEncoder).
 */
@RunWith(RobolectricTestRunner.class)
public class StatusBarTest {

    /**
     * The application context is shared by the views and models that the tests build directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Each test builds its own database (the program keeps one per process). */
    @After
    public void closeDatabase() {
        // Setting INSTANCE to null after closing means a later access cannot reach the closed
        // database.
        if (FakeRoomDatabase.INSTANCE != null) {
            FakeRoomDatabase.INSTANCE.close();
            FakeRoomDatabase.INSTANCE = null;
        }
    }

    /** The drawable resource that an image view shows. */
    private static int shownDrawable(View bar, int id) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so tests compare
        // R.drawable ids rather than pixels.
        return shadowOf(((ImageView) bar.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View bar, int id) {
        return ((TextView) bar.findViewById(id)).getText().toString();
    }

    @Test
    public void thePresentedNotificationsStatusBarShowsTheBatteryAndCarrierThatTheUserSet() {
        // With the system battery turned off, the custom value 57 becomes the level shown.
        AbstractValueEncoder.preferences.edit().putBoolean("use_system_battery_percentage", false)
                .putInt("custom_battery_percentage", 57).putString("telecom_operator", "Carrier X").commit();
        // The input's two numbers are passed as they stand.
        Intent intent = new MultiTypeResultContract(22).createIntent(context, new PresentingNotificationInput(2, 20));
        // The try-with-resources block closes the controller when the block ends.
        try (ActivityController<PresentingNotificationActivity> controller =
                     Robolectric.buildActivity(PresentingNotificationActivity.class, intent).setup()) {
            // Idling the main looper runs the work posted during setup, so the bar is filled
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            View bar = controller.get().findViewById(R.id.status_bar);

            assertEquals("57%", text(bar, R.id.battery_present_text_view));
            // An odd level shows the next even battery drawing.
            assertEquals(R.drawable.ic_battery_58, shownDrawable(bar, R.id.battery_image_view));
            assertEquals("Carrier X", text(bar, R.id.carry_text_view));
        }
    }

    @Test
    public void thePreviewsStatusBarShowsTheTimeNetworkAndBatteryThatTheUserSet() throws Exception {
        AbstractValueEncoder.preferences.edit().putString("status_bar_network", "lte")
                .putBoolean("use_system_battery_percentage", false).putInt("custom_battery_percentage", 30)
                .putBoolean("apply_time_format_separator_for_all", true).putBoolean("time_format_24h", false)
                .putString("time_format_separator", ".").commit();
        // A story is inserted so the preview has one to open; its id is read after the insert.
        Story story = new Story(0, new Date());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) ->
                MyApplication.instance.getChatRepository().dao.insertStory(story, (Continuation) c));
        Intent intent = new MultiTypeResultContract(23).createIntent(context,
                new PreviewInput(story.id, MessageApp.MESSAGES, IOSStatusBar.DYNAMIC_ISLAND, false));
        // The pattern matches the settings above, a 12-hour clock with "." as separator; the time
        // is taken before opening so that a minute turning over mid-test still matches one of two
        // readings.
        SimpleDateFormat format = new SimpleDateFormat("hh.mm a", Locale.getDefault());
        String before = format.format(new Date());
        try (ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup()) {
            View bar = controller.get().findViewById(R.id.status_bar_container);
            // The time view appears only after later main-thread work, so the loop idles the
            // looper and sleeps in 10 ms steps for at most ten seconds.
            long deadline = System.currentTimeMillis() + 10_000;
            while (bar.findViewById(R.id.time_text_view) == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            String time = text(bar, R.id.time_text_view);

            assertEquals(true, time.equals(before) || time.equals(format.format(new Date())));
            // The "lte" network setting shows "LTE" in the cellular view and hides Wi-Fi; 30 is
            // even, so the battery drawing for exactly 30 shows.
            assertEquals("LTE", text(bar, R.id.cellular_text_view));
            assertEquals(View.VISIBLE, bar.findViewById(R.id.cellular_text_view).getVisibility());
            assertEquals(View.GONE, bar.findViewById(R.id.wifi_image_view).getVisibility());
            assertEquals(R.drawable.ic_battery_30, shownDrawable(bar, R.id.battery_image_view));
        }
    }

    /** Without a level of the user's own, the bar shows the phone's battery, scaled to percent. */
    @Test
    public void theSystemBatteryIsShownUnlessTheUserSetALevel() {
        // A level of 45 on a scale of 50 works out as 45 * 100 / 50 = 90, so the text reads "90%"
        // and the ic_battery_90 drawing shows.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50));
        StatusBar bar = new StatusBar(context, null);

        bar.update(new StatusBarModel(context));

        assertEquals("90%", bar.batteryPercentTextView.getText().toString());
        assertEquals(R.drawable.ic_battery_90, shadowOf(bar.batteryImageView.getDrawable()).getCreatedFromResId());
    }

    /** A blank operator setting gives way to the SIM's operator, and no operator reads "No SIM". */
    @Test
    public void aBlankCarrierSettingFallsBackToTheSimThenToNoSim() {
        // A value of only spaces counts as blank, so the model falls back to the SIM's operator
        // name.
        AbstractValueEncoder.preferences.edit().putString("telecom_operator", "  ").commit();
        shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Operator");
        assertEquals("Operator", new StatusBarModel(context).getCarry());

        // With the operator name empty as well, a newly built model reads "No SIM"; the model is
        // rebuilt so it reads the current name.
        shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkOperatorName("");
        assertEquals("No SIM", new StatusBarModel(context).getCarry());
    }

    /** Each network setting shows its own sign alone; OFF shows none. */
    @Test
    public void eachNetworkSettingShowsOnlyItsOwnSign() {
        // The views are looked up once and the same objects are checked after each settings
        // change.
        DynamicIslandStatusBar bar = new DynamicIslandStatusBar(context, null);
        View wifi = bar.findViewById(R.id.wifi_image_view);
        TextView cellular = bar.findViewById(R.id.cellular_text_view);

        // setStatusBarType is called after each preference change so the bar applies the new
        // value; "G5" shows the _5G string in the cellular view.
        AbstractValueEncoder.preferences.edit().putString("status_bar_network", "G5").commit();
        bar.setStatusBarType(IOSStatusBar.DYNAMIC_ISLAND);
        assertEquals(View.GONE, wifi.getVisibility());
        assertEquals(View.VISIBLE, cellular.getVisibility());
        assertEquals(context.getString(R.string._5g), cellular.getText().toString());

        AbstractValueEncoder.preferences.edit().putString("status_bar_network", "OFF").commit();
        bar.setStatusBarType(IOSStatusBar.DYNAMIC_ISLAND);
        assertEquals(View.GONE, wifi.getVisibility());
        assertEquals(View.GONE, cellular.getVisibility());
    }

    /** The battery setting picks which one of the three batteries shows. */
    @Test
    public void theBatterySettingShowsOneBatteryOnly() {
        DynamicIslandStatusBar bar = new DynamicIslandStatusBar(context, null);
        // "with_percentage" shows battery_ios17_view, and "IOS_18" then shows battery_ios18_view
        // instead.
        AbstractValueEncoder.preferences.edit().putString("battery", "with_percentage").commit();
        bar.setStatusBarType(IOSStatusBar.DYNAMIC_ISLAND);
        assertEquals(View.GONE, bar.findViewById(R.id.battery_image_view).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.battery_ios17_view).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.battery_ios18_view).getVisibility());

        AbstractValueEncoder.preferences.edit().putString("battery", "IOS_18").commit();
        bar.setStatusBarType(IOSStatusBar.DYNAMIC_ISLAND);
        assertEquals(View.GONE, bar.findViewById(R.id.battery_ios17_view).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.battery_ios18_view).getVisibility());
    }
}
