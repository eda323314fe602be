/*
 * Mutable four-sided float padding; the shared default is 14 top, 10 bottom, 12 sides.
 */
package com.ixlefen.fakemessages.models

data class EdgeInsets(
    var top: Float,
    var bottom: Float,
    var leading: Float,
    var trailing: Float,
) {
    companion object {
        val DEFAULT_VALUE = EdgeInsets(14f, 10f, 12f, 12f)
    }
}
