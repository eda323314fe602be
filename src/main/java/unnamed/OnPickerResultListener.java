/*
 * The default onActivityResult passes every result on to accept unchanged, so an implementation
 * writes only accept and a lambda fits.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Takes the result of a picker or permission request; as an ActivityResultCallback it can be
 * handed to registerForActivityResult directly.
 */
public interface OnPickerResultListener extends ActivityResultCallback<Object> {
    void accept(Object result);

    @Override
    default void onActivityResult(Object result) {
        accept(result);
    }
}
