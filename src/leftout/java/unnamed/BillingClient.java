// Members of unnamed.BillingClient left out of the build: the lines that inlined Play Billing's own builders and checks (the client builder, BillingFlowParams, QueryProductDetailsParams), replaced by calls to the served library (com.android.billingclient:billing 7.1.1), kept here as they stood.
package unnamed;

public final class BillingClient {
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
            // listener was set to this and pendingPurchases to a new GsonHolder above, so neither
            // null branch is taken from this constructor.
            if((BillingClient)clientBuilder.listener == null) {
                MixedFunctionAdapter.throwIllegalArgument("Please provide a valid listener for purchases updates.");
                throw null;
                if((GsonHolder)clientBuilder.pendingPurchases == null) {
                    MixedFunctionAdapter.throwIllegalArgument("Pending purchases for one-time products must be supported.");
                    throw null;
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
                else if(clientBuilder.supportsPending()) billingClient = new BillingClientV2(pendingPurchasesParams, appContext, clientBuilder);
                else billingClient = new BillingClientImpl(pendingPurchasesParams, appContext, clientBuilder);
                this.billingClient = billingClient;

        // The product's own offer token is the default. The offerToken argument replaces it only
        // when subscriptionOffers is non-empty.
        if(productDetails.getOffer() != null) {
            productDetails.getOffer().getClass();
            String offerToken2 = productDetails.getOffer().offerToken;
            if(offerToken2 != null) builder.offerToken = offerToken2;
        Collection offerList = productDetails.subscriptionOffers;

                TypedDelegate.logError(objArray);
                BillingResultBuilder responseCode = BillingResult.createDefault();
                responseCode.responseCode = 5;
                responseCode.debugMessage = "Missing offerToken for subscription";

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
                    paramsBuilder.purchase = new SettingsHelper();
                    paramsBuilder.history = new ArrayList<>();
                    paramsBuilder.receipt = zzca.zzj(productDetailsParamsList);
                    BillingResult paramsBuilder2 = this.billingClient.launchFlow(activity, paramsBuilder);
                ProductDetailsParams product = (ProductDetailsParams)productDetailsParamsList.get(index);
                if(product == null) break;
                index += 1;
            MixedFunctionAdapter.throwIllegalArgument("ProductDetailsParams cannot be null.");
            return null;
        else MixedFunctionAdapter.throwIllegalArgument("Details of the products must be provided.");
        return null;

                    ParseValue parseValue = new ParseValue(5);
                    parseValue.key = productId;
                    parseValue.value = serializedDocId;
                    if("first_party".equals(serializedDocId)) {
                        MixedFunctionAdapter.throwIllegalArgument("Serialized doc id must be provided for first party products.");
                        return null;
                    else if(parseValue.key == null){
                        MixedFunctionAdapter.throwIllegalArgument("Product id must be provided.");
                        return null;
                    else productList.add(new LabelPair2(parseValue));

                ContentHolder params = new ContentHolder(17, (char)0);
                if(!productList.isEmpty()) {
                    HashSet productTypeSet = new HashSet();
                    int i = 0;
                    // Entries whose subtitle is "play_pass_subs" are skipped. Among the rest, at
                    // most one distinct subtitle is allowed.
                    for(int productListSize = productList.size(); i < productListSize; i = i + 1) {
                        LabelPair2 productDetailsParam = (LabelPair2) productList.get(i);
                        if(!"play_pass_subs".equals(productDetailsParam.subtitle)) productTypeSet.add(productDetailsParam.subtitle);
                    if(productTypeSet.size() <= 1) {
                        params.target = zzca.zzj(productList);
                        if(params.target != null) {
                            TypedDelegate products = new TypedDelegate(params);
                            billingClient.queryWith(products, new BillingManager(productDetailsResponseListener));
                        else MixedFunctionAdapter.throwIllegalArgument("Product list must be set to a non empty list.");
                    else MixedFunctionAdapter.throwIllegalArgument("All products should be of the same product type.");
                else MixedFunctionAdapter.throwIllegalArgument("Product list cannot be empty.");
}
