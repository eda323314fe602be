/*
 * Binder stub that receives result calls from another process and forwards them to a
 * ResultCallback. It registers itself under the interface descriptor, and onTransact checks each
 * call's parcel and dispatches on the transaction code.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub2 extends Binder implements ResultReceiverBinder {
    public static final int NO_FLAGS;
    public final ResultCallback delegate;

    static {
        NO_FLAGS = 0;
    }

    public ServiceStub2(ResultCallback callback) {
        delegate = callback;
        attachInterface(this, ResultReceiverBinder.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int transactCode, Parcel dataIn, Parcel dataOut, int flags) throws RemoteException {
        final String DESCRIPTOR = ResultReceiverBinder.DESCRIPTOR;

        // Every code in the call range must carry the matching interface token, checked before
        // dispatch; INTERFACE_TRANSACTION lies outside that range, so it is not checked.
        if (transactCode >= IBinder.FIRST_CALL_TRANSACTION && transactCode <= IBinder.LAST_CALL_TRANSACTION) {
            dataIn.enforceInterface(DESCRIPTOR);
        }

        if (transactCode == IBinder.INTERFACE_TRANSACTION) {
            dataOut.writeString(DESCRIPTOR);
            return true;
        } else if (transactCode == IBinder.LAST_CALL_TRANSACTION) {
            dataOut.writeNoException();
            dataOut.writeInt(1);
            return true;
        } else if (transactCode == 1) {
            int result = dataIn.readInt();
            Bundle bundle = dataIn.readTypedObject(Bundle.CREATOR);
            delegate.onResult(result, bundle);
            return true;
        } else {
            return super.onTransact(transactCode, dataIn, dataOut, flags);
        }
    }
}
