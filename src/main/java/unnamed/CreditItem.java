package unnamed;

import com.android.billingclient.api.ProductDetails;

/** One credit pack of the credits screen: its store product id and the product to buy. */
public final class CreditItem {
    public final String productId;
    public final ProductDetails purchase;

    public CreditItem(String productId, ProductDetails purchase) {
        this.productId = productId;
        this.purchase = purchase;
    }
}
