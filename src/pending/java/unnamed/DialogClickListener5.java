/*
 * Launches a coroutine on the dialog host's field b when clicked, passing the shared pending
 * counter, the three integers from construction and the host.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {
    public final int code;
    public final dramerex.qm0 dialogHost;
    public final int count;
    public final int flags;
    public final AtomicInteger pendingCount;

    public DialogClickListener5(dramerex.qm0 dialogHost, AtomicInteger atomicInteger, int i, int i2, int i3) {
        this.dialogHost = dialogHost;
        this.pendingCount = atomicInteger;
        this.code = i;
        this.count = i2;
        this.flags = i3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dramerex.qm0 adDialogHost = this.dialogHost;
        // The clicked button index is ignored, so every click reaching this listener starts the
        // same work.
        CoroutineBuilders.launch(adDialogHost.b, null, new dramerex.em0(this.pendingCount, this.code, this.count, adDialogHost, this.flags, null), 3);
    }
}
