/*
 * Decodes binder transactions for the sandbox isolate callback interface. Descriptor and version
 * queries are answered directly; code 1 hands a string result to the handler, and code 2 passes an
 * int and a string to the presenter with the handler. Both run after presenter.verifyHandler, with
 * the caller's identity cleared and restored in finally even if the call throws.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

/** Receives binder calls and forwards them to the handler. */
public final class RemoteBinder extends Binder implements JsSandboxIsolateCallback {
  public final LazyViewModel presenter;
  public final RemoteHandler handler;

  public RemoteBinder(LazyViewModel presenter, RemoteHandler handler) {
    this.presenter = presenter;
    attachInterface(this, JsSandboxIsolateCallback.DESCRIPTOR);
    this.handler = handler;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    int _arg0;
    String _arg1;
    // Only codes in the call range are checked against the descriptor before being decoded.
    if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
      data.enforceInterface(JsSandboxIsolateCallback.DESCRIPTOR);
    }
    if (code == INTERFACE_TRANSACTION) {
      reply.writeString(JsSandboxIsolateCallback.DESCRIPTOR);
      return true;
    }
    // Interface version query.
    if (code == 16777215) {
      reply.writeNoException();
      reply.writeInt(1);
      return true;
    }
    switch (code) {
      case 1:
        _arg1 = data.readString();
        // A null string throws NullPointerException before the handler is verified or called;
        // codes 1 and 2 write nothing to the reply.
        Objects.requireNonNull(_arg1);
        presenter.verifyHandler(handler);
        final long callingId1 = Binder.clearCallingIdentity();
        try {
          handler.onResult(_arg1);
        } finally {
          Binder.restoreCallingIdentity(callingId1);
        }
        return true;
      case 2:
        _arg0 = data.readInt();
        _arg1 = data.readString();
        Objects.requireNonNull(_arg1);
        presenter.verifyHandler(handler);
        final long callingId2 = Binder.clearCallingIdentity();
        try {
          presenter.onMessage(handler, _arg0, _arg1);
        } finally {
          Binder.restoreCallingIdentity(callingId2);
        }
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
