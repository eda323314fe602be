/*
 * Immutable four-sided insets of any value type, ordered left, top, right, bottom.
 */
package com.ixlefen.fakemessages.models

data class GenericEdgeInsets<T>(
    val left: T,
    val top: T,
    val right: T,
    val bottom: T
)
