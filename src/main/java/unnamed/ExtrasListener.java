/*
 * Callback interface that receives a Bundle of extras together with a track id string.
 */
package unnamed;

import android.os.Bundle;

public interface ExtrasListener {
    void onExtras(Bundle extras, String trackId);
}
