/*
 * Creates a PurchaseRepository tied to viewModelScope, starts loading its products and maps every
 * emission of its products flow into one screen state. Observers read state, and the repository's
 * work ends when the view model's scope is cancelled.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The subscriptions screen's view model (SubscriptionsActivity, built by its factory INITIAL,
 * ViewModelInitializer 25): PurchaseRepository's products and purchases as the state that
 * DispatchLambda 18 draws.
 */
class SubscriptionState(billingClient: BillingClient) : ViewModel() {
    private val repository = PurchaseRepository(billingClient, viewModelScope)

    /**
     * SubscriptionLoading until the repository is ready; then SubscriptionPurchased once the store
     * lists a purchase, else the plans with the cheapest one selected, or null when the store
     * offers none.
     */
    @JvmField
    val state = MutableStateFlow<Any?>(SubscriptionLoading)

    init {
        viewModelScope.launch {
            repository.products.collect { products ->
                state.value = when {
                    // Order matters: any state other than Ready shows loading, and a purchase wins
                    // over the product list. An empty list gives null; otherwise the first product
                    // in the repository's order is the initial selection.
                    products !is PurchaseUiState.Ready -> SubscriptionLoading
                    !products.purchases.isNullOrEmpty() -> SubscriptionPurchased
                    products.products.isEmpty() -> null
                    else -> SubscriptionLoaded(products.products, products.products.first())
                }
            }
        }
        // The load runs in its own coroutine so that it does not wait on the collection above,
        // which stays suspended while it collects.
        viewModelScope.launch { repository.loadProducts() }
    }

    companion object {
        @JvmField
        val INITIAL: ViewModelProvider.Factory = viewModelFactory {
            // The billing client is read from the application each time the factory creates a view
            // model.
            initializer { SubscriptionState(UiUtils.getApplicationInstance().billingClient) }
        }
    }
}
