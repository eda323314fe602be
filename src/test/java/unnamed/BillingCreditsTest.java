/*
 * Robolectric tests that wire BillingClient, PremiumStatusHolder and CreditStore together over the
 * app's default SharedPreferences file and one MainScope. Premium status follows billing's
 * purchase state. The tests push purchase lists straight into that flow through an unchecked cast,
 * then idle the main looper so collectors on the scope update the holder before the asserts.
 * Credits start at CreditStore.CAP, and each unpaid tryConsumeCredit lowers creditsFlow by one
 * until it reaches zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Billing and credits as MyApplication joins them: the store answers nothing here, so the app stays
 * unpaid and every creation spends a credit until none is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingCreditsTest {
    private CoroutineScope scope;
    private Context context;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The package name plus _preferences is the file that the default shared preferences use,
        // so the holder reads the same file the app would.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // MainScope dispatches on the main thread, so the looper idles in the tests are what run
        // its coroutines.
        scope = CoroutineScopeKt.MainScope();
    }

    @After
    public void tearDown() {
        // Cancels every coroutine launched on the scope, so collectors started in one test do not
        // keep running into the next.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void withoutTheStoreTheAppStaysUnpaid() {
        BillingClient billing = new BillingClient(context, scope);
        PremiumStatusHolder premium = new PremiumStatusHolder(billing, preferences, scope);
        billing.reconnect();
        // Five simulated seconds let connection attempts and their callbacks settle; the asserts
        // then expect no purchase and no connection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNull(billing.purchaseFlow.getValue());
        assertEquals(Boolean.FALSE, billing.connectedFlow.getValue());
        assertFalse(premium.isPremium());
    }

    @Test
    public void creditsGoDownAsCreationsSpendThemUntilLocked() {
        BillingClient billing = new BillingClient(context, scope);
        PremiumStatusHolder premium = new PremiumStatusHolder(billing, preferences, scope);
        CreditStore credits = new CreditStore(context, scope);
        // Runs whatever the three constructors posted to the main looper before creditsFlow is
        // first read.
        shadowOf(Looper.getMainLooper()).idle();

        int start = ((Number) credits.creditsFlow.getValue()).intValue();
        assertEquals(CreditStore.CAP, start);
        // Worked example: if CAP were 3, the loop checks 2, 1 and 0 after each spend, so exactly
        // CAP credits are taken before the lock.
        for (int left = start - 1; left >= 0; left--) {
            assertTrue(credits.tryConsumeCredit(premium.isPremium()));
            assertEquals(left, ((Number) credits.creditsFlow.getValue()).intValue());
        }
        // Unpaid and out of credits: the creation stays locked and nothing more is taken.
        assertFalse(credits.canCreate(premium.isPremium()));
        assertFalse(credits.tryConsumeCredit(premium.isPremium()));
        assertEquals(0, ((Number) credits.creditsFlow.getValue()).intValue());
    }

    @Test
    public void aPurchaseTheTestSetsMakesCreationFree() throws Exception {
        BillingClient billing = new BillingClient(context, scope);
        PremiumStatusHolder premium = new PremiumStatusHolder(billing, preferences, scope);
        CreditStore credits = new CreditStore(context, scope);
        // Only the test's own call sets a purchase; the store stand-in never does.
        Purchase purchase = new Purchase("{\"productId\":\"premium\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "");
        @SuppressWarnings("unchecked")
        MutableStateFlow<Object> purchases = (MutableStateFlow<Object>) billing.purchaseState;
        purchases.setValue(Collections.singletonList(purchase));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(premium.isPremium());
        int before = ((Number) credits.creditsFlow.getValue()).intValue();
        assertTrue(credits.tryConsumeCredit(premium.isPremium()));
        // For a premium user, the creation is allowed without lowering the count, so the values
        // before and after match.
        assertEquals(before, ((Number) credits.creditsFlow.getValue()).intValue());
    }

    @Test
    public void theStoreListsNoPurchaseFreeAndAnyPurchasePremiumAsTheFirstVersionDecides() throws Exception {
        BillingClient billing = new BillingClient(context, scope);
        PremiumStatusHolder premium = new PremiumStatusHolder(billing, preferences, scope);
        @SuppressWarnings("unchecked")
        MutableStateFlow<Object> purchases = (MutableStateFlow<Object>) billing.purchaseState;
        purchases.setValue(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PremiumStatus.FREE, premium.status.getValue());

        // The test's own call: the store lists a credit pack that is not consumed yet.
        Purchase pack = new Purchase("{\"productId\":\"com.ixlefen.fakemessages.token_pack_1\",\"purchaseState\":0,\"purchaseToken\":\"p\"}", "");
        purchases.setValue(Collections.singletonList(pack));
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list gives FREE, and one unconsumed credit-pack purchase gives PREMIUM, so any
        // listed purchase counts as premium whatever its product id.
        assertEquals(PremiumStatus.PREMIUM, premium.status.getValue());
    }
}
