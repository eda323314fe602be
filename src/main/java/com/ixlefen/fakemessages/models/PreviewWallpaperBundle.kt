/*
 * Carries a wallpaper's id, path and optional cached path through an Intent, written by
 * putToIntent and read back by fromIntent under the same three keys.
 */
package com.ixlefen.fakemessages.models

import android.content.Intent

data class PreviewWallpaperBundle(
    var id: Int,
    var path: String,
    var cachedPath: String?,
) {
    fun putToIntent(intent: Intent) {
        intent.putExtra("id", id)
        intent.putExtra("path", path)
        intent.putExtra("cachedPath", cachedPath)
    }

    companion object {
        fun fromIntent(intent: Intent?): PreviewWallpaperBundle? {
            if (intent != null) {
                val id = intent.getIntExtra("id", -1)
                val path = intent.getStringExtra("path")
                // A missing id reads as -1, so a missing or negative id, or a missing path,
                // returns null.
                if (id >= 0 && path != null) {
                    val cachedPath = intent.getStringExtra("cachedPath")
                    return PreviewWallpaperBundle(id, path, cachedPath)
                }
            }

            return null
        }
    }
}
