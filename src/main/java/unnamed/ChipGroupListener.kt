/*
 * Three callbacks with no arguments and no result; the implementer decides what editing or
 * selecting does.
 */
package unnamed

/**
 * The chats list's tag bar (ChipGroupViewHolder): its add button edits the tags, and its "all"
 * chip selects every chat or, when unchecked, none.
 */
interface ChipGroupListener {
    fun tagEdit()
    fun tagSelectAll()
    fun tagSelectNone()
}
