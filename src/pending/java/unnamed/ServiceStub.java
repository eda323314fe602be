/*
 * Binder stub that serves ServiceInterface2 calls in this process and forwards them to a
 * ServiceHandler. onTransact enforces the interface descriptor on every call code from
 * FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION, answers INTERFACE_TRANSACTION with the
 * descriptor, replies to LAST_CALL_TRANSACTION with the int 1, unpacks code 2 into a
 * ServiceRequest, and passes any other code to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub extends Binder implements ServiceInterface2 {
    public final ServiceHandler service;

    public ServiceStub(ServiceHandler service) {
        super();
        this.service = service;
        attachInterface(this, ServiceInterface2.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor;
        String descriptor2;
        descriptor = ServiceInterface2.DESCRIPTOR;
        // The range 1 through 16777215 covers all call codes, so the caller's interface token is
        // checked before any of them is handled.
        if (1 <= code && code < 16777216) {
            data.enforceInterface(descriptor);
        }
        if (code != 1598968902) {
            if (code == 16777215) {
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }
            if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            // The int is read before the string, which must match the order in which the caller
            // wrote them.
            int readInt = data.readInt();
            String readString = data.readString();
            // The caller's identity is cleared while onRequest runs, and the finally block
            // restores it even if the handler throws.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                this.service.onRequest(new ServiceRequest(readInt, readString));
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
            reply.writeNoException();
            return true;
        }
        descriptor2 = ServiceInterface2.DESCRIPTOR;
        reply.writeString(descriptor2);
        return true;
    }
}
