/*
 * A single static map from store product id to credit count. It is empty, so every lookup returns
 * null.
 */
package unnamed

/**
 * The credit packs sold in the store: each product id with the credits it grants. The ids are
 * CreditTier's, but no file of this tree gives the credits of a pack, so no pack is listed (nor
 * credited when bought) until they are filled in here.
 */
object BillingProducts {
    @JvmField
    val products: Map<String, Int> = emptyMap()
}
