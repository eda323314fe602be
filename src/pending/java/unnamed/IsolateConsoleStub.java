/*
 * Receives console events over Binder and relays them to an IsolateListener through a supplied
 * executor. onTransact checks the interface token and answers two fixed codes itself. Code 1
 * becomes a ConsoleMessageTask, code 2 becomes a clear task, and any other code goes to Binder. A
 * rejected task is logged and dropped while the caller still gets a success reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class IsolateConsoleStub extends Binder implements ConsoleInterface {
    public final Executor executor;
    public final IsolateListener listener;

    public IsolateConsoleStub(Executor executor, IsolateListener listener) {
        // attachInterface lets queryLocalInterface with this descriptor return this object
        // directly to in-process callers.
        this.attachInterface(this, ConsoleInterface.DESCRIPTOR);
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ConsoleInterface.DESCRIPTOR;

        // Only codes in this range carry an interface token, and enforceInterface throws
        // SecurityException on a mismatch; the descriptor query lies outside it.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }

        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        } else if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        } else {
            Executor executorToUse = this.executor;
            if (code == 1) {
                // The leading int is discarded; the remaining fields must be read in exactly this
                // order to stay aligned with the parcel.
                data.readInt();
                int messageLevel = data.readInt();

                String formattedMessage = data.readString();
                String stackTraceString = data.readString();

                int sourceHash = data.readInt();
                int lineNumber = data.readInt();
                String sourceId = data.readString();

                // Clearing the identity keeps work that execute runs synchronously from seeing the
                // remote caller's identity; finally restores it even after rejection.
                long identity = Binder.clearCallingIdentity();
                try {
                    executorToUse.execute(new ConsoleMessageTask(this, messageLevel, formattedMessage, stackTraceString, sourceHash, lineNumber, sourceId));
                } catch (RejectedExecutionException e) {
                    Log.e("IsolateUsableState", "Console message dropped", e);
                } finally {
                    Binder.restoreCallingIdentity(identity);
                }

                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.readInt();

                long identity = Binder.clearCallingIdentity();
                try {
                    IsolateListener targetListener = this.listener;
                    // A null listener throws NullPointerException, which the
                    // RejectedExecutionException catch does not handle, so it escapes onTransact.
                    Objects.requireNonNull(targetListener);
                    DeferredAction2 clearTask = new DeferredAction2(10, targetListener);
                    executorToUse.execute(clearTask);
                } catch (RejectedExecutionException e) {
                    Log.e("IsolateUsableState", "Console clear dropped", e);
                } finally {
                    Binder.restoreCallingIdentity(identity);
                }

                reply.writeNoException();
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
