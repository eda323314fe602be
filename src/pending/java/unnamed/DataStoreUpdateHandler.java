/*
 * Two one-argument callbacks over a data store, chosen by the kind. Kind 0 receives a file name
 * and sends the unit value to the captured channel when the name matches the payload file's name.
 * Other kinds receive an error, pass it to the payload callback, close the holder's update queue
 * with it and fail every update request still queued.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public final class DataStoreUpdateHandler extends AbstractFunction implements Function1 {

    public DataStoreUpdateHandler(Serializable a, Object c, int k) {
        super(1);
        kind = k;
        this.payload = a;
        scope = c;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object scope = this.scope;
        Serializable payload = this.payload;
        UnitValue unit = UnitValue.instance;
        switch (kind) {
            case 0:
                String it = (String) obj;

                if (Intrinsics.areEqual(it, ((File) payload).getName())) {
                    DateUtils.offerToChannel((FlowCollector3) scope, unit);
                }
                return unit;
            default:
                Throwable error = (Throwable) obj;

                ((ErrorCallback) payload).invoke(error);
                MessageChannel messageChannel = (MessageChannel) ((DataStoreHolder) scope).queue;
                messageChannel.close(false, error);
                // Fail every queued update that can no longer run
                while (true) {
                    // A null from valueOrNull means nothing is left to receive, which ends the
                    // drain.
                    Object received = ReceiveResult.valueOrNull(messageChannel.tryReceive_PtdJZtk());
                    if (received == null) {
                        return unit;
                    }
                    UpdateRequest updateRequest = (UpdateRequest) received;

                    Throwable cause = error;
                    // A null error still fails each request, using a cancellation exception
                    // instead.
                    if (cause == null) {
                        cause = new CancellationException("DataStore scope was cancelled before updateData could complete");
                    }
                    // Each drained request's completion is completed with a state carrying the
                    // cause.
                    updateRequest.completion.complete(new CompletionState(false, cause));
                }
        }
    }

    public final int kind;
    public final Serializable payload;
    public final Object scope;
}
