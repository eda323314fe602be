package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.ixlefen.fakemessages.models.MediaPickerStyle
import com.ixlefen.fakemessages.screens.chats.editor.ChatEditorActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the image-picker state of an editor screen. All five fields go through the saved-instance
 * bundle so a pick that finishes after the activity is recreated can still be routed.
 */
abstract class EditorLauncher : BaseActivity() {

    // The target that the picked image is for (NotificationEditorActivity sets it before picking).
    @JvmField
    var pickerType: ImageEditTarget? = null
    var fragmentTag: String? = null
    var cropConfig: ProfileDialogTag? = null
    var lastDestinationUri: Uri? = null
    var recentSourceUri: Uri? = null

    open val isChatEditorActivity: Boolean
        get() = this is ChatEditorActivity

    open val pickerState: PickVisualMediaRequest
        get() = PickVisualMediaRequest(
            ActivityResultContracts.PickVisualMedia.ImageOnly
        )

    suspend fun processPickedImage(context: Context): Any {
        return withContext(Dispatchers.Default) {
            // Without a source this returns Unit and asks for no permission.
            val source = recentSourceUri ?: return@withContext Unit
            try {
                context.contentResolver.takePersistableUriPermission(
                    source,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                logVerbose()
            }
        }
    }

    fun deleteLastDestination() {
        // lastDestinationUri is cleared only when it has a path, and only after the file has been
        // deleted if it was there.
        lastDestinationUri?.path?.let { path ->
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            lastDestinationUri = null
        }
    }

    /**
     * These are registered when the object is constructed because Activity Result launchers must
     * be registered before the activity reaches STARTED.
     */
    val systemPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) handlePickedUri(this, uri) else onPickerClosed()
        }

    val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { }

    val cameraCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { }

    // The crop screen's answer: the cropped image goes on as the picked one and from then on
    // belongs to the screen that took it (a later deleteLastDestination leaves it); a cancelled or
    // failed crop hands nothing on and its destination is removed.
    val cropLauncher =
        registerForActivityResult(MultiTypeResultContract(9)) { result ->
            val cropped = (result as CropImage.ActivityResult).uriContent
            if (cropped != null) {
                lastDestinationUri = null
                onImagePicked(cropped)
            } else {
                deleteLastDestination()
            }
        }

    /** Opens the crop screen on the picked image with the config; its output goes to lastDestinationUri. */
    fun startCrop(source: Uri, config: ProfileDialogTag) {
        val destination = Uri.fromFile(File(filesDir, "cropped_${System.currentTimeMillis()}.jpg"))
        lastDestinationUri = destination
        cropLauncher.launch(CropImageContractOptions(source, CropImageOptions().apply {
            fixAspectRatio = true
            aspectRatioX = config.aspectX.toInt()
            aspectRatioY = config.aspectY.toInt()
            cropShape = if (config.circle) CropImageView.CropShape.OVAL else CropImageView.CropShape.RECTANGLE
            outputRequestWidth = config.maxWidth
            outputRequestHeight = config.maxHeight
            customOutputUri = destination
        }))
    }

    /**
     * @param fragmentTag  tag of the fragment that started the picker.
     * @param cropConfig   Optional crop parameters.
     */
    fun launchImagePicker(
        fragmentTag: String? = null,
        cropConfig: ProfileDialogTag? = null
    ) {
        this.fragmentTag = fragmentTag
        this.cropConfig = cropConfig
        var isEmbedded = false
        val mediaType = pickerState.mediaType
        // Requests that include video always use the system picker. Only image-only requests can
        // take the embedded route.
        if (mediaType == ActivityResultContracts.PickVisualMedia.VideoOnly || mediaType == ActivityResultContracts.PickVisualMedia.ImageAndVideo) {
            systemPickerLauncher.launch(pickerState)
        } else {
            // A missing or unknown stored style name gives null, and null counts as "not SYSTEM"
            // in the check below.
            val hasCustomStyle = AbstractValueEncoder.preferences
                ?.getString("media_picker_style", null)
                ?.let { name -> MediaPickerStyle.entries.firstOrNull { it.name == name } }

            // The embedded picker needs API 34 with SDK extension 15 or higher.
            @Suppress("KotlinConstantConditions")
            val isEmbeddedPicker =
                hasCustomStyle != MediaPickerStyle.SYSTEM && Build.VERSION.SDK_INT >= 34 && SdkCompat.getExtension34Version() >= 15

            if (isEmbeddedPicker) {
                // Embedded photo picker, shown as a dialog
                isEmbedded = true
                // The tag lookup stops a second sheet from opening when one is already showing,
                // for example after a repeated tap or a restored sheet.
                if (SdkCompat.getExtension34Version() >= 15 && supportFragmentManager.findFragmentByTag(
                        "EmbeddedPhotoPickerSheet"
                    ) == null
                ) {
                    EmbeddedPhotoPickerDialogFragment().also {
                        it.show(
                            supportFragmentManager,
                            "EmbeddedPhotoPickerSheet"
                        )
                    }
                }
            } else {
                systemPickerLauncher.launch(pickerState)
            }
        }
        // The logged type follows the route taken, so the video path is always logged as SYSTEM.
        Analytics.logEvent(
            this,
            AnalyticsEvent.IMAGE_PICKER,
            Bundle().apply { putString("image_picker_type", if (isEmbedded) "EMBEDDED" else "SYSTEM") })
    }

    open fun onPickerClosed() {}

    fun handlePickedUri(context: Context, uri: Uri) {
        // Persistable grants exist only for content URIs. A provider that does not offer one
        // throws SecurityException, which is logged and ignored.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                context.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                logVerbose()
            }
        }

        logInfo()

        // Content URIs ask their provider for the type. Other URIs guess it from the lowercased
        // file extension. A null type falls through to the image path.
        val mimeType: String? =
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                context.contentResolver.getType(uri)
            } else {
                val ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(ext.lowercase(Locale.getDefault()))
            }

        if (mimeType?.startsWith("video") == true) {
            sendAvatarResult(uri)
        } else {
            lifecycleScope.launch {
                // This must be set before processPickedImage, which reads the source from this
                // field.
                recentSourceUri = uri
                processPickedImage(this@EditorLauncher)
                // A pick with a crop config goes through the crop screen first.
                val config = cropConfig
                if (config != null) startCrop(uri, config) else onImagePicked(uri)
            }
        }
    }

    /**
     * Sends the picked uri to the profile dialog if the picker was opened from it.
     * @return true if the result was sent to the dialog, false otherwise.
     */
    open fun sendAvatarResult(uri: Uri): Boolean {
        // The result is routed only when the picker was opened for the profile dialog. Clearing
        // pickerType stops a later pick from going there too.
        if (pickerType == ImageEditTarget.PROFILE_DIALOG) {
            val fragmentManager = supportFragmentManager
            // The result goes to the fragment manager that holds the profile dialog
            val topFragmentManager =
                fragmentManager.findFragmentWithTag("ProfileDialog")?.parentFragmentManager
                    ?: fragmentManager
            topFragmentManager.setFragmentResult(
                "avatar_result", bundleOf("uri" to uri.toString())
            )

            pickerType = null
            return true
        } else {
            return false
        }
    }

    // The profile dialog is shown in a fragment's child manager, so the search goes down the
    // fragments' managers.
    private fun FragmentManager.findFragmentWithTag(tag: String): Fragment? =
        findFragmentByTag(tag) ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentWithTag(tag) }

    /**
     * Hands a picked image to the screen; the screens that override it call this first and apply
     * the image only when it returns false (it was not for the profile dialog).
     */
    open fun onImagePicked(uri: Uri): Boolean = sendAvatarResult(uri)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match onSaveInstanceState. A stored type name that no longer matches an
        // entry restores as null.
        savedInstanceState?.let { state ->
            pickerType = state.getString("media_picker.type")
                ?.let { name -> ImageEditTarget.entries.firstOrNull { it.name == name } }
            fragmentTag = state.getString("media_picker.fragment_tag")
            cropConfig = androidx.core.os.BundleCompat.getParcelable(
                state, "media_picker.crop_config",
                ProfileDialogTag::class.java
            )
            recentSourceUri = androidx.core.os.BundleCompat.getParcelable(
                state, "media_picker.recent_source_uri",
                Uri::class.java
            )
            lastDestinationUri = androidx.core.os.BundleCompat.getParcelable(
                state, "media_picker.last_destination_uri",
                Uri::class.java
            )
        }

        // Listen for the result of the embedded photo picker.
        supportFragmentManager.setFragmentResultListener(
            "embedded_photo_picker_result", this
        ) { _, bundle ->
            val uriString = bundle.getString("uri") ?: return@setFragmentResultListener
            // The listener is tied to this activity's lifecycle, so results are delivered only
            // while it is at least STARTED.
            handlePickedUri(this, Uri.parse(uriString))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("media_picker.type", pickerType?.name)
        outState.putString("media_picker.fragment_tag", fragmentTag)
        outState.putParcelable("media_picker.crop_config", cropConfig)
        outState.putParcelable("media_picker.recent_source_uri", recentSourceUri)
        outState.putParcelable("media_picker.last_destination_uri", lastDestinationUri)
    }
}
