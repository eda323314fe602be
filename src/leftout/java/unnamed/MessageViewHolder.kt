// Members of MessageViewHolder.kt left out of the build: updateReadState calls a ReactionSet.update(showAvatar, isHead) that this version's ReactionSet does not have, and nothing calls updateReadState
package unnamed

    override fun updateReadState(data: Message2) {

        // Without an appKind there is nothing to update.
        if (data.appKind == null) return

        // let runs only with a non-null appKind because of the early return above, so type is
        // never null inside.
        data.appKind.let { type ->

            val showAvatar: Boolean =
                data.showAvatar
            // Group index 0 marks the head of a group.
            val isHead: Boolean = data.groupIndex == 0

            // Example: groupIndex 0 with showAvatar true calls update(true, true); groupIndex 1
            // gives update(true, false).
            type.update(showAvatar, isHead)
        }
    }
