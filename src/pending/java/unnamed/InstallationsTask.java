/*
 * Runs one of two static FirebaseInstallations operations on a stored instance with a stored
 * boolean, as a Runnable. kind picks the call: 0 runs c, and any other value runs b. Both
 * arguments are fixed at construction, so the task always runs the same call when it is run again.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;
    public final boolean force;

    public InstallationsTask(FirebaseInstallations installations, boolean force, int kind) {
        this.kind = kind;

        this.installations = installations;
        this.force = force;
    }

    public final void run() {
        int tag = this.kind;
        boolean doStuff = this.force;
        FirebaseInstallations installations = this.installations;

        switch (tag) {
            case 0:
                FirebaseInstallations.c(installations, doStuff);
                break;
            default:
                FirebaseInstallations.b(installations, doStuff);
                break;
        }
    }
}
