/*
 * Holds the suspended state of FileDataSource.readFromFile between resumptions: the open stream, a
 * state label, the last result and an extra tag object.
 */
package unnamed;

import java.io.FileInputStream;
import kotlin.coroutines.Continuation;

public final class FileReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileInputStream inputStream;
    public int label;
    public final FileDataSource owner;
    public Object result;
    public Object tag;

    public FileReadContinuation(FileDataSource fileDataSource, Continuation continuation4) {
        super(continuation4);
        this.owner = fileDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The incoming result is stored and the top bit of label is set before readFromFile is
        // re-entered with this same continuation as its state.
        this.label |= Integer.MIN_VALUE;
        return FileDataSource.readFromFile(this.owner, this);
    }
}
