/*
 * Sets up and launches a uCrop screen for `sourceUri` from the EditorLauncher. It first records
 * the destination and source URIs on the activity. It then picks a circle or rectangular crop, the
 * aspect ratio and a maximum size, from `editorConfig`, avatar mode, a fragment's default palette
 * or a factory default. The result comes back to the activity under `cropRequestCode`.
 */
package unnamed

import android.net.Uri
import android.util.Size

import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.CoroutineScope

class StartCropCoroutine(
    @JvmField val activity: EditorLauncher,
    @JvmField val sourceUri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            val destinationUri = createOutputUri(this)
            // Both URIs are stored on the activity before the crop starts.
            croppedImageUri = destinationUri
            this.sourceUri = this@StartCropCoroutine.sourceUri
            val crop = UCrop.of(this@StartCropCoroutine.sourceUri, destinationUri)

            val options = UCrop.Options()

            val editorConfig = editorConfig
            // A config's `circle` flag takes priority. Without a config, avatar mode decides.
            val isCircleCrop = editorConfig?.circle ?: isAvatarCrop()
            options.setCircleDimmedLayer(isCircleCrop)

            val useOriginalBackground = true
            options.setFreeStyleCropEnabled(useOriginalBackground)

            val imageQuality = 100
            options.setCompressionQuality(imageQuality)
            options.setStatusBarLight(true)

            // A circle crop hides the grid and frame and locks the ratio to 1:1.
            if (isCircleCrop) {
                val scaleEnabled = false
                options.setShowCropGrid(scaleEnabled)
                options.setShowCropFrame(scaleEnabled)
                options.withAspectRatio(1f, 1f)
            } else {
                val aspectRatio: Pair<*, *> =
                    if (editorConfig != null) {
                        Pair(editorConfig.aspectX, editorConfig.aspectY)
                    } else {
                        // Without a config, the fragment tagged with `lockScreenId` supplies the
                        // ratio if it is a BaseFragment. Otherwise the factory default is used.
                        val tag = lockScreenId
                        if (tag != null) {
                            val fragment = lookupFragment(supportFragmentManager, tag)
                            if (fragment is BaseFragment) {
                                fragment.getDefaultPalette()
                            } else LockScreenFactory.defaultAspectRatio
                        } else LockScreenFactory.defaultAspectRatio
                    }

                // Both pair elements must be Numbers, or the cast throws.
                options.withAspectRatio(
                    (aspectRatio.first as Number).toFloat(),
                    (aspectRatio.second as Number).toFloat()
                )
            }

            val resultSize = if (editorConfig != null) {
                Size(editorConfig.maxWidth, editorConfig.maxHeight)
            } else if (isAvatarCrop()) {
                Size(256, 256)
            } else {
                Size(-1, -1)
            }

            // A cap is applied only when the larger side is above 10. Size(-1, -1) is skipped and
            // sets no cap, while 256 by 256 is applied.
            if (maxOf(resultSize.width, resultSize.height) > 10) {
                options.withMaxResultSize(resultSize.width, resultSize.height)
            }

            crop.withOptions(options)
                .start(this, cropRequestCode)
        }
    }
}
