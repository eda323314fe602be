/*
 * Adapts ViewDelegateHolder to the platform AccessibilityNodeProvider. Node creation, focus lookup
 * and actions are forwarded to it, and the NodeInfoWrapper results are unwrapped to their
 * AccessibilityNodeInfo; a null wrapper becomes a null node.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final ViewDelegateHolder provider;

    public NodeProviderAdapter(ViewDelegateHolder delegate) {
        this.provider = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualNodeId) {
        ViewDelegateHolder delegateHolder = this.provider;
        NodeInfoWrapper wrapped = delegateHolder.createAccessibilityNodeInfo(virtualNodeId);
        if (wrapped == null) {
            return null;
        }
        return wrapped.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search is not forwarded; it returns null for every query.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        ViewDelegateHolder delegateHolder = this.provider;
        NodeInfoWrapper wrapped = delegateHolder.findFocus(focus);
        if (wrapped == null) {
            return null;
        }
        return wrapped.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        ViewDelegateHolder delegateHolder = this.provider;
        // The boolean is passed back unchanged; it tells the framework whether the action was
        // handled.
        return delegateHolder.performAction(virtualViewId, action, arguments);
    }
}
