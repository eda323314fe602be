/*
 * Gives coroutines one update call that works from any thread.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData that view models hand to the screens (observed like any LiveData) and that
 * their coroutines update from any thread: on the main thread the value is set at once, from a
 * background dispatcher (PageLoadCoroutine, the record loads) it is posted to the main thread.
 */
public class LiveValue<T> extends MutableLiveData<T> {
    public LiveValue(T value) {
        super(value);
    }

    public final void update(T value) {
        // On the main thread, observers run before update returns. A posted value reaches them on
        // a later main-loop pass, and several posts before that pass deliver only the last;
        // reading the value right after a post still gives the old one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
