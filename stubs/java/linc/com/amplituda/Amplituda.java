// Stand-in for the Amplituda library (linc.com.amplituda), which no registry here serves: own code
// with only the members this app calls. The library decodes with FFmpeg; this stand-in decodes
// with the platform's MediaExtractor and MediaCodec to 16-bit PCM and gives one amplitude
// (0 to 100) for each tenth of a second.
package linc.com.amplituda;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Each processAudio overload catches any failure and puts it into the returned output instead of
 * throwing, and a null File gives an IOException there. decode takes the first audio track, feeds
 * it through the decoder and reads the output as little-endian 16-bit samples. It averages their
 * absolute values over blocks of rate × channels / 10 samples and scales that average against
 * Short.MAX_VALUE to 0–100; for 44100 Hz stereo a block is 8820 samples. A shorter last block
 * still yields a value.
 */
public final class Amplituda {
    private final Context context;

    public Amplituda(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public AmplitudaProcessingOutput<String> processAudio(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            return new AmplitudaProcessingOutput<>(path, decode(extractor), null);
        } catch (Exception e) {
            return new AmplitudaProcessingOutput<>(path, null, e);
        } finally {
            extractor.release();
        }
    }

    public AmplitudaProcessingOutput<File> processAudio(File file) {
        if (file == null) {
            return new AmplitudaProcessingOutput<>(null, null, new IOException("No audio file"));
        }
        AmplitudaProcessingOutput<String> out = processAudio(file.getPath());
        List<Integer> amplitudes = new ArrayList<>();
        final Exception[] error = new Exception[1];
        amplitudes.addAll(out.get(e -> error[0] = e).amplitudesAsList());
        return new AmplitudaProcessingOutput<>(file, amplitudes, error[0]);
    }

    public AmplitudaProcessingOutput<Integer> processAudio(int rawRes) {
        MediaExtractor extractor = new MediaExtractor();
        try (AssetFileDescriptor fd = context.getResources().openRawResourceFd(rawRes)) {
            extractor.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            return new AmplitudaProcessingOutput<>(rawRes, decode(extractor), null);
        } catch (Exception e) {
            return new AmplitudaProcessingOutput<>(rawRes, null, e);
        } finally {
            extractor.release();
        }
    }

    private static List<Integer> decode(MediaExtractor extractor) throws IOException {
        int track = -1;
        MediaFormat format = null;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat f = extractor.getTrackFormat(i);
            String mime = f.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                track = i;
                format = f;
                break;
            }
        }
        if (track < 0) {
            throw new IOException("No audio track");
        }
        extractor.selectTrack(track);
        int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        int block = Math.max(1, rate * channels / 10);
        List<Integer> amplitudes = new ArrayList<>();
        long sum = 0;
        int n = 0;
        MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        try {
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10_000);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10_000);
                if (out >= 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(out);
                    ShortBuffer pcm = buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                    while (pcm.hasRemaining()) {
                        sum += Math.abs((int) pcm.get());
                        if (++n == block) {
                            amplitudes.add((int) (sum * 100 / ((long) n * Short.MAX_VALUE)));
                            sum = 0;
                            n = 0;
                        }
                    }
                    codec.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            if (n > 0) {
                amplitudes.add((int) (sum * 100 / ((long) n * Short.MAX_VALUE)));
            }
        } finally {
            codec.release();
        }
        return amplitudes;
    }
}
