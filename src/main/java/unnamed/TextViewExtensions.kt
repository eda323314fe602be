package unnamed

import android.widget.EditText

// The Kotlin forms of UiUtils.setTextAndVisibility that the preview's rows call.

/** Posts the text; with isVisible, the view is shown only when the text is not empty. */
fun EditText.setTextWithVisibility(value: String?, isVisible: Boolean) =
    UiUtils.setTextAndVisibility(this, value, isVisible)

/** The same for a string resource. */
fun EditText.setText(resId: Int, isVisible: Boolean) =
    UiUtils.setTextAndVisibility(this, context.getString(resId), isVisible)
