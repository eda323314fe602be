/*
 * Runnable that delivers one event to a fixed snapshot of callbacks. The List constructor sets
 * mode 0. In that mode, run calls onStep on every StepCallback when action is 1, and onStart on
 * every one for any other action, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackNotifier implements Runnable {
    public final int mode;
    public final ArrayList callbacks;
    public final int action;

    public CallbackNotifier(List list, int action, Throwable error) {
        this.mode = 0;
        LazyFactory.requireNonNull(list, "initCallbacks cannot be null");
        // Because the list is copied, callbacks the caller adds or removes after construction do
        // not change who is notified. A null list fails in requireNonNull with the given message
        // before the copy is made.
        this.callbacks = new ArrayList(list);
        this.action = action;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int action = this.action;
        ArrayList arrayList = this.callbacks;
        switch (mode) {
            case 0:
                int size = arrayList.size();
                if (action != 1) {
                    for (int index = 0; index < size; index++) {
                        ((StepCallback) arrayList.get(index)).onStart();
                    }
                    return;
                }
                for (int index2 = 0; index2 < size; index2++) {
                    ((StepCallback) arrayList.get(index2)).onStep();
                }
                return;
            default:
                int count = arrayList.size();
                if (action == 1) {
                    if (count > 0) {
                        arrayList.get(0).getClass();
                        Preconditions2.throwClassCast();
                    }
                    return;
                }
                if (count > 0) {
                    arrayList.get(0).getClass();
                    Preconditions2.throwClassCast();
                }
                return;
        }
    }

    public CallbackNotifier(ArrayList arrayList, int action, Throwable error) {
        // The ArrayList overload sets mode 1 and copies the list with no requireNonNull check, so
        // a null list fails inside the ArrayList copy instead.
        this.mode = 1;
        this.callbacks = new ArrayList(arrayList);
        this.action = action;
    }
}
