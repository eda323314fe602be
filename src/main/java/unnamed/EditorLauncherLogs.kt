/*
 * Writes two fixed messages under the EditorLauncher tag, at verbose and at info level.
 */
package unnamed

import android.util.Log

// EditorLauncher's log lines.

internal fun logVerbose() {
    Log.v("EditorLauncher", "No persistable read permission for the picked uri")
}

internal fun logInfo() {
    Log.i("EditorLauncher", "Media picked")
}
