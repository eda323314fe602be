/*
 * Wraps a primary sample stream and attaches a frame read from a second stream to each regular
 * sample as supplemental data. readData pulls cache samples up to the first one past the primary
 * sample's time. Each is stored with its format's init data prepended, in a timestamp-keyed cache
 * of bounded size, and the newest entry at or before the primary time is chosen. Once the cache
 * stream's timestamps go backwards, caching stops for good and that stream's errors are no longer
 * raised. The other calls pass straight to the primary stream.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.ByteBuffer;
import java.util.List;

public final class SyncFrameCacheReader implements MediaSampleStream {

    public final TrackSampleStream primaryStream;
    public final TrackSampleStream cacheStream;
    public final FormatReadHolder formatHolder;
    public final SampleInputBuffer decoderInputBuffer;
    public final LongSparseArray<byte[]> frameCache;
    public final int cacheSize;

    public long lastTimestampUs;
    public boolean discontinuity;
    public boolean inputEnded;
    public byte[] cachedData;

    public SyncFrameCacheReader(TrackSampleStream primaryStream, TrackSampleStream cacheStream, TrackFormat format) {
        this.primaryStream = primaryStream;
        this.cacheStream = cacheStream;
        this.formatHolder = new FormatReadHolder(11, false);
        this.decoderInputBuffer = new SampleInputBuffer(1);
        this.frameCache = new LongSparseArray<>();
        // The cache holds numReorderFrames plus two entries, so 4 gives 6; when that count is -1,
        // the size falls back to 18.
        this.cacheSize = (format.numReorderFrames != -1 ? format.numReorderFrames + 2 : 18);
        // -9223372036854775807L marks an unset timestamp
        this.lastTimestampUs = -9223372036854775807L;
    }

    @Override
    public final void maybeThrowError() {
        primaryStream.maybeThrowError();
        // After a discontinuity the cache stream is no longer read, so its errors are ignored.
        if (!discontinuity) {
            cacheStream.maybeThrowError();
        }
    }

    @Override
    public final int getTrackType() {
        return primaryStream.getTrackType();
    }

    @Override
    public final boolean isReady() {
        return primaryStream.isReady();
    }

    @Override
    public final int readData(FormatReadHolder formatHolder, SampleInputBuffer buffer, int readFlags) {
        int result = primaryStream.readData(formatHolder, buffer, readFlags);

        // Only result -4 can lead to attaching data. Any other result goes back unchanged, as do
        // -4 samples carrying flag 4 and reads with flag 1 or 4 in readFlags.
        if (result != -4) {
            return result;
        } else {
            if (buffer.hasFlag(4)) {
                return result;
            } else if ((readFlags & 4) != 0) {
                return result;
            } else if ((readFlags & 1) != 0) {
                return result;
            } else {
                long primaryTime = buffer.timeUs;
                if (!discontinuity) {

                    if (!inputEnded) {
                        // Reads cache samples until one lands later than the primary sample, the
                        // stream returns -3, or a sample carries flag 4; -5 results are skipped
                        // and reading continues.
                        while (true) {
                            decoderInputBuffer.clear();
                            int cacheResult = cacheStream.readData(this.formatHolder, decoderInputBuffer, 0);
                            if (cacheResult == -3) {
                                break;
                            }
                            if (cacheResult == -5) {
                                continue;
                            } else {
                                if (decoderInputBuffer.hasFlag(4)) {
                                    inputEnded = true;
                                    break;
                                }
                                long timeUs = decoderInputBuffer.timeUs;
                                if (lastTimestampUs != -9223372036854775807L) {
                                    // A backwards timestamp, such as 2000 after 3000, sets
                                    // discontinuity, which is never cleared, and empties both the
                                    // cache and the held frame.
                                    if (timeUs < lastTimestampUs) {
                                        discontinuity = true;
                                        frameCache.clear();
                                        cachedData = null;
                                    }
                                }
                                lastTimestampUs = timeUs;
                                ByteBuffer dataBuffer = decoderInputBuffer.data;
                                if (!discontinuity && dataBuffer != null) {
                                    decoderInputBuffer.flip();
                                    // Each cache entry is the format's init data blocks in order
                                    // followed by the sample bytes; for example, two 10-byte
                                    // blocks and a 100-byte sample give 120 bytes.
                                    int configSize = 0;
                                    int offset = 0;
                                    TrackFormat f = (TrackFormat) this.formatHolder.format;
                                    if (f != null) {
                                        List<byte[]> list = f.initData;
                                        for (int i = 0; i < list.size(); i++) {
                                            configSize += list.get(i).length;
                                        }
                                    }
                                    byte[] fullData = new byte[dataBuffer.remaining() + configSize];
                                    if (f != null) {
                                        List<byte[]> list = f.initData;
                                        for (int i = 0; i < list.size(); i++) {
                                            byte[] b = list.get(i);
                                            System.arraycopy(b, 0, fullData, offset, b.length);
                                            offset += b.length;
                                        }
                                    }
                                    dataBuffer.get(fullData, offset, dataBuffer.remaining());
                                    frameCache.put(timeUs, fullData);
                                    // LongSparseArray keeps its keys sorted, so index 0 is the
                                    // oldest timestamp, and trimming from there keeps the newest
                                    // cacheSize entries.
                                    while (frameCache.size() > cacheSize) {
                                        frameCache.removeAt(0);
                                    }
                                }
                                // Reading stops after the first cache sample past the primary
                                // time, so the cache already covers this primary sample's time
                                // when the lookup runs.
                                if (timeUs > primaryTime) {
                                    break;
                                }
                            }
                        }
                    }
                    long targetTime = buffer.timeUs;
                    byte[] candidate = null;
                    // Scans the sorted keys from newest down; for example, keys 0, 33 and 66 with
                    // a target of 50 select 33.
                    for (int i = frameCache.size() - 1; i >= 0; i--) {
                        if (frameCache.keyAt(i) <= targetTime) {
                            candidate = frameCache.valueAt(i);
                            break;
                        }
                    }
                    // If no entry qualifies, the previously held frame stays in use.
                    if (candidate != null) {
                        cachedData = candidate;
                    }

                    // Attach the latest cached frame at or before this sample's time as supplemental data
                    byte[] data = cachedData;
                    if (data != null) {
                        int dataLen = data.length;

                        ByteBuffer supBuf = buffer.supplementalData;
                        // The supplemental buffer is reused when it is large enough and replaced
                        // otherwise; flag 268435456 is set on the sample once the data is
                        // attached.
                        if (supBuf == null || supBuf.capacity() < dataLen) {
                            buffer.supplementalData = ByteBuffer.allocate(dataLen);
                        } else {
                            supBuf.clear();
                        }
                        buffer.supplementalData.put(data);
                        buffer.addFlag(268435456);

                    } else {
                        // Returns without attaching anything when no frame has been held yet.
                        return result;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        return primaryStream.skipData(positionUs);
    }
}
