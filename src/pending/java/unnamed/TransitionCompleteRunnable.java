/*
 * Runnable that logs a transition-complete message for the operation when FragmentManager verbose
 * logging is on, then calls c on the operation with finalFragment.
 */
package unnamed;

import android.util.Log;

public final class TransitionCompleteRunnable implements Runnable {
    public final int variant;
    public final androidx.fragment.app.i0 operation;
    public final androidx.fragment.app.g finalFragment;

    public TransitionCompleteRunnable(androidx.fragment.app.i0 operation, androidx.fragment.app.g finalFragment, int i) {
        this.variant = i;
        this.operation = operation;
        this.finalFragment = finalFragment;
    }

    @Override
    public final void run() {
        int i = this.variant;
        androidx.fragment.app.g finalFragment = this.finalFragment;
        androidx.fragment.app.i0 operation = this.operation;
        // Variant 0 and every other variant run the same steps.
        switch (i) {
            case 0:
                // Level 2 is Log.VERBOSE, so the message string is built only when verbose logging
                // is enabled.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(finalFragment);
                return;
            default:
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(finalFragment);
                return;
        }
    }
}
