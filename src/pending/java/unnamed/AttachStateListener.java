/*
 * One attach-state listener whose behaviour depends on its kind. Kind 1 holds a DialogHolder
 * weakly. It binds the holder on attach, and on detach it releases the holder, clears the decor
 * view's insets listener and the dialog's dismiss listener, and drops the reference. Kind 2 waits
 * for its target view to attach, then unregisters and requests insets. Kind 0 and any other kind
 * unhook a holder's global layout listener on detach. Kind 2 unregisters itself on attach; every
 * other kind does so on detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final int kind;
    public final Object target;

    /**
     * Weak holding lets the dialog holder be collected while a view still keeps this listener.
     */
    public AttachStateListener(DialogHolder holder) {
        kind = 1;
        target = new WeakReference<>(holder);
    }

    /**
     * target must match kind: a WeakReference for 1, a View for 2, a PopupLayoutHolder for 0 and a
     * TreeObserverHolder otherwise. A mismatch fails with ClassCastException inside the callbacks.
     */
    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
            break;

            case 1: {
                view.getClass();
                DialogHolder holder = (DialogHolder) ((WeakReference) target).get();
                if (holder != null) {
                    holder.bind();
                }
                break;
            }

            case 2: {
                View targetView = (View) target;
                // Unregistering from the target view makes the insets request one-shot for that
                // view.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap store = ViewTagStore.INSTANCE;
                targetView.requestApplyInsets();
                return;
            }

            default:
            return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0: {
                PopupLayoutHolder holder = (PopupLayoutHolder) target;
                ViewTreeObserver observer = holder.treeObserver;
                if (observer != null) {
                    // An observer that is no longer alive is replaced with the view's current one,
                    // since ViewTreeObserver throws when a listener is removed from a dead
                    // observer.
                    if (!observer.isAlive()) {
                        holder.treeObserver = view.getViewTreeObserver();
                    }
                    holder.treeObserver.removeGlobalOnLayoutListener(holder.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }

            case 1: {
                view.getClass();
                final Reference wr = (WeakReference) target;
                DialogHolder dhref = (DialogHolder) wr.get();
                if (dhref != null) {
                    dhref.release();
                    dhref.activity.getWindow().getDecorView().setOnApplyWindowInsetsListener( null );
                    dhref.dialog.setOnDismissListener( null );
                }
                // The reference is cleared even if the holder was already collected, so a later
                // attach finds null and binds nothing.
                wr.clear();

                view.removeOnAttachStateChangeListener( this );
                return;
            }

            case 2:
            break;

            default: {
                TreeObserverHolder holder = (TreeObserverHolder) target;
                ViewTreeObserver observer = holder.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        holder.treeObserver = view.getViewTreeObserver();
                    }
                    holder.treeObserver.removeGlobalOnLayoutListener(holder.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
        }
    }

    private final void handleAttached(View view) {
    }

    private final void handleDetached(View view) {
    }

    private final void handleRecycled(View view) {
    }
}
