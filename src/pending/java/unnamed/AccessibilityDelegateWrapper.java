/*
 * Node provider adapter over a ViewDelegateHolder that supplies no extra data for virtual views.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegateWrapper extends NodeProviderAdapter {
    /**
     * Leaves info and bundle unchanged for every virtual view id.
     */
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String str, Bundle bundle) {
    }

    public AccessibilityDelegateWrapper(ViewDelegateHolder holder) {
        super(holder);
    }
}
