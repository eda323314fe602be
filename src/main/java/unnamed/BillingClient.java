/*
 * Keeps one Play Billing library client for the app and turns its callbacks into
 * coroutine-friendly state. The library reports setup results, lost connections and purchase
 * updates to this object, which is its listener. A successful setup sets connectedState to true
 * and loads purchases through queryPurchases. A failed setup or a lost service sets it to false,
 * cancels connectionJob and launches a new connection job in scope. Purchase updates are not read
 * item by item: an OK result only starts another queryPurchases job, and queryProductDetails
 * bridges the library's async listener to a suspending call.
 */
package unnamed;

import timber.log.Timber;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps Play Billing's client and publishes connection state, purchases and product events as
 * flows. Connection attempts run as jobs in scope.
 */
public final class BillingClient implements PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Read-only view of connectedState, which starts false and is written only by reconnect and
     * onSetupFinished.
     */
    public final StateFlow connectedFlow;
    public final StateFlow purchaseFlow;
    public final SharedFlow productSink;
    /**
     * Latest connection job, null until the first reconnect or failed setup; each new attempt
     * cancels it before replacing it, so old attempts are not left running beside the new one.
     */
    public Job connectionJob;
    /**
     * Starts at 1000 and is set back to 1000 after every successful setup.
     */
    public long retryDelayMs;
    public final MutableSharedFlow productFlow;
    public final CoroutineScope scope;
    public final com.android.billingclient.api.BillingClient billingClient;
    public final MutableStateFlow connectedState;
    public final MutableStateFlow purchaseState;

    public BillingClient(Context context, CoroutineScope coroutineContext) {
        coroutineContext.getClass();
        this.scope = coroutineContext;
        // The application context lets the long-lived library client avoid holding on to a
        // short-lived activity or service context.
        Context appContext = context.getApplicationContext();
        // Starts null, so collectors of purchaseFlow get no purchase data until a value is
        // published.
        this.purchaseState = StateFlowKt.MutableStateFlow(null);
        this.purchaseFlow = FlowKt.asStateFlow(purchaseState);

        // Replay of 8 with no extra buffer: a new collector first receives up to the last 8
        // events, and with SUSPEND an emitter waits instead of dropping events when that buffer is
        // full.
        this.productFlow = SharedFlowKt.MutableSharedFlow(8, 0, BufferOverflow.SUSPEND);
        this.productSink = FlowKt.asSharedFlow(productFlow);
        Boolean connectedStatus = Boolean.FALSE;
        // The client counts as disconnected until the library reports a successful setup.
        this.connectedState = StateFlowKt.MutableStateFlow(connectedStatus);
        this.connectedFlow = FlowKt.asStateFlow(connectedState);
        // The library's builder checks the context, the listener and the pending-purchases
        // params, in that order.
        this.billingClient = com.android.billingclient.api.BillingClient.newBuilder(appContext)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        this.retryDelayMs = 1000;
    }

    /**
     * Acknowledges by purchase token, and the library reports the outcome to the callback through
     * a BillingManager wrapper. A purchase with a null token never reaches the store; it goes to
     * throwIllegalArgument with a message instead.
     */
    public final void acknowledgePurchase(Purchase context, Function1 callback) {
        String token = context.getPurchaseToken();
        if(token != null) {

            AcknowledgePurchaseParams acknowledgeParams;
            BillingManager resultListener;

            AcknowledgePurchaseParams params = acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
            resultListener = new BillingManager(callback);
            this.billingClient.acknowledgePurchase(params, resultListener);
        }

        else {
            MixedFunctionAdapter.throwIllegalArgument("Purchase token must be set");
        }
    }

    /**
     * Consumes by purchase token, so that a product bought for credits can be bought again; the
     * callback gets whether the store accepted it.
     */
    public final void consumePurchase(Purchase purchase, Function1 callback) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        this.billingClient.consumeAsync(params, new BillingManager(callback));
    }

    public final BillingResult launchBillingFlow(Activity activity, ProductDetails productDetails, String offerToken) {
        activity.getClass();
        // The library's builder takes the product's own offer token as the default.
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
        builder.setProductDetails(productDetails);

        Collection offerList = productDetails.getSubscriptionOfferDetails();

        // Only products that have subscription offers need an offer token; for a one-time product
        // offerToken is ignored and the builder keeps its default.
        if(offerList != null && !offerList.isEmpty()) {

            // A null token comes back as a result with response code 5, the library's
            // DEVELOPER_ERROR, and no flow is launched. An empty token is treated as a caller
            // error instead.
            if(offerToken == null) {
                Timber.Forest utils = Timber.Forest;
                Object[] objArray = new Object[0];
                utils.getClass();
                Timber.Forest.e((String) null, objArray);
                BillingResult.Builder responseCode = BillingResult.newBuilder();
                responseCode.setResponseCode(5);
                responseCode.setDebugMessage("Missing offerToken for subscription");
                return responseCode.build();
            }

            else if(TextUtils.isEmpty(offerToken)) {
                MixedFunctionAdapter.throwIllegalArgument("offerToken can not be empty");
                return null;
            }
            else builder.setOfferToken(offerToken);
        }

        // The flow is always launched for exactly one product.
        List paramsList = SingleListFactory.of(builder.build());
        BillingFlowParams paramsBuilder = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
        BillingResult paramsBuilder2 = this.billingClient.launchBillingFlow(activity, paramsBuilder);
        paramsBuilder2.getClass();
        return paramsBuilder2;
    }

    /**
     * Marks the client disconnected before starting a fresh attempt, so connectedFlow does not
     * stay true while the new attempt is pending. Any earlier connection job is cancelled first.
     */
    public final void reconnect() {
        Boolean reconnectedValue = Boolean.FALSE;
        MutableStateFlow widget = this.connectedState;
        widget.getClass();
        widget.setValue(reconnectedValue);
        Job billingClientCDownloadJob = this.connectionJob;
        if(billingClientCDownloadJob != null) billingClientCDownloadJob.cancel((CancellationException) null);

        Function2 billingClientCDownloadHandler = BillingJobs.connect(this);
        this.connectionJob = CoroutineBuilders.launch(this.scope, null, billingClientCDownloadHandler, 3);
    }

    /**
     * Response code 0 (OK) means the store is usable: connected becomes true, retryDelayMs returns
     * to 1000 and existing purchases are queried at once. Any other code is logged and then
     * follows the same steps as reconnect: disconnected, old job cancelled, new connection job
     * launched.
     */
    public final void onSetupFinished(BillingResult billingResult) {
        billingResult.getClass();
        int responseCode = billingResult.getResponseCode();
        MutableStateFlow widget = this.connectedState;

        if(responseCode == 0) {
            this.retryDelayMs = 1000L;
            Boolean reconnectedValue = Boolean.TRUE;
            widget.getClass();
            widget.setValue(reconnectedValue);
            queryPurchases();
        }

        else {
            Timber.Forest.tag("BillingManager");
            Timber.Forest.e((String) null);
            Boolean reconnectedValue = Boolean.FALSE;
            widget.getClass();
            widget.setValue(reconnectedValue);
            Job billingClientCDownloadJob = this.connectionJob;
            if(billingClientCDownloadJob != null) billingClientCDownloadJob.cancel((CancellationException) null);
            Function2 billingClientCDownloadHandler = BillingJobs.connect(this);
            this.connectionJob = CoroutineBuilders.launch(this.scope, null, billingClientCDownloadHandler, 3);
        }
    }

    /**
     * Handles purchase updates by querying again rather than reading the update. Code 0 starts
     * queryPurchases, code 1 (USER_CANCELED) is ignored without a log, and every other code is
     * only logged.
     */
    public final void onBillingResult(BillingResult billingResult) {
        billingResult.getClass();
        int responseCode = billingResult.getResponseCode();

        if(responseCode != 0) {
            if(responseCode != 1) {
                Timber.Forest.tag("BillingManager");
                Timber.Forest.e((String) null);
            }
        } else queryPurchases();
    }


    /**
     * Returns an empty list at once when no ids are given or the library client is not ready.
     * Otherwise it builds one product entry per id, every one typed with serializedDocId, and
     * suspends. Per the Kotlin suspend-call convention, the value returned is either the result or
     * the coroutine-suspended marker from getResult.
     */
    public final Object queryProductDetails(Set productIds, String serializedDocId, Continuation continuation) {
        if(productIds.isEmpty()) return EmptyList.INSTANCE;
        else {
            com.android.billingclient.api.BillingClient billingClient = this.billingClient;
            billingClient.getClass();

            if(billingClient.isReady()) {
                ArrayList productList = new ArrayList<>(productIds.size());
                Iterator iterator = productIds.iterator();

                while(iterator.hasNext()) {
                    String productId = (String) iterator.next();
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(serializedDocId).build());
                }

                // The library's builder rejects an empty list and products of different types.
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                // initCancellability lets a cancelled caller coroutine cancel this wait. The
                // continuation goes to the callback chain, so the details arrive through it rather
                // than as a direct return value here.
                CancellableContinuationImpl suspendAdapter = new CancellableContinuationImpl(ResultUtils.wrap(continuation), 1);
                suspendAdapter.initCancellability();
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ForwardingResultCallback productDetailsResponseListener = new ForwardingResultCallback(1, atomicBoolean, suspendAdapter);
                billingClient.queryProductDetailsAsync(params, new BillingManager(productDetailsResponseListener));
                return suspendAdapter.getResult();
            }
            else {
                Timber.Forest.tag("BillingManager");
                Timber.Forest.e((String) null);
                EmptyList productList = EmptyList.INSTANCE;
                return productList;
            }
        }
    }


    /**
     * Does nothing while the library client is not ready. The query job it launches is not kept in
     * any field, so reconnect does not cancel it.
     */
    public final void queryPurchases() {
        com.android.billingclient.api.BillingClient billingClient = this.billingClient;
        billingClient.getClass();
        if(!billingClient.isReady()) return;

        Function2 billingClientCDownloadHandler = BillingJobs.queryPurchases(this);
        CoroutineBuilders.launch(this.scope, null, billingClientCDownloadHandler, 3);
    }

    // The library's listeners: setup results, a lost service and purchase updates.

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        onSetupFinished(billingResult);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A lost service goes through reconnect, so the connected flag drops to false before the
        // new attempt starts.
        reconnect();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // The purchases list is not used here; onBillingResult reloads purchases through
        // queryPurchases when the result is OK.
        onBillingResult(billingResult);
    }
}
