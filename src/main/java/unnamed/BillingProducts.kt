package unnamed

/**
 * The credit packs sold in the store: each product id with the credits it grants. The store's
 * product ids are not part of this tree, so no pack is listed until they are filled in here.
 */
object BillingProducts {
    @JvmField
    val products: Map<String, Int> = emptyMap()
}
