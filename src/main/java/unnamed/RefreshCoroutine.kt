/*
 * One coroutine body class serves two unrelated jobs, picked by kind. Kind 23 draws a view into a
 * bitmap and keeps it on the owner, then either asks for the storage permission or goes straight
 * to the save. Kind 9 downloads a page over HTTP, reads its title, description, image, image size
 * and icon out of the HTML with regular expressions, and builds a MediaAttachment from them.
 * target's type must match the kind, or the cast throws.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import androidx.core.content.ContextCompat
import com.ixlefen.fakemessages.models.LinkPreviewDataKt
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Coroutine bodies started with one target, chosen by kind: 23 captures a screen's content view
 * for a screenshot and goes on to save it (asking for the storage permission first where the
 * platform needs it); 9 fetches the preview card of a link, or null when the page cannot be read.
 */
class RefreshCoroutine(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 23 yields Unit and kind 9 the attachment or null; any other kind throws
     * IllegalStateException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        23 -> captureScreenshot(target as PermissionOwner)
        9 -> fetchPreview(target as String)
        else -> throw IllegalStateException("RefreshCoroutine has no body for kind $kind")
    }

    private fun captureScreenshot(owner: PermissionOwner) {
        val view = owner.contentView
        // A view that has not been laid out yet has zero size, and Bitmap.createBitmap would throw
        // for it, so nothing is captured.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The bitmap is stored before the context check, so it is kept even when no usable context
        // is found and no save follows.
        owner.thumbnail = bitmap
        val context = CursorUtil.getUsableContext(owner) ?: return
        // Below Android 10 the picture goes to shared storage, which needs the write permission;
        // PermissionCallback goes on with the save once it is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            owner.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // On Android 10 and later, or when the permission is already held, the save goes on at
            // once.
            CursorUtil.launchWithContext(owner)
        }
    }

    private fun fetchPreview(url: String): MediaAttachment? {
        val pageUrl = (if (url.startsWith("http")) url else "https://$url").toHttpUrlOrNull() ?: return null
        val html = try {
            // execute() blocks until the response arrives. use closes the response on every path,
            // including the early return for a status outside 200 to 299.
            OkHttpClient().newCall(Request.Builder().url(pageUrl).build()).execute().use { response ->
                if (!response.isSuccessful) return null
                response.body?.string()
            }
        } catch (e: IOException) {
            // A network failure gives null instead of an exception, and so does a missing body.
            null
        } ?: return null
        // og:title wins; otherwise the trimmed text of the first title element is used.
        val title = meta(html, "og:title") ?: Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)?.trim()
        val description = meta(html, "og:description") ?: meta(html, "description")
        val image = meta(html, "og:image")?.let { pageUrl.resolve(it)?.toString() }
        // Matches only a link whose rel is exactly icon or shortcut icon and that comes before
        // href.
        val icon = Regex("<link[^>]+rel=[\"'](?:shortcut )?icon[\"'][^>]*href=[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE).find(html)
            ?.groupValues?.get(1)?.let { pageUrl.resolve(it)?.toString() }
        // Width and height count only if they parse as an Int: "1200" gives 1200, and "auto" gives
        // null. The last flag is true only when the page has an icon but no og:image.
        return MediaAttachment(
            url, title, description, image, null, LinkPreviewDataKt.getRootDomain(url),
            meta(html, "og:image:width")?.toIntOrNull(), meta(html, "og:image:height")?.toIntOrNull(),
            null, icon, null, null, null, image == null && icon != null,
        )
    }

    /** The content of the page's meta tag named (property or name) key, in either attribute order. */
    private fun meta(html: String, key: String): String? {
        val name = Regex.escape(key)
        // The two patterns cover both attribute orders: property or name before content, or
        // content first, as in <meta content="Hi" property="og:title">.
        val patterns = listOf(
            "<meta[^>]+(?:property|name)=[\"']$name[\"'][^>]*content=[\"']([^\"']*)[\"']",
            "<meta[^>]+content=[\"']([^\"']*)[\"'][^>]*(?:property|name)=[\"']$name[\"']",
        )
        // The first pattern that matches wins. The value is trimmed, and an empty value counts as
        // missing, so callers fall back to the title element or to name=description.
        return patterns.firstNotNullOfOrNull { Regex(it, RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1) }
            ?.trim()?.takeIf { it.isNotEmpty() }
    }
}
