/*
 * Static pass-throughs to platform methods: one sets pass-through on touch outside for
 * ActivityOptions, the others read values from an AccessibilityNodeInfo and return them unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoHelper {
    public static void setPassThroughOnTouchOutside(ActivityOptions builder, boolean shouldPassThrough) {
        builder.setAllowPassThroughOnTouchOutside(shouldPassThrough);
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo obj) {
        return obj.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo obj) {
        return obj.isFieldRequired();
    }

    /**
     * The checked state comes back as the int from getChecked, not as a boolean.
     */
    public static int getCheckedState(AccessibilityNodeInfo obj) {
        return obj.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo obj) {
        return obj.getExpandedState();
    }
}
