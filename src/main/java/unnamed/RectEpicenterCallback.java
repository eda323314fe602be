/*
 * Transition epicenter callback that returns one fixed rect, with mode deciding how an empty rect
 * is treated. In any mode other than 0, epicenter must be non-null.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {

    public final int mode;
    public final Rect epicenter;

    public RectEpicenterCallback(int mode, Rect epicenter) {
        this.mode = mode;
        this.epicenter = epicenter;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        Rect r;
        int i = this.mode;
        Rect rect = this.epicenter;
        switch (i) {
            // Mode 0 never inspects the rect, so an empty rect is returned as the epicenter.
            case 0:
                r = rect;
                break;
            default:
                // an empty rect means no epicenter in this mode
                if (rect.isEmpty()) {
                    r = null;
                } else {
                    r = rect;
                }
                break;
        }
        return r;
    }

}
