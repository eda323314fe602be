package unnamed

class ProductPurchaseJob internal constructor(private val holder: BannerHolder, private val product: TwitterPost) : suspend () -> Unit {
	/** The post details' menu jobs: kind 0 deletes the post (its photos already released), kind 1 saves it. */
	private var kind = 0

	constructor(holder: BannerHolder, product: TwitterPost, completion: Any?, kind: Int) : this(holder, product) {
		this.kind = kind
	}

	/**
	 * Invoking deletes the post (kind 0), while runOne updates an existing one.
	 */
	override suspend operator fun invoke() {
		if (kind != 0) return runOne()
		holder.store.delete(product)
	}

	internal suspend fun runOne() {
		holder.store.update(product)
	}
}
