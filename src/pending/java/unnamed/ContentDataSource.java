/*
 * Streams bytes from a ContentResolver URI through an AssetFileDescriptor. open resolves the
 * descriptor, skips to the requested position and works out how many bytes remain. read counts
 * that figure down, and close releases the stream and descriptor and ends the transfer that open
 * started. Failures become DataSourceException with code 2008 for an unreachable position, 2005
 * for a missing file and 2000 for other I/O errors.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class ContentDataSource extends BaseDataSource {
    /**
     * -1 stands for an unknown length; 0 makes read return -1 for end of data.
     */
    public long bytesRemaining;
    public final ContentResolver resolver;
    /**
     * Set only after open succeeds, so close calls transferEnded once for each transferStarted.
     */
    public boolean opened;
    public FileInputStream fileInputStream;
    public AssetFileDescriptor assetFileDescriptor;
    public Uri uri;

    @Override
    public final void close() throws DataSourceException {
        this.uri = null;
        // Nested finally blocks clear each field and end the transfer even when a close throws; an
        // IOException from either close surfaces as code 2000.
        try {
            FileInputStream fileInputStream = this.fileInputStream;
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(2000, e);
        } finally {
            this.fileInputStream = null;
            try {
                AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e2) {
                throw new DataSourceException(2000, e2);
            } finally {
                this.assetFileDescriptor = null;
                if (this.opened) {
                    this.opened = false;
                    transferEnded();
                }
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        long remaining;
        Uri uri = dataSpec.uri;
        long requestedLength = dataSpec.length;
        long position = dataSpec.position;
        try {
            Uri normalizeScheme = uri.normalizeScheme();
            this.uri = normalizeScheme;
            checkOpenState();
            // content URIs go through openTypedAssetFileDescriptor with
            // ACCEPT_ORIGINAL_MEDIA_FORMAT, which asks the media provider for the file as stored
            // rather than transcoded; other schemes open read-only.
            if (Objects.equals(normalizeScheme.getScheme(), "content")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                this.assetFileDescriptor = this.resolver.openTypedAssetFileDescriptor(normalizeScheme, "*/*", bundle);
            } else {
                this.assetFileDescriptor = this.resolver.openAssetFileDescriptor(normalizeScheme, "r");
            }
            AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
            if (assetFileDescriptor == null) {
                throw new IOException("Could not open file descriptor for: ".concat(normalizeScheme.toString()));
            }
            // -1 is AssetFileDescriptor.UNKNOWN_LENGTH, meaning the descriptor runs to the end of
            // the file.
            long length = assetFileDescriptor.getLength();
            FileInputStream fileInputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
            this.fileInputStream = fileInputStream;
            if (length != -1 && position > length) {
                throw new DataSourceException(2008, (Throwable) null);
            }
            long startOffset = assetFileDescriptor.getStartOffset();
            // The descriptor can begin partway into a file, so the stream skips startOffset plus
            // position and then subtracts the offset back. With offset 1000 and position 200 it
            // calls skip(1200), and a full skip gives 200. A shorter skip fails with 2008.
            long skip = fileInputStream.skip(startOffset + position) - startOffset;
            if (skip != position) {
                throw new DataSourceException(2008, (Throwable) null);
            }
            // An unknown length falls back to the channel: its size minus its current position. A
            // size of 0 keeps the length unknown.
            if (length == -1) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                if (size == 0) {
                    remaining = -1;
                    this.bytesRemaining = -1;
                } else {
                    long available = size - channel.position();
                    this.bytesRemaining = available;
                    if (available < 0) {
                        throw new DataSourceException(2008, (Throwable) null);
                    }
                    remaining = available;
                }
            } else {
                // Known length: for example, 5000 bytes with 200 skipped leaves 4800.
                long available = length - skip;
                this.bytesRemaining = available;
                if (available < 0) {
                    throw new DataSourceException(2008, (Throwable) null);
                }
                remaining = available;
            }
            // A requested length caps the remainder or fills in an unknown one: 4800 left with a
            // request of 1000 gives 1000.
            if (requestedLength != -1) {
                if (remaining == -1) {
                    remaining = requestedLength;
                } else {
                    remaining = Math.min(remaining, requestedLength);
                }
                this.bytesRemaining = remaining;
            }
            this.opened = true;
            transferStarted(dataSpec);
            // Returns the requested length unchanged when one was given; otherwise it returns the
            // computed remainder, which can be -1.
            if (requestedLength != -1) {
                return requestedLength;
            }
            return this.bytesRemaining;
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            int i = e instanceof FileNotFoundException ? 2005 : 2000;
            throw new DataSourceException(i, e);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
        // A zero-length request returns 0 even at end of data.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining != 0) {
            int read;
            try {
                // Reads no more than the known remainder: with 300 left and a length of 1000 it
                // reads at most 300; an unknown length reads the full request.
                int toRead = remaining != -1 ? (int) Math.min(remaining, length) : length;
                FileInputStream fileInputStream = this.fileInputStream;
                String str = HandlerFactory.tag;
                read = fileInputStream.read(buffer, offset, toRead);
            } catch (IOException e) {
                throw new DataSourceException(2000, e);
            }
            // At stream end it returns -1 without changing bytesRemaining.
            if (read != -1) {
                long current = this.bytesRemaining;
                if (current != -1) {
                    this.bytesRemaining = current - read;
                }
                bytesTransferred(read);
                return read;
            }
        }
        return -1;
    }

    public ContentDataSource(Context context) {
        super(false);
        this.resolver = context.getContentResolver();
    }
}
