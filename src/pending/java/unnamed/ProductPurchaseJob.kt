package unnamed

class ProductPurchaseJob internal constructor(private val holder: BannerHolder, private val product: TwitterPost) {
	/**
	 * Invoking inserts the product, while runOne updates an existing one.
	 */
	internal suspend operator fun invoke() {
		holder.store.insert(product)
	}

	internal suspend fun runOne() {
		holder.store.update(product)
	}
}
