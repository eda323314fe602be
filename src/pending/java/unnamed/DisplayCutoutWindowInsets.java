/*
 * Adds display-cutout support to StableInsetsWindowInsets by delegating to the platform
 * WindowInsets it wraps. Cutout queries wrap the platform DisplayCutout, consuming the cutout
 * yields a new compat object built from the platform's result, and equality and hashing rest on
 * the wrapped platform insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends StableInsetsWindowInsets {
    public DisplayCutoutWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutoutInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        DisplayCutoutWindowInsets displayCutoutWindowInsets = (DisplayCutoutWindowInsets) obj;
        // Two instances are equal only when their platform insets, visible insets and system UI
        // visibility all match.
        if (!Objects.equals(this.platformInsets, displayCutoutWindowInsets.platformInsets) || !Objects.equals(this.visibleInsets, displayCutoutWindowInsets.visibleInsets) || !WindowInsetsImpl.visibilityEquals(this.systemUiVisibility, displayCutoutWindowInsets.systemUiVisibility)) {
            return false;
        }
        return true;
    }

    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout, instead of a wrapper around null.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutWrapper(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets; equal instances always have equal platform insets, so
        // their hashes agree.
        return this.platformInsets.hashCode();
    }
}
