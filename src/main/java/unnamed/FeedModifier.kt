/*
 * Edits the given post in place and returns nothing, so the same object is what gets stored.
 */
package unnamed

/**
 * A change to the feed post that FeedViewModel.loadFeed applies and stores.
 */
fun interface FeedModifier {
    fun accept(feed: FakeFeedEntity)
}
