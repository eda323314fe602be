package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the support library's IResultReceiver.
 */
public interface ResultReceiverBinder extends IInterface {
    /**
     * Built at load time by swapping '$' for '.' in the name.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
