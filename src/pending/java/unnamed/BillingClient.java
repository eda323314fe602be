package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzbl;
import com.google.android.gms.internal.play_billing.zzca;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/**
 * Wraps a BillingClientImpl and publishes connection state, purchases and product events as flows.
 * Connection attempts run as jobs in scope.
 */
public final class BillingClient {

    public final StateFlow connectedFlow;
    public final StateFlow purchaseFlow;
    public final ReadOnlySharedFlow productSink;
    public ExceptionAwareJob connectionJob;
    public long retryDelayMs;
    public final MutableSharedFlow productFlow;
    public final CoroutineScope scope;
    public final BillingClientImpl billingClient;
    public final MutableStateFlow connectedState;
    public final MutableStateFlow purchaseState;

    public BillingClient(Context context, CoroutineContext coroutineContext) {
        // getClass() throws NullPointerException for a null coroutineContext.
        coroutineContext.getClass();
        this.scope = coroutineContext;
        // The application context outlives any Activity, so holding it does not pin an Activity.
        Context appContext = context.getApplicationContext();
        this.purchaseState = LazyFactory.createStateFlow(null);
        this.purchaseFlow = FloatRounding.toStateFlow(purchaseState);

        this.productFlow = CloseUtils.createSharedFlowWithReplay(8, 6);
        this.productSink = new ReadOnlySharedFlow(productFlow);
        Boolean connectedStatus = Boolean.FALSE;
        // Reads false until onSetupFinished receives response code 0.
        this.connectedState = LazyFactory.createStateFlow(connectedStatus);
        this.connectedFlow = FloatRounding.toStateFlow(connectedState);
        BillingClientBuilder clientBuilder = new BillingClientBuilder(appContext);
        clientBuilder.listener = this;
        clientBuilder.pendingPurchases = new GsonHolder(23);

        // Checks run in order: context, then listener, then pending-purchases params. Each failure
        // goes through throwIllegalArgument.
        if(appContext == null) {
            MixedFunctionAdapter.throwIllegalArgument("Please provide a valid Context.");
            throw null;
        }

        else {

            // listener was set to this and pendingPurchases to a new GsonHolder above, so neither
            // null branch is taken from this constructor.
            if((BillingClient)clientBuilder.listener == null) {
                MixedFunctionAdapter.throwIllegalArgument("Please provide a valid listener for purchases updates.");
                throw null;
            }
            else {

                if((GsonHolder)clientBuilder.pendingPurchases == null) {
                    MixedFunctionAdapter.throwIllegalArgument("Pending purchases for one-time products must be supported.");
                    throw null;
                }

                ((GsonHolder)clientBuilder.pendingPurchases).getClass();

                BillingClient purchasesUpdatedListener = (BillingClient)clientBuilder.listener;
                GsonHolder pendingPurchasesParams = (GsonHolder)clientBuilder.pendingPurchases;
                BillingClientImpl billingClient;

                if(purchasesUpdatedListener != null) {
                    BillingClient purchasesUpdatedListener2 = (BillingClient)clientBuilder.listener;

                    // supportsPending() selects BillingClientV2. Otherwise BillingClientImpl is
                    // built from the same arguments.
                    if(clientBuilder.supportsPending()) billingClient = new BillingClientV2(pendingPurchasesParams, appContext, purchasesUpdatedListener2, clientBuilder);
                    else billingClient = new BillingClientImpl(pendingPurchasesParams, appContext, purchasesUpdatedListener2, clientBuilder);

                }

                else if(clientBuilder.supportsPending()) billingClient = new BillingClientV2(pendingPurchasesParams, appContext, clientBuilder);
                else billingClient = new BillingClientImpl(pendingPurchasesParams, appContext, clientBuilder);

                this.billingClient = billingClient;
                // Starts at 1000 ms. onSetupFinished restores this value after a successful setup.
                this.retryDelayMs = 1000;

            }
        }
    }

    /**
     * Acknowledges by purchase token. A null token goes to throwIllegalArgument and nothing is
     * sent.
     */
    public final void acknowledgePurchase(Purchase context, Function1 callback) {
        String token = context.getPurchaseToken();
        if(token != null) {

            AcknowledgeParams acknowledgeParams;
            BillingManager resultListener;

            AcknowledgeParams params = acknowledgeParams = new AcknowledgeParams();
            acknowledgeParams.purchaseToken = token;
            resultListener = new BillingManager(callback);
            this.billingClient.acknowledge(resultListener, params);
        }

        else {
            MixedFunctionAdapter.throwIllegalArgument("Purchase token must be set");
        }
    }

    /**
     * Builds params for a single product and starts the purchase flow. A non-empty
     * subscriptionOffers requires an offerToken argument: null returns response code 5 with a
     * debug message, and an empty string is rejected.
     */
    public final BillingResult launchBillingFlow(Activity activity, PurchaseRecord productDetails, String offerToken) {
        activity.getClass();
        ProductDetailsParamsBuilder builder = new ProductDetailsParamsBuilder(13);
        builder.productDetails = productDetails;

        // The product's own offer token is the default. The offerToken argument replaces it only
        // when subscriptionOffers is non-empty.
        if(productDetails.getOffer() != null) {
            productDetails.getOffer().getClass();
            String offerToken2 = productDetails.getOffer().offerToken;
            if(offerToken2 != null) builder.offerToken = offerToken2;
        }

        Collection offerList = productDetails.subscriptionOffers;

        if(offerList != null && !offerList.isEmpty()) {

            if(offerToken == null) {
                TypedDelegate utils = SharedPools.pool;
                Object[] objArray = new Object[0];
                utils.getClass();
                TypedDelegate.logError(objArray);
                BillingResultBuilder responseCode = BillingResult.createDefault();
                responseCode.responseCode = 5;
                responseCode.debugMessage = "Missing offerToken for subscription";
                return responseCode.build();
            }

            else if(TextUtils.isEmpty(offerToken)) {
                MixedFunctionAdapter.throwIllegalArgument("offerToken can not be empty");
                return null;
            }
            else builder.offerToken = offerToken;
        }

        zzbl.zzc((PurchaseRecord)builder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
        List paramsList = SingleListFactory.of(new ProductDetailsParams(builder));
        ArrayList productDetailsParamsList = new ArrayList(paramsList);

        if(!productDetailsParamsList.isEmpty()) {
            int cycles = productDetailsParamsList.size();
            int index = 0;
            // Scans every entry for null. Passing the last index launches the flow; a null entry
            // breaks out to the error below.
            while(true) {

                if(index >= cycles) {
                    ProductState paramsBuilder = new ProductState();
                    // enabled is true only when the first product's JSON has a non-empty
                    // packageName.
                    paramsBuilder.enabled = !((ProductDetailsParams) productDetailsParamsList.get(0)).details.json.optString("packageName").isEmpty();
                    boolean containsUniqueTransactionId = false;
                    if(!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) containsUniqueTransactionId = true;
                    boolean classification = TextUtils.isEmpty(null);

                    if(containsUniqueTransactionId && !classification) {
                        MixedFunctionAdapter.throwIllegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        return null;
                    }

                    paramsBuilder.purchase = new SettingsHelper();
                    paramsBuilder.history = new ArrayList<>();
                    paramsBuilder.receipt = zzca.zzj(productDetailsParamsList);
                    // Returns the flow's result. getClass() rejects a null result.
                    BillingResult paramsBuilder2 = this.billingClient.launchFlow(activity, paramsBuilder);
                    paramsBuilder2.getClass();
                    return paramsBuilder2;
                }

                ProductDetailsParams product = (ProductDetailsParams)productDetailsParamsList.get(index);

                if(product == null) break;
                index += 1;
            }

            MixedFunctionAdapter.throwIllegalArgument("ProductDetailsParams cannot be null.");
            return null;
        }
        else MixedFunctionAdapter.throwIllegalArgument("Details of the products must be provided.");

        return null;
    }

    /**
     * Publishes disconnected first, then cancels any pending connection job so that at most one
     * stored job runs, then launches a new one.
     */
    public final void reconnect() {
        Boolean reconnectedValue = Boolean.FALSE;
        MutableStateFlow widget = this.connectedState;
        widget.getClass();
        widget.updateState(null, reconnectedValue);
        Job billingClientCDownloadJob = this.connectionJob;
        if(billingClientCDownloadJob != null) billingClientCDownloadJob.cancel(null);

        SuspendTask billingClientCDownloadHandler = new SuspendTask(this, null, 4);
        this.connectionJob = CoroutineBuilders.launch(this.scope, null, billingClientCDownloadHandler, 3);
    }

    /**
     * Code 0 resets the retry delay, publishes connected and queries purchases. Any other code
     * logs, publishes disconnected and relaunches the connection job, exactly as reconnect() does.
     */
    public final void onSetupFinished(BillingResult billingResult) {
        billingResult.getClass();
        int responseCode = billingResult.responseCode;
        MutableStateFlow widget = this.connectedState;

        if(responseCode == 0) {
            this.retryDelayMs = 1000L;
            Boolean reconnectedValue = Boolean.TRUE;
            widget.getClass();
            widget.updateState(null, reconnectedValue);
            queryPurchases();
        }

        else {
            SharedPools.pool.setThreadLocalValue("BillingManager");
            TypedDelegate.logError();
            Boolean reconnectedValue = Boolean.FALSE;
            widget.getClass();
            widget.updateState(null, reconnectedValue);
            Job billingClientCDownloadJob = this.connectionJob;
            if(billingClientCDownloadJob != null) billingClientCDownloadJob.cancel(null);
            SuspendTask billingClientCDownloadHandler = new SuspendTask(this, null, 4);
            this.connectionJob = CoroutineBuilders.launch(this.scope, null, billingClientCDownloadHandler, 3);
        }
    }

    /**
     * Code 0 refreshes purchases. Code 1 is ignored without logging, and every other non-zero code
     * is logged.
     */
    public final void onBillingResult(BillingResult billingResult) {
        billingResult.getClass();
        int responseCode = billingResult.responseCode;

        if(responseCode != 0) {
            if(responseCode != 1) {
                SharedPools.pool.setThreadLocalValue("BillingManager");
                TypedDelegate.logError();
            }
        } else queryPurchases();
    }


    /**
     * Empty productIds returns an empty list without calling the client. A client that is not
     * ready is logged and also yields an empty list. Otherwise this suspends until the response
     * listener resumes the continuation.
     */
    public final Object queryProductDetails(Set productIds, String serializedDocId, Continuation continuation) {
        if(productIds.isEmpty()) return EmptyList.INSTANCE;
        else {
            BillingClientImpl billingClient = this.billingClient;
            billingClient.getClass();

            if(billingClient.isReady()) {
                ArrayList productList = new ArrayList<>(CollectionUtil.capacityFor(productIds, 10));
                Iterator iterator = productIds.iterator();

                while(iterator.hasNext()) {
                    String productId = (String) iterator.next();
                    ParseValue parseValue = new ParseValue(5);
                    parseValue.key = productId;
                    parseValue.value = serializedDocId;

                    if("first_party".equals(serializedDocId)) {
                        MixedFunctionAdapter.throwIllegalArgument("Serialized doc id must be provided for first party products.");
                        return null;
                    }
                    else if(parseValue.key == null){
                        MixedFunctionAdapter.throwIllegalArgument("Product id must be provided.");
                        return null;
                    }
                    else productList.add(new LabelPair2(parseValue));
                }

                ContentHolder params = new ContentHolder(17, (char)0);
                if(!productList.isEmpty()) {
                    HashSet productTypeSet = new HashSet();
                    int i = 0;

                    // Entries whose subtitle is "play_pass_subs" are skipped. Among the rest, at
                    // most one distinct subtitle is allowed.
                    for(int productListSize = productList.size(); i < productListSize; i = i + 1) {
                        LabelPair2 productDetailsParam = (LabelPair2) productList.get(i);

                        if(!"play_pass_subs".equals(productDetailsParam.subtitle)) productTypeSet.add(productDetailsParam.subtitle);
                    }

                    if(productTypeSet.size() <= 1) {
                        params.target = zzca.zzj(productList);

                        if(params.target != null) {
                            TypedDelegate products = new TypedDelegate(params);
                            CancellableContinuationImpl suspendAdapter = new CancellableContinuationImpl(ResultUtils.wrap(continuation), 1);
                            suspendAdapter.initCancellability();
                            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                            ForwardingResultCallback productDetailsResponseListener = new ForwardingResultCallback(1, atomicBoolean, suspendAdapter);
                            billingClient.queryWith(products, new BillingManager(productDetailsResponseListener));
                            return suspendAdapter.getResult();
                        }
                        else MixedFunctionAdapter.throwIllegalArgument("Product list must be set to a non empty list.");
                    }
                    else MixedFunctionAdapter.throwIllegalArgument("All products should be of the same product type.");
                }
                else MixedFunctionAdapter.throwIllegalArgument("Product list cannot be empty.");

            }
            else {
                SharedPools.pool.setThreadLocalValue("BillingManager");
                TypedDelegate.logError();
                EmptyList productList = EmptyList.INSTANCE;
                return productList;
            }

            // Reached only after a validation branch has called throwIllegalArgument.
            return null;
        }
    }


    /**
     * Does nothing when the client is not ready. The launched job is not kept in connectionJob, so
     * reconnect() never cancels it.
     */
    public final void queryPurchases() {
        BillingClientImpl billingClient = this.billingClient;
        billingClient.getClass();
        if(!billingClient.isReady()) return;

        SuspendTask billingClientCDownloadHandler = new SuspendTask(this, null,3);
        CoroutineBuilders.launch(this.scope, null, billingClientCDownloadHandler, 3);
    }
}
