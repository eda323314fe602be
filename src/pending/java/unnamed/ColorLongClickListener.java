/*
 * Long-click listener that calls a() on a ColorPanelView: kind 0 reaches it through a
 * ColorSwatchHolder's panelView, and any other kind treats the target as the panel itself. Both
 * paths return true, marking the long click as handled.
 */
package unnamed;

import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPanelView;

public final class ColorLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public ColorLongClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ColorSwatchHolder) obj).panelView.a();
                return true;
            default:
                ((ColorPanelView) obj).a();
                return true;
        }
    }
}
