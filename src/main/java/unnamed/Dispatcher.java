/*
 * Static methods that forward to media3's Util, with several aliases per Util call so that each
 * call site keeps its own name; no method adds logic. All the string fields hold the same device
 * string, and TRAILER holds the shared empty array.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

/**
 * Helpers of media3's Util that the copied player code calls: time units, handlers, bundle keys,
 * binary searches; each member hands the work to androidx.media3.common.util.Util.
 */
public final class Dispatcher {
    /** Util's device string; reading it makes sure Util is initialised. */
    public static final String TAG = Util.DEVICE_DEBUG_INFO;
    /**
     * info, deviceInfo, tag and dispatcherTag all hold the same string as TAG.
     */
    public static final String info = Util.DEVICE_DEBUG_INFO;
    public static final String deviceInfo = Util.DEVICE_DEBUG_INFO;
    public static final String tag = Util.DEVICE_DEBUG_INFO;
    public static final String dispatcherTag = Util.DEVICE_DEBUG_INFO;
    /** Util's shared empty byte array (ItemBinding resets a buffer to it). */
    public static final byte[] TRAILER = Util.EMPTY_BYTE_ARRAY;

    private Dispatcher() {
    }

    public static long usToMs(long timeUs) {
        // Util.usToMs leaves C.TIME_UNSET and C.TIME_END_OF_SOURCE unchanged and otherwise divides
        // by 1000; for example, 2500000 µs gives 2500 ms.
        return Util.usToMs(timeUs);
    }

    public static long convertDuration(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long msToUs(long timeMs) {
        // The reverse scaling multiplies by 1000 and keeps the same special values, so 2500 ms
        // gives 2500000 µs.
        return Util.msToUs(timeMs);
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        // Returns false, without running the runnable, when the handler's looper has quit; on the
        // handler's own thread the runnable runs at once.
        return Util.postOrRun(handler, runnable);
    }

    /** A handler on the current looper, or on the main looper when this thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    public static Handler create(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    /** The short bundle key media3 uses for a field number. */
    public static String toKey(int field) {
        // intToStringMaxRadix writes the number in base 36; for example, field 1000 gives "rs".
        return Util.intToStringMaxRadix(field);
    }

    public static String intToKey(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String keyFor(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String fieldKey(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String prepare(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String reserve(int field) {
        return Util.intToStringMaxRadix(field);
    }

    /** Index of the first time at or after (inclusive) or after value; may be the array length. */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        // For [10, 20, 30]: 20 gives 1 inclusive and 2 exclusive, and 35 gives 3.
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    /** Index of the last time at or before (inclusive) or before value, at least 0. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        // For [10, 20, 30]: 20 gives 1 inclusive and 0 exclusive, and 5 gives 0 because the final
        // true keeps the result in bounds.
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static long constrain(long value, long min, long max) {
        // Returns min when value is below it and max when value is above it; for example, (12, 0,
        // 10) gives 10.
        return Util.constrainValue(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static int divide(int numerator, int denominator) {
        // Rounds the quotient up, so (7, 2) gives 4.
        return Util.ceilDivide(numerator, denominator);
    }

    public static long divideAndRound(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        // Computes value * multiplier / divisor without overflowing the product and rounds by
        // roundingMode; for example, (10, 3, 4, FLOOR) gives 7.
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static long framesToUs(int sampleRate, long frameCount) {
        // Util takes the arguments in the opposite order; 44100 frames at 44100 Hz give 1000000
        // µs.
        return Util.sampleCountToDurationUs(frameCount, sampleRate);
    }

    public static Point getDisplaySize(Context context) {
        return Util.getCurrentDisplayModeSize(context);
    }

    public static String normalize(String language) {
        return Util.normalizeLanguageCode(language);
    }
}
