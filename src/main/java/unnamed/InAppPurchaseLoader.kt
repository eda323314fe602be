package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InAppPurchaseLoader(
	val billingClient: BillingClient,
	val buyMeCoffee: CreditStore,
	scope: CoroutineScope
) {

	val scope: CoroutineScope = scope

	val _purchasesState = MutableStateFlow<List<PurchaseItem>>(emptyList())
	val purchasesState = _purchasesState.asStateFlow()

	val isLoading = AtomicBoolean(false)

	suspend fun loadPurchases() {
		val ids = BillingProducts.products.keys
		val purchases = billingClient.queryProducts(ids, "inapp")

		// Products not listed in BillingProducts, or lacking details or a price, are dropped
		// instead of shown.
		val purchaseItems = purchases.map { purchase ->
			val productId = BillingProducts.products[purchase.productId]
			// details() is only called for products listed in BillingProducts.
			val details = if (productId != null) purchase.oneTimePurchaseOfferDetails else null
			val price = details?.formattedPrice

			if (productId != null && details != null && price != null) {
				PurchaseItem(
					id = purchase.productId,
					productId = productId,
					price = price,
					purchase = purchase
				)
			} else null
		}.filterNotNull()
		// Sorted by the mapped productId so the list order doesn't depend on the order the query
		// returns.
		_purchasesState.value = purchaseItems.sortedWith { p1, p2 ->
			p1.productId.compareTo(p2.productId)
		}
	}

	init {
		// Purchases are credited as the store reports them, and each time the store connects the
		// packs and purchases are read again.
		this.scope.launch { observeFirstFlow() }
		this.scope.launch { observeSecondFlow() }
	}

	/** Lists the credit packs, then has the billing client read the store's purchases again. */
	suspend fun queryPurchases() {
		loadPurchases()
		billingClient.queryPurchases()
	}
}
