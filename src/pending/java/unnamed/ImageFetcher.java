/*
 * Fetches images on the given executor and turns input streams into pooled encoded buffers.
 * onScrollChanged tags the event origin, wraps the work in a LocalFetchTask, registers a cancel
 * callback and submits the task. Subclasses supply decode and the producer name, and can read
 * bytes through decodeStream using the ViewHolder's pool and copier.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public abstract class ImageFetcher implements PositionListener {
    public final Executor executor;
    public final ViewHolder config;

    public ImageFetcher(Executor executor, ViewHolder viewHolder) {
        this.executor = executor;
        this.config = viewHolder;
    }

    @Override
    public final void onScrollChanged(CompletableCallback completableCallback, ScrollEvent scrollEvent) {
        FetchListener listener = scrollEvent.listener;
        FetchRequest request = scrollEvent.request;
        scrollEvent.setOrigin("local", "fetch");
        LocalFetchTask task = new LocalFetchTask(this, completableCallback, listener, scrollEvent, getProducerName(), request, listener, scrollEvent);
        // Registered before submission, so the task has its cancel hook from the moment it can
        // run.
        scrollEvent.addCallbacks(new CancelCallback(3, task));
        this.executor.execute(task);
    }

    public abstract EncodedImageResult decode(FetchRequest spec)
            throws IOException;

    public final EncodedImageResult
    decodeStream(final InputStream inputStream, int imageSizeHint)
            throws IOException {
        SharedReference reference = null;
        ViewHolder holder = config;
        EncodedImageResult result;

        try {
            // With no positive size hint, the output stream starts at the pool's first bucket
            // size; otherwise it starts at the hint.
            if (imageSizeHint <= 0) {
                // getClass throws NullPointerException early if the holder or the stream is null.
                holder.getClass();
                inputStream.getClass();
                BytePool pool = (BytePool) holder.pool;
                PooledOutputStream outputStream = new PooledOutputStream(pool, pool.bucketSizes[0]);
                PooledBuffer buffer;
                try {
                    ((StreamCopier) holder.copier).copy(inputStream, outputStream);
                    buffer = outputStream.toPooledBuffer();
                } finally {
                    // The output stream is closed whether or not copying succeeds, after its
                    // contents have become a pooled buffer.
                    outputStream.close();
                }
                reference = SharedReference.of(buffer);
            } else {
                holder.getClass();
                inputStream.getClass();
                PooledOutputStream outputStream = new PooledOutputStream((BytePool) holder.pool, imageSizeHint);
                PooledBuffer buffer;
                try {
                    ((StreamCopier) holder.copier).copy(inputStream, outputStream);
                    buffer = outputStream.toPooledBuffer();
                } finally {
                    outputStream.close();
                }
                reference = SharedReference.of(buffer);
            }
            result = new EncodedImageResult(reference);
        } catch (Throwable e) {
            // On failure, the input stream and any reference created so far are closed before the
            // error is rethrown.
            StreamCloser.closeQuietly(inputStream);
            SharedReference.closeSafely(reference);
            throw e;
        }
        StreamCloser.closeQuietly(inputStream);
        // On success, the input stream is closed and the local reference is released once the
        // result has been built from it.
        reference.close();
        return result;
    }

    public abstract String getProducerName();
}
