/*
 * Opens the plans screen through the drawer and checks three states of its view model's state
 * flow. The first is loading ending with no plan. The second is a loaded state drawn as priced
 * cards. The third is a purchase leading to a thank-you dialog that finishes the activity. The
 * tests push states by writing into flows directly, the view model's state and the billing
 * client's purchaseState, and then poll the views until the UI has caught up. Each test checks
 * premium status or the screen's end after its step.
 */
package com.ixlefen.fakemessages.screens.subscriptions;

import static com.ixlefen.fakemessages.screens.ChatScreensSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.screens.main.MainActivity;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BillingPeriod;
import unnamed.MainScreen;
import unnamed.ProductInfo;
import unnamed.SubscriptionLoaded;
import unnamed.SubscriptionPurchased;
import unnamed.SubscriptionState;

/**
 * The plans screen, opened from the drawer (MainActivity.setScreen(SUBS)). The store is never
 * connected here and no product id is known: the screen leaves its loading state with no plan, and
 * nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsActivityTest {

    /**
     * setScreen with SUBS starts the plans activity from MainActivity. The started component is
     * checked before that Intent is used to build it.
     */
    private static SubscriptionsActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setScreen(MainScreen.SUBS);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SubscriptionsActivity.class, intent).setup().get();
    }

    /**
     * Every view read through this helper is a TextView; any other view makes the cast throw.
     */
    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void opensFromTheDrawerAndLeavesItsLoadingStateUnpaid() {
        SubscriptionsActivity activity = open();
        SubscriptionsActivity.Views views = activity.binding.views;
        // The loading indicator hides asynchronously, so this polls for GONE before checking the
        // rest.
        waitUntil(() -> views.loadingIndicator.getVisibility() == View.GONE);

        // A null state means no plan was ever loaded, which is why the contents and the yearly
        // card stay hidden.
        assertNull(((SubscriptionState) activity.viewModel.getValue()).state.getValue());
        assertEquals(View.GONE, views.contents.getVisibility());
        assertEquals(View.GONE, activity.binding.planViews.get(BillingPeriod.YEARLY).card.getVisibility());
        assertFalse(((MyApplication) activity.getApplication()).getPremiumStatus().isPremium());
    }

    @Test
    public void plansHandedInAreDrawnWithTheirPricesAndTheBuyButtonAsksBilling() throws Exception {
        SubscriptionsActivity activity = open();
        // ProductDetails has no public constructor: the store's answer is built from its JSON.
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        // The constructor is private, so access must be opened before newInstance can call it.
        constructor.setAccessible(true);
        ProductDetails details = constructor.newInstance("{\"productId\":\"monthly\",\"type\":\"inapp\",\"title\":\"Pro\",\"name\":\"Pro\","
                + "\"description\":\"\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$4.99\"}}");
        // Prices are in micros, millionths of the currency unit: 4_990_000 is 4.99 USD. All three
        // plans share one ProductDetails; only the ProductInfo fields differ.
        ProductInfo monthly = new ProductInfo("monthly", BillingPeriod.MONTHLY, "$4.99", 4_990_000L, "USD", "P1M", null, null, null, details);
        ProductInfo yearly = new ProductInfo("yearly", BillingPeriod.YEARLY, "$29.99", 29_990_000L, "USD", "P1Y", null, null, null, details);
        ProductInfo lifetime = new ProductInfo("lifetime", BillingPeriod.LIFETIME, "$59.99", 59_990_000L, "USD", null, null, null, null, details);
        SubscriptionState model = (SubscriptionState) activity.viewModel.getValue();
        // The second argument is the selected plan. Choosing monthly drives the buy button text
        // and the renewal note.
        SubscriptionLoaded loaded = new SubscriptionLoaded(Arrays.asList(monthly, yearly, lifetime), monthly);
        // Setting the state directly puts the screen in its loaded state.
        model.state.setValue(loaded);
        SubscriptionsActivity.Views views = activity.binding.views;
        waitUntil(() -> views.contents.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, views.loadingIndicator.getVisibility());
        SubscriptionsActivity.PlanView monthlyCard = activity.binding.planViews.get(BillingPeriod.MONTHLY);
        SubscriptionsActivity.PlanView yearlyCard = activity.binding.planViews.get(BillingPeriod.YEARLY);
        SubscriptionsActivity.PlanView lifetimeCard = activity.binding.planViews.get(BillingPeriod.LIFETIME);
        assertEquals("Monthly · $4.99", text(monthlyCard.titleText));
        // The monthly card's yearly cost is 4.99 times 12, which is 59.88.
        assertEquals("$59.88 per year", text(monthlyCard.subtitleText));
        assertEquals("Yearly · $29.99", text(yearlyCard.titleText));
        // The yearly card's monthly cost is 29.99 divided by 12, which is 2.499..., shown as
        // $2.50.
        assertEquals("$2.50 per month", text(yearlyCard.subtitleText));
        // 29.99 against the 59.88 a year of monthly costs is 49.92% less, shown as 49%, so the
        // percentage is not rounded to the nearest whole.
        assertEquals("Save 49%", text(yearlyCard.discountText));
        assertEquals("Lifetime · $59.99", text(lifetimeCard.titleText));
        assertEquals("Continue for $4.99/month", text(views.buyOption));
        assertEquals("Renews monthly. Cancel anytime.", text(views.buyNowNote));

        views.buyOption.performClick();
        waitUntil(() -> true);
        // The store is not connected: billing refuses the flow, so its purchase screen never opens
        // and nothing is bought.
        assertEquals(Boolean.FALSE, ((MyApplication) activity.getApplication()).getBillingClient().connectedFlow.getValue());
        // No activity was started by the click, and the state object below is the same one set
        // earlier.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertSame(loaded, model.state.getValue());
        assertFalse(((MyApplication) activity.getApplication()).getPremiumStatus().isPremium());
    }

    /** Once the store lists a purchase the screen thanks the buyer, and the dialog's OK closes it. */
    @Test
    public void aPurchaseTheStoreListsIsThankedAndClosesTheScreen() throws Exception {
        SubscriptionsActivity activity = open();
        // Only the test's own call sets a purchase; the store stand-in never does.
        @SuppressWarnings("unchecked")
        MutableStateFlow<Object> purchases = (MutableStateFlow<Object>) ((MyApplication) activity.getApplication()).getBillingClient().purchaseState;
        // The Purchase is built from JSON with purchaseState 0 and an empty signature. Setting
        // purchaseState directly is the only way a purchase appears in this test.
        purchases.setValue(Collections.singletonList(new Purchase("{\"productId\":\"pro\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "")));
        // The view model maps the purchase and the screen shows its dialog asynchronously, so this
        // polls until a dialog exists.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        assertSame(SubscriptionPurchased.INSTANCE, ((SubscriptionState) activity.viewModel.getValue()).state.getValue());
        assertEquals(View.GONE, activity.binding.views.loadingIndicator.getVisibility());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK on the dialog finishes the activity, and this polls until isFinishing turns true.
        waitUntil(activity::isFinishing);
    }
}
