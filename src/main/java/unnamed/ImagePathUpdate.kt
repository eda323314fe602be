/*
 * Copies a picked image into the app's files directory and returns a copy of the story pointing at
 * that folder, with a file name built from kind and story id.
 */
package unnamed

import android.net.Uri
import java.io.File

/**
 * A picked image for the story: kind 2 the group avatar, kind 3 the wallpaper. The image is copied
 * into the app's files as story_<id>.png or wallpaper_<id>.png, and the story keeps that folder, as
 * its path getters read it.
 */
class ImagePathUpdate(@JvmField val path: String, @JvmField val kind: Int) : UiEvent {
    override fun applyTo(story: Story): Story {
        val folder = UiUtils.getApplicationInstance().filesDir
        // For story id 12, kind 2 gives story_12.png and any other kind gives wallpaper_12.png;
        // the same name is overwritten on each pick.
        val fileName = (if (kind == 2) "story_" else "wallpaper_") + story.id + ".png"
        val uri = Uri.parse(path)
        // A string without a scheme is read as a plain file path; anything else, such as a content
        // uri, goes through the content resolver.
        val input = if (uri.scheme == null) File(path).inputStream()
        else UiUtils.getApplicationInstance().contentResolver.openInputStream(uri)
        // use closes both streams even when the copy throws.
        input?.use { source -> File(folder, fileName).outputStream().use { source.copyTo(it) } }
        TextUtils2.evict(folder.path, fileName)
        return if (kind == 2) {
            Story.copyWith(story, null, folder.path, false, null, null, false, null, null, false, false, null, null, 0x10.inv(), -1)
        } else {
            // A photo replaces both the default wallpaper and a wallpaper colour.
            Story.copyWith(story, null, null, false, folder.path, null, false, null, null, true, false, null, null,
                (0x80 or 0x100 or 0x400000).inv(), -1)
        }
    }
}
