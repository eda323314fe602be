/*
 * Passes a window's layout attributes to setShortEdgesCutoutMode; a null window throws
 * NullPointerException first.
 */
package unnamed;

import android.view.Window;

public class WindowLayoutApplier extends WindowCustomizer {
    @Override
    public void customize(Window window) {
        window.getClass();
        WindowAndBarUtils.setShortEdgesCutoutMode(window.getAttributes());
    }
}
