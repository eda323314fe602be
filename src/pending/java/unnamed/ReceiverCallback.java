/*
 * ResultReceiver that, for result codes 0 and 1, calls onResultUnchanged on the dialog holder
 * behind its callback; other codes and a null callback are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ReceiverCallback extends ResultReceiver {
    public DelegatingCallback callback;

    public ReceiverCallback(Handler handler) {
        super(handler);
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        DelegatingCallback delegatingCallback = this.callback;
        if (delegatingCallback != null) {
            DialogHolder dialogHolder = (DialogHolder) delegatingCallback.target;
            // Throws NullPointerException when the callback's target is null, and the cast fails
            // if the target is not a DialogHolder.
            dialogHolder.getClass();
            if (resultCode == 0 || resultCode == 1) {
                dialogHolder.onResultUnchanged();
            }
        }
    }
}
