package unnamed

/** Yields the descendants of [root] into a sequence, starting from each of its direct children. */
class TreeWalker(
    private val root: TreeNode,
    private val source: FeedSource,
    private val deep: Boolean,
) {
    suspend fun walk(sb: SequenceBuilder<TreeNode>) {
        val queue = WorkDeque<TreeNode>()
        // The root is queued before its children are visited, so the walk starts with it already
        // recorded.
        queue.addLast(root)
        for (child in source.list(root)) {
            // The final false applies only to these top-level calls on direct children.
            visitRecursively(sb, source, queue, child, deep, false)
        }
    }
}
