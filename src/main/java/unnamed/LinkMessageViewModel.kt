/*
 * Holds the link-card editor's state as LiveData that the fragment observes. setLinkPreview loads
 * a stored preview into the inputs, the setters change the colour and icon style as the user
 * edits, and buildLinkPreview reads everything back into a new MediaAttachment. setLinkPreview has
 * to run first: before it, buildLinkPreview has no base and sends null for the preview's own
 * image, domain, sizes and icon.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The link-message form of LinkMessageFragment: the link preview being edited, the image and
 * touch-icon urls picked for it (null keeps the preview's own) and its background colour (null
 * keeps the theme's).
 */
class LinkMessageViewModel : ViewModel() {
    @JvmField
    val imageUrlInput = MutableLiveData<String?>()

    @JvmField
    val touchIconUrlInput = MutableLiveData<String?>()

    /**
     * imageUrl is the same object as imageUrlInput, exposed as read-only, so its observers see
     * every write made through imageUrlInput; touchIconUrl pairs the same way.
     */
    @JvmField
    val imageUrl: LiveData<String?> = imageUrlInput

    @JvmField
    val touchIconUrl: LiveData<String?> = touchIconUrlInput

    /** The card's background as "#RRGGBB", or null for the theme's. */
    @JvmField
    val backgroundColor = MutableLiveData<String?>()

    /** True when the card shows its image as a small icon (the touch icon) rather than large. */
    @JvmField
    val previewState = MutableLiveData(false)

    /** Null until the edited message's preview is set. */
    @JvmField
    var linkPreview: MediaAttachment? = null

    fun setBackgroundColor(color: Int?) {
        // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six upper-case hex digits.
        // For example, 0xFF2196F3 becomes "#2196F3" and 0xFF0000FF becomes "#0000FF"; a null
        // colour stores null.
        backgroundColor.value = color?.let { String.format("#%06X", it and 0xFFFFFF) }
    }

    fun setShowAsIcon(showAsIcon: Boolean) {
        previewState.value = showAsIcon
    }

    /** Takes the preview's custom image and icon (or its own) as the current picks. */
    fun setLinkPreview(preview: MediaAttachment) {
        linkPreview = preview
        // The custom path wins whenever it is set, and the preview's own path is used otherwise;
        // if both are null, the input is null.
        imageUrlInput.value = preview.customImagePath ?: preview.imagePath
        touchIconUrlInput.value = preview.customIconPath ?: preview.iconPath
        backgroundColor.value = preview.backgroundColor
        previewState.value = preview.showAsIcon
    }

    /**
     * The preview as the form shows it: the typed url, title and description over the edited
     * preview's own image and icon, with the picked image, icon, colour and icon style.
     */
    fun buildLinkPreview(url: String?, title: String?, description: String?): MediaAttachment {
        val base = linkPreview
        // With a null base, every field taken from it is null. A null previewState falls back to
        // false, the large-image style.
        return MediaAttachment(
            url, title, description, base?.imagePath, imageUrlInput.value, base?.rootDomain,
            base?.imageWidth, base?.imageHeight, backgroundColor.value, base?.iconPath,
            touchIconUrlInput.value, base?.iconWidth, base?.iconHeight, previewState.value ?: false,
        )
    }

    companion object {
        @JvmField
        val FACTORY = viewModelFactory {
            initializer { LinkMessageViewModel() }
        }
    }
}
