package unnamed

import com.android.billingclient.api.ProductDetails

/** A credit pack as the credit screen lists it: its product id, credits, price and details. */
data class PurchaseItem(
    @JvmField val id: String,
    @JvmField val productId: Int,
    @JvmField val price: String,
    @JvmField val purchase: ProductDetails,
)
