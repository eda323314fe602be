package unnamed

import android.util.Size
import androidx.fragment.app.FragmentActivity

/** The activity's window size in pixels (the version helper picks the API 30 metrics or the display's). */
fun FragmentActivity.getScreenSize(): Size = AdSdkHolder.VERSION_HELPER.getWindowSize(this)
