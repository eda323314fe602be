/*
 * The default onActivityResult passes each result unchanged to onPicked, so an implementation
 * writes only onPicked and a lambda fits.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Gets what a picker returned (ResultBridge: the status pickers of BaseBindingFragment and the font
 * file of UserImportedFontActivity). As an ActivityResultCallback it can be registered for an
 * activity result directly.
 */
public interface PickResultCallback extends ActivityResultCallback<Object> {
    void onPicked(Object result);

    @Override
    default void onActivityResult(Object result) {
        onPicked(result);
    }
}
