/*
 * Sets always-cutout mode on a window's layout attributes; getClass() turns a null window into a
 * NullPointerException.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesApplier extends WindowStyler {
    @Override
    public void applyWindowAttributes(Window window) {
        window.getClass();
        WindowAndBarUtils.setAlwaysCutoutMode(window.getAttributes());
    }
}
