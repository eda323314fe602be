/*
 * Local Binder for AssetReceiverInterface that decodes incoming transactions itself. Codes 3 and 4
 * read an AssetFileDescriptor, with code 4 reading an int first, and queue a task holding it on
 * the service loader's executor. The reply is written at once, so the caller does not wait for the
 * task. If the executor rejects the task, the descriptor is closed here. Any other code goes to
 * Binder's default handling.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;

public final class AssetDescriptorStub extends Binder implements AssetReceiverInterface {
    public final LazyViewModel viewModel;
    public final CompletionCallback callback;

    public AssetDescriptorStub(LazyViewModel viewModel, CompletionCallback callback) {
        this.viewModel = viewModel;
        this.attachInterface(this, AssetReceiverInterface.DESCRIPTOR);
        this.callback = callback;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The service is read from the view model on each transaction.
        AssetLoaderService service = (AssetLoaderService) this.viewModel.value;
        String descriptor = AssetReceiverInterface.DESCRIPTOR;
        // Every code from FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION (0xFFFFFF) must
        // carry the interface token, or enforceInterface throws SecurityException.
        if (code >= 1 && code <= 0xffffff) {
            data.enforceInterface(descriptor);
        }
        switch (code) {
            // IBinder.INTERFACE_TRANSACTION, answered with the interface descriptor.
            case 1598968902:
                reply.writeString(descriptor);
                return true;

            case 3: {
                AssetFileDescriptor filePath = data.readTypedObject(AssetFileDescriptor.CREATOR);
                // Throws NullPointerException when the parcel holds a null descriptor, before
                // anything is queued.
                filePath.getClass();
                try {
                    service.loader.executor.execute(new DescriptorTask(12, this, filePath));
                } catch (RejectedExecutionException exception) {
                    try {
                        // The task never ran, so closing here keeps the file descriptor from
                        // leaking; a failure to close is ignored.
                        filePath.close();
                    } catch (IOException ignored) {
                    }
                }
                reply.writeNoException();
                return true;
            }

            case 4: {
                // Code 4 reads the int before the descriptor, so the sender must write them in
                // that order.
                int version = data.readInt();
                AssetFileDescriptor descriptor2 = data.readTypedObject(AssetFileDescriptor.CREATOR);
                descriptor2.getClass();
                try {
                    service.loader.executor.execute(new ResultDispatchTask(this, descriptor2, version, 6));
                } catch (RejectedExecutionException exception) {
                    try {
                        descriptor2.close();
                    } catch (IOException ignored) {
                    }
                }
                reply.writeNoException();
                return true;
            }

            case 0x00FFFFFF: {
                reply.writeNoException();
                // Replies without error and writes the int 1.
                reply.writeInt(1);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
