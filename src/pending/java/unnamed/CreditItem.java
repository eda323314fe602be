package unnamed;

/** One credit pack of the credits screen: its store product id and the product to buy. */
public final class CreditItem {
    public final String productId;
    public final PurchaseRecord purchase;

    public CreditItem(String productId, PurchaseRecord purchase) {
        this.productId = productId;
        this.purchase = purchase;
    }
}
