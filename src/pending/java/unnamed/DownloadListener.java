/*
 * Declares callbacks for the start, load, finish and failure of a download, each with a possibly
 * null event.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface DownloadListener extends Listener {

    void onStarted(@Nullable DownloadEvent event);
    void onLoaded(@Nullable DownloadEvent event);
    void onFinished(@Nullable DownloadEvent event);
    void onFailure(@Nullable DownloadEvent event, @Nullable Throwable error);
}
