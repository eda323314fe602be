/*
 * Handles long clicks by kind: kind 0 takes a GIPHY media view and consumes the click only when
 * the view holds media, while every other kind treats the object as an ad view and passes it to
 * that helper together with the clicked view.
 */
package unnamed;

// Members of unnamed.ActionLongClickListener left out of the build (README): the long-click kinds
// that nothing creates (the program creates kind 1, ChatFragment's send button, kind 2,
// MessageStyleFragment's avatar, and kind 3, the story user list's): the GIPHY media view's long
// click and AppLovin's ad-view fallback.

import kotlin.text.StringsKt;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.ixlefen.fakemessages.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

abstract class ActionLongClickListener {
    boolean onLongClick(int kind, Object obj, android.view.View something) {
        switch (kind) {
            case 0:
                final GPHMediaView gPHMediaView = (GPHMediaView) obj;
                int viewConstant = GPHMediaView.G;
                Media h = gPHMediaView.getMedia();
                if (h != null) {
                    MediaViewHelper.invokeCallback(gPHMediaView.F, gPHMediaView);
                    return true;
                }
                // Returning false leaves the long click unconsumed when no media is loaded.
                return false;
        }
        // Any other kind delegates to the ad view helper with the same view.
        return com.applovin.impl.adview.b.b((com.applovin.impl.adview.b) obj, something);
    }
}
