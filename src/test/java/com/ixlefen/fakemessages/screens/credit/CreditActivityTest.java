/*
 * Checks the credit packs screen as reached from the main screen's limit handler. Each test builds
 * MainActivity, calls onLimitReached, takes the intent it started, and builds CreditActivity from
 * that very intent. The packs come from the billing loader's purchases flow: while the flow holds
 * nothing the screen shows its progress bar, and once a test pushes a pack in, the screen switches
 * to the list. Credits and premium status are read from the application before and after a tap, to
 * show that a tap alone changes neither.
 */
package com.ixlefen.fakemessages.screens.credit;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.main.MainActivity;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PurchaseItem;

/**
 * The credit packs screen, opened as the list fragments open it when the credit check refuses
 * (MainActivity.onLimitReached). The store stand-in is never connected: nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {

    private static CreditActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onLimitReached must start CreditActivity. The test takes the intent from the shadow
        // instead of building its own, so any extras it sets reach the screen.
        main.onLimitReached();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CreditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CreditActivity.class, intent).setup().get();
    }

    private static int credits(MyApplication app) {
        // The flow's value is read as a Number and cut to an int, so the comparison does not
        // depend on the boxed type the flow holds.
        return ((Number) app.getFeatureLimits().creditsFlow.getValue()).intValue();
    }

    /** The store lists no pack: the screen keeps waiting, its list hidden. */
    @Test
    public void withNoPackFromTheStoreTheScreenWaits() {
        CreditActivity activity = open();
        // The condition holds at once; the call only gives waitUntil's own step a run before the
        // visibilities are read.
        waitUntil(() -> true);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        // The list is INVISIBLE rather than GONE while the screen waits, so it keeps its place in
        // the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.recycler_view).getVisibility());
    }

    /** A pack the store offers is listed with its emoji, title and price; tapping it buys nothing unpaid. */
    @Test
    public void anOfferedPackIsListedAndItsPurchaseIsLeftToTheStore() throws Exception {
        CreditActivity activity = open();
        MyApplication app = activity.getMyApplication();
        int before = credits(app);
        // ProductDetails has no public constructor: the store's answer is built from its JSON.
        Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        // The constructor is private, so access has to be opened before newInstance can call it.
        details.setAccessible(true);
        // Title and name are both "Breakfast pack", so the row's name text matches whichever of
        // the two the screen reads.
        ProductDetails pack = details.newInstance("{\"productId\":\"com.ixlefen.fakemessages.token_pack_1\",\"type\":\"inapp\","
                + "\"title\":\"Breakfast pack\",\"name\":\"Breakfast pack\",\"description\":\"\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0.99\"}}");
        MutableStateFlow<List<PurchaseItem>> packs = app.getBillingLoader().get_purchasesState();
        // The screen watches this flow, so setting its value is what delivers the one pack: its
        // id, the count 10, the formatted price and the details object.
        packs.setValue(Collections.singletonList(new PurchaseItem(pack.getProductId(), 10, "$0.99", pack)));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The single pack must produce exactly one row.
        waitUntil(() -> list.getChildCount() == 1);
        // Once packs arrive, the progress bar is GONE and the list VISIBLE, the reverse of the
        // waiting state.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = list.getChildAt(0);
        assertEquals("🍳", row.<android.widget.TextView>findViewById(R.id.emoji_text_view).getText().toString());
        assertEquals("Breakfast pack", row.<android.widget.TextView>findViewById(R.id.name_text_view).getText().toString());
        assertEquals("$0.99", row.<android.widget.TextView>findViewById(R.id.price_text_view).getText().toString());

        // The tap may only hand off to the store. Credits must still match the count read before,
        // premium must stay off, and the screen must stay open.
        row.performClick();
        waitUntil(() -> true);
        assertEquals(before, credits(app));
        assertFalse(app.getPremiumStatus().isPremium());
        assertFalse(activity.isFinishing());
    }
}
