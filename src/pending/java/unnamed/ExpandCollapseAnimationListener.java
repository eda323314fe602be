/*
 * Animation-end callback for an ExpandablePanel whose mode chooses the cleanup. Mode 0 resets
 * header and container translation when needed, hides the container, ends its transition state,
 * drops the animator, releases the binding listener and asks the anchor to reapply insets. Any
 * other mode only drops the animator and requests a new layout of the container.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ExpandCollapseAnimationListener extends Analytics {
    public final int mode;
    public final ExpandablePanel owner;

    public ExpandCollapseAnimationListener(ExpandablePanel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        int mode = this.mode;
        ExpandablePanel owner = this.owner;
        switch (mode) {
            case 0:
                // Translations are reset only when the panel uses an offset and has a header;
                // otherwise they are left untouched.
                if (owner.hasOffset && owner.header != null) {
                    owner.header.setTranslationY(0.0F);
                    owner.container.setTranslationY(0.0F);
                }

                owner.container.setVisibility(View.GONE);
                owner.container.setTransitioning(false);
                owner.currentAnimator = null;
                DialogTextFieldBinding dialogTextFieldBinding = owner.binding;
                if (dialogTextFieldBinding != null) {
                    // The listener is unbound before both fields are cleared, and the null check
                    // means a later end in this mode does not unbind twice.
                    dialogTextFieldBinding.unbind(owner.bindingListener);
                    owner.bindingListener = null;
                    owner.binding = null;
                }

                View bottomAnchor = owner.anchor;
                if (bottomAnchor != null) {
                    WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    // Insets are reapplied on the anchor once the container is gone, so it can lay
                    // itself out without the hidden panel.
                    bottomAnchor.requestApplyInsets();
                }

                return;
            default:
                owner.currentAnimator = null;
                owner.container.requestLayout();
        }

    }
}
