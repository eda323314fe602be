/*
 * Static helpers for several separate jobs: converting scaled text units to pixels, tinting and
 * wrapping drawables, reading streams fully, looking up fields and platform sets by reflection,
 * parsing and timing Vorbis and Opus header bytes, inspecting fixed-layout packet headers, and
 * normalising arc lengths along a path. Most helpers stand alone, but readAllBytes relies on
 * copyStream and sneakyThrow, readCommentHeader relies on checkVorbisHeader, and
 * markNonVorbisPackets compares payloads against HEADER_PREFIX. The static permit and pool
 * instances are created once when the class loads and are not touched by any method here.
 * Subclasses supply the abstract sample, frame, seek, listener and duration members, which none of
 * the static helpers call.
 */
package unnamed;
import androidx.lifecycle.LifecycleRegistry;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError;
import com.google.common.base.Preconditions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public abstract class ImageSizeFactory {

    /**
     * Compared byte for byte in markNonVorbisPackets against the payload at the buffer position
     * left after readPacketType; a full match leaves that packet unmodified.
     */
    public static final byte[] HEADER_PREFIX = {-75, 0, 60, 0, 1, 4};

    /**
     * Shared instances built once at class load, each with the second argument 3.
     */
    public static final SemaphorePermit NULL_STATE = new SemaphorePermit("NULL", 3);
    public static final SemaphorePermit UNINITIALIZED_STATE = new SemaphorePermit("UNINITIALIZED", 3);
    public static final SemaphorePermit DONE_STATE = new SemaphorePermit("DONE", 3);
    public static final ObjectProvider POOL_SIZE_FIVE = new ObjectProvider(5);
    public static final ObjectPool POOL_SIZE_SIX = new ObjectPool(6);

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the result follows the display's density and font
     * scale; with density 2 and font scale 1, 14 becomes 28 pixels. When context or its resources
     * are null, the system resources are used instead. integer must be non-null.
     */
    public static final float spToPixels(Integer integer, Context context) {
        Resources resources;
        if (context == null || (resources = context.getResources()) == null) {
            resources = Resources.getSystem();
        }

        return TypedValue.applyDimension(
            2, integer.floatValue(), resources.getDisplayMetrics()
        );
    }

    /**
     * enabled is read only after refresh(). When it is set, a ResultFilter stage bound to holder
     * is added first and the caller's predicate is wrapped with holder and a fresh
     * AtomicReference. In every case the returned stream ends with one filter using the possibly
     * wrapped predicate.
     */
    public static final Stream filterStream(Countable range, ResultHolder holder, Stream stream, Predicate predicate) {
        range.refresh();
        boolean enabled = range.enabled;
        if (enabled) {
            stream = stream.filter(new ResultFilter(0, holder));
        }
        if (enabled) {
            String[] names = FilterConstants.NAMES;
            AtomicReference reference = new AtomicReference<>();
            predicate = new ReferencePredicate(reference, holder, predicate);
        }
        return stream.filter(predicate);
    }

    // Overwrites the first byte of every type-5 packet whose payload type is 4,
    // unless header checking is on and the payload starts with HEADER_PREFIX.
    public static void markNonVorbisPackets(ByteBuffer byteBuffer, boolean checkHeader) {
        // Parsing runs on a read-only view, so byteBuffer's own position and limit are not moved;
        // the only write is the absolute put at the end of the loop.
        ArrayList packets = ViewBinder.parsePackets(byteBuffer.asReadOnlyBuffer());
        int size = packets.size();
        int i = 0;
        packetLoop:
        while (i < size) {
            Object item = packets.get(i);
            i++;
            TypedBuffer typedBuffer = (TypedBuffer) item;
            int type = typedBuffer.type;
            ByteBuffer data = typedBuffer.buffer;
            if (type != 5) {
                continue;
            }
            boolean checkVorbisPacket = type == 5;
            ByteBuffer packet;
            try {
                Preconditions.checkArgument(checkVorbisPacket);
                packet = data.asReadOnlyBuffer();
                // Packets whose payload type is not 4 are skipped. A payload too short to read its
                // type throws BufferUnderflowException, which also skips the packet.
                if (ViewBinder.readPacketType(packet) != 4) {
                    continue;
                }
            } catch (BufferUnderflowException e) {
                continue;
            }
            // The prefix comparison runs only when header checking is on and enough bytes remain;
            // a shorter payload falls through and is marked.
            if (checkHeader && packet.remaining() >= HEADER_PREFIX.length) {
                int position = packet.position();
                int j = 0;
                while (true) {
                    if (j >= HEADER_PREFIX.length) {
                        // All prefix bytes matched, so the outer loop moves on without writing.
                        continue packetLoop;
                    }
                    if (packet.get(position + j) != HEADER_PREFIX[j]) {
                        break;
                    }
                    j++;
                }
            }
            // An absolute put at data's position writes into byteBuffer at that index without
            // changing byteBuffer's position.
            byteBuffer.put(data.position(), (byte) 31);
        }
    }

    /**
     * The instanceof checks run in this order, so a drawable matching both TintableDrawable and
     * VectorDrawable takes the first branch. Each branch applies the single colour for every
     * state.
     */
    public static final void setDrawableTint(Drawable drawable, int tint) {
        if (drawable instanceof TintableDrawable) {
            TintableDrawable tinted = (TintableDrawable) drawable;
            ColorStateList valueOf = ColorStateList.valueOf(tint);
            tinted.setTintList(valueOf);
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            ColorStateList valueOf = ColorStateList.valueOf(tint);
            vectorDrawable.setTintList(valueOf);
        } else {
            drawable.setTint(tint);
        }
    }

    /**
     * Needs at least 7 bytes: one type byte followed by six bytes that must spell 'vorbis'. Bytes
     * are read one at a time and the first mismatch stops reading, so on failure data is left
     * partway through. With quiet set, each failure returns false instead of throwing.
     */
    public static boolean checkVorbisHeader(int headerType, ParsableByteArray data, boolean quiet) throws ParserException {
        if (data.bytesLeft() < 7) {
            if (quiet) {
                return false;
            }
            throw ParserException.create("too short header: " + data.bytesLeft(), null);
        } else if (data.readUnsignedByte() != headerType) {
            if (quiet) {
                return false;
            }
            throw ParserException.create("expected header type " + Integer.toHexString(headerType), null);
        } else if (data.readUnsignedByte() == 118 && data.readUnsignedByte() == 111 && data.readUnsignedByte() == 114 && data.readUnsignedByte() == 98 && data.readUnsignedByte() == 105 && data.readUnsignedByte() == 115) {
            return true;
        } else {
            if (quiet) {
                return false;
            }
            throw ParserException.create("expected characters 'vorbis'", null);
        }
    }

    /**
     * A heap buffer makes throwIllegalArgument run; a direct buffer returns without effect.
     */
    public static void requireDirectBuffer(ByteBuffer byteBuffer) {
        if (byteBuffer.isDirect()) {
            return;
        }
        MixedFunctionAdapter.throwIllegalArgument("byteBuffer must be a direct ByteBuffer.");
    }

    /**
     * Both dimensions must be positive. A width of 0 or a height of -1 both reach the throw, and
     * each valid value is wrapped as a PixelsValue.
     */
    public static final ImageSize createSize(int width, int height) {
        if (width > 0) {
            PixelsValue pixelsValue = new PixelsValue(width);
            if (height > 0) {
                PixelsValue pixelsValue2 = new PixelsValue(height);
                return new ImageSize(pixelsValue, pixelsValue2);
            }
        }

        MixedFunctionAdapter.throwIllegalArgument("px must be > 0.");
        return null;
    }

    /**
     * Reads an Opus TOC byte and returns a duration in microseconds, equal to the frame count
     * times the frame length. The low two bits pick the frame count: 0 means 1 frame, 1 or 2 means
     * 2 frames, and 3 means the low six bits of frameCountByte. The top five bits form config. For
     * toc 0xFC, the count is 1 frame and config is 31, giving 2500 << 3 = 20000 µs.
     */
    public static long computeOpusPacketDuration(byte toc, byte frameCountByte) {
        int config = toc & 0xFF;
        int code = toc & 3;
        int frames = code == 0 ? 1 : code != 1 && code != 2 ? frameCountByte & 0x3F : 2;
        config >>= 3;
        // code is reused here for the low two bits of config, and it selects the frame length
        // within each config band.
        code = config & 3;
        // config 16 to 31 gives 2500 to 20000 µs; 12 to 15 gives 10000 or 20000 µs by its low bit;
        // 0 to 11 gives 10000, 20000 or 40000 µs, or 60000 µs when the low bits are 3.
        return config >= 16
            ? (long)frames * ((long)(2500 << code))
            : config >= 12
                ? (long)frames * ((long)(10000 << (config & 1)))
                : (long)frames * ((long)(code == 3 ? 60000 : 10000 << code));
    }

    /**
     * BitmapImage gets a fresh BitmapDrawable that uses resources for density. Any other
     * SizedDrawable is wrapped in a WrapperDrawable with the argument 1.
     */
    public static final Drawable toDrawable(SizedDrawable image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).drawable;
        } else if (image instanceof BitmapImage) {
            BitmapImage bitmapImage = (BitmapImage) image;
            Bitmap bitmap = bitmapImage.bitmap;
            return new BitmapDrawable(resources, bitmap);
        } else {
            return new WrapperDrawable(1, image);
        }
    }

    /**
     * This is the reverse of toDrawable, but the round trip is not identity: a BitmapDrawable
     * comes back as a new BitmapDrawable around the same bitmap.
     */
    public static final SizedDrawable wrapDrawable(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            return new DrawableImage(drawable);
        }

        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return new BitmapImage(bitmap);
    }

    /**
     * The buffer starts at 8192 bytes or at available(), whichever is larger. Any throwable,
     * including a checked IOException, is rethrown unchecked through sneakyThrow. The stream is
     * not closed here.
     */
    public static final byte[] readAllBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            copyStream(inputStream, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return byteArray;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static ArrayList createOpusHeaders(byte[] header) {
        byte byte1 = header[11];
        // Pre-skip is the little-endian 16-bit value in bytes 10 and 11, so header must hold at
        // least 12 bytes. For bytes 0x38 and 0x01 it is 312 samples, which becomes 312 × 1e9 /
        // 48000 = 6,500,000 ns. Multiplying before dividing keeps the full precision, and even
        // 65535 × 1e9 fits in a long.
        long preSkipSamples = (byte1 & 255) << 8 | (header[10] & 255);

        // Convert pre-skip samples to nanoseconds (1 sample = 1sec/48000 = 1000000000ns/48000)
        long preSkipNs = preSkipSamples * 1000000000L / 48000L;

        // Seek pre-roll always set to 80ms
        long opusSeekPreRollNs = 80000000L;

        // The list order is fixed: the raw header, then pre-skip, then seek pre-roll. Each of the
        // last two is an 8-byte long in native byte order.
        ArrayList headers = new ArrayList(3);
        headers.add(header);
        byte[] preSkipArray = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array();
        headers.add(preSkipArray);
        byte[] seekPreRollArray = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(opusSeekPreRollNs).array();
        headers.add(seekPreRollArray);

        return headers;
    }

    /**
     * A flow that runs block on a database connection at once and again each time one of the
     * tables changes (Room's invalidation tracker), for the feed view model's state.
     */
    public static final kotlinx.coroutines.flow.Flow createPagedFlow(androidx.room.RoomDatabase database, String[] tableNames, Function1 block) {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tableNames, block);
    }

    /**
     * Copies in 8192-byte chunks until read returns a negative value. A zero-length read writes
     * nothing and the loop continues. Neither stream is flushed or closed.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int read = inputStream.read(buffer);
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            read = inputStream.read(buffer);
        }
    }

    /**
     * Reflection means a missing class or method, or any failure during the call, ends in the
     * catch and returns an empty set. A null result, or any element that is not an int[], also
     * gives an empty set; otherwise the returned set is the one the call produced.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result;
            Object element;
            result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                element = it.next();
                if (!(element instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    // Returns the first of the named fields that exists, made accessible, or null.
    public static final Field findDeclaredField(Class cls, String... names) {
        // Names are tried in order and the first success wins. getDeclaredField sees only fields
        // declared on cls itself, not inherited ones. Each failure is swallowed and the next name
        // is tried, so an empty names array returns null.
        for (String name : names) {
            try {
                Field declaredField = cls.getDeclaredField(name);
                declaredField.setAccessible(true);
                return declaredField;
            } catch (Throwable e) {
            }
        }

        return null;
    }

    /**
     * Counts the shifts until n reaches zero, so 5 (binary 101) gives 3. Zero and every negative
     * input give 0 because the loop needs n > 0.
     */
    public static int bitLength(int n) {
        int length = 0;
        while (n > 0) {
            length++;
            n >>>= 1;
        }
        return length;
    }

    // Measures every cubic, normalises the cumulative lengths and places a PathPoint
    // at the middle of each CurvePoint feature.
    public static PathSegments buildArcLengthMap(
        Vector2 measurer,
        PathSpec spec
    ) {
        ArrayList points = new ArrayList();
        ArrayList curveMarkers = new ArrayList();
        List features = spec.features;
        int featureCount = features.size();
        int i = 0;
        // Flattens every feature's points into one list. For each CurvePoint, the index of its
        // middle point (j equal to size / 2) is recorded; a 4-point CurvePoint added after 3
        // earlier points records index 5.
        for (int featureIndex = 0; featureIndex < featureCount; featureIndex++) {
            PathFeature feature = (PathFeature) features.get(featureIndex);
            int size = feature.points.size();
            for (int j = 0; j < size; j++) {
                if ((feature instanceof CurvePoint) && j == feature.points.size() / 2) {
                    Integer listSize = points.size();
                    curveMarkers.add(new kotlin.Pair(feature, listSize));
                }
                points.add(feature.points.get(j));
            }
        }
        Number point = 0.0F;
        int capacity = ListUtils3.sizeOrDefault(points, 9);
        List measuredPointsBuilder;
        if (capacity == 0) {
            measuredPointsBuilder = SingleListFactory.listOf(point);
        } else {
            capacity++;
            ArrayList cumulativeLengths = new ArrayList(capacity);
            cumulativeLengths.add(point);
            int pointCount = points.size();
            int k = 0;
            // Each point adds its measured length to a running total that starts at 0, so the list
            // holds one more entry than there are points. The !(x >= 0) test rejects NaN as well
            // as negative values.
            while (k < pointCount) {
                Object item = points.get(k);
                k++;
                Point2 point2 = (Point2) item;
                float previous = point.floatValue();
                float cubicBezier = measurer.angleDifference(point2);
                if (!(cubicBezier >= 0.0f)) {
                    MixedFunctionAdapter.throwIllegalArgument("Measured cubic is expected to be greater or equal to zero");
                    return null;
                }
                point = previous + cubicBezier;
                cumulativeLengths.add(point);
            }
            measuredPointsBuilder = cumulativeLengths;
        }
        float endPoint = ((Number) ListUtils2.last(measuredPointsBuilder)).floatValue();
        CubicCurveBuilder curveMapBuilder = new CubicCurveBuilder(measuredPointsBuilder.size());
        int measuredCount = measuredPointsBuilder.size();
        for (int j = 0; j < measuredCount; j++) {
            // Dividing by the final total normalises the positions to the range 0 to 1; cumulative
            // values 0, 2, 6, 8 become 0, 0.25, 0.75, 1.
            float pos = ((Number) measuredPointsBuilder.get(j)).floatValue() / endPoint;
            curveMapBuilder.add(pos);
        }

        List pathPoints = kotlin.collections.CollectionsKt.createListBuilder();
        int markerCount = curveMarkers.size();
        // Entries s and s + 1 of the normalised map bound the stretch that starts at the marker's
        // point, and it exists because the map is one entry longer than the point list. With
        // bounds 0.25 and 0.75, the PathPoint goes at 0.5.
        for (; i < markerCount; i++) {
            int segmentIndex =
                ((Number) ((kotlin.Pair) curveMarkers.get(i)).getSecond()).intValue();
            float startDistance = curveMapBuilder.get(segmentIndex);
            float endDistance = curveMapBuilder.get(segmentIndex + 1);
            float midDistance = (endDistance + startDistance) / 2f;

            pathPoints.add(
                new PathPoint(midDistance, (PathFeature) ((kotlin.Pair) curveMarkers.get(i)).getFirst())
            );
        }

        List builtPoints = kotlin.collections.CollectionsKt.build(pathPoints);
        return new PathSegments(measurer, builtPoints, points, curveMapBuilder);
    }

    /**
     * Returns Long.MIN_VALUE + 1 when any check fails. It needs at least 5 bytes at position. The
     * 4-byte word must have bit 0x800000 clear and bit 0x20 set, and bits 8 to 20 must equal
     * serialNumber. The next byte must be at least 7, with 7 bytes left after it, and the
     * following byte must have bit 0x10 set. Short-circuit evaluation means later bytes are read
     * only when earlier checks pass.
     */
    public static long readFirstGranule(ParsableByteArray parsableByteArray, int position, int serialNumber) {
        parsableByteArray.setPosition(position);
        if (parsableByteArray.bytesLeft() < 5) {
            return -9223372036854775807L;
        }

        int pageHeaderPayloadSize = parsableByteArray.readInt();
        if ((0x800000 & pageHeaderPayloadSize) != 0 || ((pageHeaderPayloadSize & 0x1fff00) >> 8) != serialNumber || (pageHeaderPayloadSize & 0x20) == 0 || parsableByteArray.readUnsignedByte() < 7 || parsableByteArray.bytesLeft() < 7) {
            return -9223372036854775807L;
        }

        if ((parsableByteArray.readUnsignedByte() & 0x10) != 16) {
            return -9223372036854775807L;
        }

        byte[] frameHeader = new byte[6];
        parsableByteArray.readBytes(frameHeader, 0, 6);
        // Builds a 33-bit value from the first four bytes shifted left by one plus the top bit of
        // the fifth. For bytes 00 00 00 01 80 the result is 3.
        return ((frameHeader[0] & 255L) << 25)
            | ((frameHeader[1] & 255L) << 17)
            | ((frameHeader[2] & 255L) << 9)
            | ((frameHeader[3] & 255L) << 1)
            | ((frameHeader[4] & 255L) >> 7);
    }

    public static TaggedValue readCommentHeader(ParsableByteArray data, boolean checkHeader, boolean checkFramingBit) throws ParserException {
        int i = 0;
        if (checkHeader) {
            checkVorbisHeader(3, data, false);
        }
        // The vendor string, prefixed by a little-endian unsigned 32-bit length, is read and
        // discarded only to advance past it.
        data.readString((int) data.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
        long count = data.readLittleEndianUnsignedInt();
        // Each comment needs at least a 4-byte length, so a count above bytesLeft / 4 cannot fit.
        // With 10 bytes left, at most 2 comments are allowed. This check also runs before the
        // array is allocated.
        if (count > data.bytesLeft() / 4) {
            throw ParserException.create("invalid comment count: " + count, null);
        }
        String[] comments = new String[(int) count];
        for (; i < count; i++) {
            comments[i] = data.readString((int) data.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
        }
        // The framing check reads one more byte and requires its lowest bit to be set, and it runs
        // only after all comments have been read.
        if (checkFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw ParserException.create("framing bit expected to be set", null);
        }
        return new TaggedValue(28, comments);
    }

    public abstract void sendSample(CronetSource stream, long position, boolean reset, boolean eof);

    public abstract void decodeFrame(long time, FrameData frame, FrameInfo info, CronetSource callback);

    public abstract void seekTo(long time, SeekMode seekMode);

    public abstract void setCallback(ChatHolder callback);

    public abstract void setOutputListener(UrlRequestConfig renderer);

    public abstract void setEventListener(PlaybackEventListener eventListener);

    public abstract long getDurationUs();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass through without wrapping.
        // The RuntimeException return type lets callers write throw sneakyThrow(th), so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
