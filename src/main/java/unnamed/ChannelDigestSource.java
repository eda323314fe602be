package unnamed;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * A region of a file, read through its channel, as a digest source: offsets passed to
 * updateDigests are relative to the start of the region.
 */
public final class ChannelDigestSource implements DigestSource {
    private final FileChannel channel;
    private final long start;
    private final long size;

    public ChannelDigestSource(FileChannel channel, long start, long size) {
        this.channel = channel;
        this.start = start;
        this.size = size;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException {
        MappedByteBuffer chunk = channel.map(FileChannel.MapMode.READ_ONLY, start + offset, length);
        chunk.load();
        for (MessageDigest digest : digests) {
            chunk.position(0);
            digest.update(chunk);
        }
    }
}
