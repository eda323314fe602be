/*
 * When a dialog is dismissed, calls set(false) on the owner's k field. All three mode branches do
 * this, and the non-zero modes first call getClass on the owner, which throws for a null owner.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissFlagListener implements DialogInterface.OnDismissListener {
    public final dramerex.qm0 owner;
    public final int mode;

    public DismissFlagListener(dramerex.qm0 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int mode = this.mode;
        dramerex.qm0 owner = this.owner;
        switch (mode) {
            case 0:
                owner.k.set(false);
                return;
            case 1:
                owner.getClass();
                owner.k.set(false);
                return;
            default:
                owner.getClass();
                owner.k.set(false);
                return;
        }
    }
}
