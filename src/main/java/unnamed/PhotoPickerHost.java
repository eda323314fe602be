/*
 * It has a single method, so a lambda can implement it.
 */
package unnamed;

import android.net.Uri;

/** Who waits for the embedded picker: it gets the picked uri, or null with error set. */
public interface PhotoPickerHost {
    void onPickerResult(Uri uri, boolean error);
}
