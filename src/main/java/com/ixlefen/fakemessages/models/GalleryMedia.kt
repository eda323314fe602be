/*
 * Holds one gallery item's id, URI path and date-added timestamp.
 */
package com.ixlefen.fakemessages.models

data class GalleryMedia(
    val id: String,
    var uriPath: String,
    val dateAdded: Long)
