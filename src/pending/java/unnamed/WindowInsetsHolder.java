/*
 * Base window-insets implementation that holds one insets object and gives default answers for
 * everything else. The stable, system and plain insets getters return that object. Type, gesture,
 * tappable and waterfall insets return Interpolator2.NONE, the cutout is null, rect lists are
 * empty, and setters and attach hooks do nothing. EMPTY is built once at class load by the builder
 * matching the running API level. Equality and hashing go through the getters, so subclasses that
 * override them change both.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsHolder {
    /**
     * Shared result of inset(), computed in the static block below.
     */
    public static final EntryContext EMPTY;

    static {
        int apiLevel = Build.VERSION.SDK_INT;
        EntryContext entryContext;
        // The checks run from the newest level down, so API 33 takes the 31 builder and API 28 the
        // default one.
        if (apiLevel >= 36) {
            entryContext = new InsetsBuilderApi36().build();
        } else if (apiLevel >= 35) {
            entryContext = new InsetsBuilderApi35().build();
        } else if (apiLevel >= 34) {
            entryContext = new InsetsBuilderApi34().build();
        } else if (apiLevel >= 31) {
            entryContext = new InsetsBuilderApi31().build();
        } else if (apiLevel >= 30) {
            entryContext = new InsetsBuilderApi30().build();
        } else if (apiLevel >= 29) {
            entryContext = new InsetsBuilderApi29().build();
        } else {
            entryContext = new InsetsBuilder().build();
        }
        // Each step calls the getter on the built object's impl, reducing it to the final insets
        // value.
        EntryContext insets = entryContext.impl.getStableInsets().impl.getSystemInsets().impl.getInsets();
        EMPTY = insets;
    }

    public final EntryContext insets;

    public WindowInsetsHolder(EntryContext insetsContext) {
        this.insets = insetsContext;
    }

    /**
     * The four amounts are ignored; every call returns EMPTY.
     */
    public EntryContext inset(int start, int top, int end, int bottom) {
        return EMPTY;
    }

    public void reset() {

    }

    public void setRootInsets(EntryContext insets) {

    }

    public void setVisibility(int insetType) {

    }

    public void setInsetsArray(Interpolator2[] xInsets) {

    }

    public void setStableInsets(Interpolator2 insets) {

    }

    public void setDisplayCutout(DisplayCutoutData cutout) {

    }

    public void setSafeRects(Rect[][] safeRects) {

    }

    public void setBoundingRects(Rect[][] rectArr) {

    }

    public EntryContext getStableInsets() {
        return this.insets;
    }

    public EntryContext getSystemInsets() {
        return this.insets;
    }

    public EntryContext getInsets() {
        return this.insets;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public void onRootViewAttached(View rootView) {

    }

    public void onViewAttached(View view) {

    }

    public List<Rect> getSafeRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public Interpolator2 getInsetsForType(int type) {
        return Interpolator2.NONE;
    }

    public Interpolator2 getSystemGestureInsets() {
        return getTappableElementInsets();
    }

    public Interpolator2 getMandatorySystemGestureInsets() {
        return getTappableElementInsets();
    }

    /**
     * Gesture, mandatory gesture and max insets all delegate here, so overriding this method
     * changes all three.
     */
    public Interpolator2 getTappableElementInsets() {
        return Interpolator2.NONE;
    }

    public Interpolator2 getWaterfallInsets() {
        return Interpolator2.NONE;
    }

    public Interpolator2 getMaxInsetsForIme(int type) {
        // Without bit 8, as with type 7, NONE comes back. With it, as with type 9, a message is
        // logged and null is returned, so callers must handle null.
        if ((type & 8) == 0) {
            return Interpolator2.NONE;
        }
        LogUtils.log("Unable to query the maximum insets for IME");
        return null;
    }

    public Interpolator2 getMaxInsets() {
        return getTappableElementInsets();
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal holders get equal hashes.
        return Objects.hash(isRound(), isConsumed(), getTappableElementInsets(), getWaterfallInsets(), getDisplayCutout());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsHolder)) return false;
        WindowInsetsHolder other = (WindowInsetsHolder) o;
        return isRound() == other.isRound()
                && isConsumed() == other.isConsumed()
                && Objects.equals(this.getTappableElementInsets(), other.getTappableElementInsets())
                && Objects.equals(this.getWaterfallInsets(), other.getWaterfallInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }
}
