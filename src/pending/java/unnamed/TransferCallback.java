/*
 * Receives the events of a transfer task identified by its id, each with a Reporter and
 * TransferData; started, progress, failed and completed also carry the file snapshot. onFailed
 * adds the IOException and a retryAsMirror flag.
 */
package unnamed;

import java.io.IOException;

public interface TransferCallback {

    void onStarted(int taskId, Reporter reporter, UriSnapshot file, TransferData cause);

    void onPaused(int taskId, Reporter reporter, TransferData cause);

    void onProgress(int taskId, Reporter reporter, UriSnapshot file, TransferData cause, int progress);

    void onFailed(
            int id,
            Reporter reporter,
            UriSnapshot file,
            TransferData cause,
            IOException e,
            boolean retryAsMirror);

    void onCompleted(int taskId, Reporter reporter, UriSnapshot file, TransferData cause);

    void onCancelled(int taskId, Reporter reporter, TransferData cause);
}
