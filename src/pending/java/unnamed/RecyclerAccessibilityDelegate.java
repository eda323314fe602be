/*
 * Accessibility delegate for a RecyclerView that passes event setup, node info and actions on to
 * the view's layout manager. It does so only while the adapter has no pending updates and a layout
 * manager is attached. It also holds an item delegate. If getItemDelegate returns an
 * ItemAccessibilityDelegate, that one is reused; otherwise a new one is made that is bound to this
 * delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase
{
    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate itemDelegate;
    
    public RecyclerAccessibilityDelegate(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The field is not yet assigned here, so getItemDelegate as written returns null and a new
        // ItemAccessibilityDelegate is created; only a subclass override can supply an existing
        // one.
        final AccessibilityDelegateBase itemDelegate = this.getItemDelegate();
        if (itemDelegate != null && itemDelegate instanceof ItemAccessibilityDelegate) {
            this.itemDelegate = (ItemAccessibilityDelegate)itemDelegate;
            return;
        }
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }
    
    public AccessibilityDelegateBase getItemDelegate() {
        return this.itemDelegate;
    }
    
    @Override
    public void onInitializeAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // The pending-update check uses the stored recyclerView, but the layout manager is taken
        // from the view passed in.
        if (view instanceof RecyclerView) {
            final RecyclerView recyclerView = this.recyclerView;
            // While adapter updates are pending, nothing is passed on to the layout manager, and
            // the event keeps only what the base class set.
            if (!recyclerView.hasPendingAdapterUpdates()) {
                final RecyclerView host = (RecyclerView)view;
                if (host.getLayoutManager() != null) {
                    host.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
                }
            }
        }
    }
    
    @Override
    public void onInitializeAccessibilityNodeInfo(final View view, final NodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        final RecyclerView recyclerView = this.recyclerView;
        // The base info is filled first; the layout manager then adds its own entries only when
        // there are no pending updates and a manager exists.
        if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(info);
        }
    }
    
    @Override
    public boolean performAccessibilityAction(final View view, final int n, final Bundle bundle) {
        // The base handler is tried first; the layout manager is asked only when the base returns
        // false. The result is false when updates are pending or no layout manager is attached.
        if (super.performAccessibilityAction(view, n, bundle)) {
            return true;
        }
        final RecyclerView recyclerView = this.recyclerView;
        return !recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().performAccessibilityAction(n, bundle);
    }
}
