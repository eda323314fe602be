package unnamed;

import java.util.Iterator;

public final class ListContinuation extends Continuation4 {
    public Iterator iterator;
    public int index;
    public final PageLoader2 source;
    public Object result;
    public int label;

    public ListContinuation(PageLoader2 state, Continuation4 continuation) {
        super(continuation);
        this.source = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so refreshAll continues from the saved label.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.source.refreshAll(0, this);
    }
}
