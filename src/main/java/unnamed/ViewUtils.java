/*
 * Holds static helpers with no state of their own beyond the shared viewTags map. isContextValid
 * walks context wrappers down to an activity to decide whether work for it still makes sense.
 * findEocdRecord reads the tail of a ZIP file in one pass and scans it backwards for the End of
 * Central Directory record.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Pair;
import android.view.View;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.WeakHashMap;

/**
 * The few helpers the code calls as ViewUtils that no other class holds: a context check and ZIP
 * End of Central Directory lookup for the APK signature check (the quiet close of copied media3
 * data sources waits in src/leftout with its library-copy callers). (The other ViewUtils names were the same functions as UiUtils, HashUtils and Kotlin's
 * Intrinsics, and the callers use those.)
 */
public final class ViewUtils {
    /** Shared per-view map; callers only read it (which loads this class). */
    public static final WeakHashMap<View, Object> viewTags = new WeakHashMap<>();

    private ViewUtils() {
    }

    /**
     * False for a null context and for an activity (also behind context wrappers) that is
     * finishing or destroyed, so work for a screen that is gone is dropped.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        Context base = context;
        // Unwraps until an activity turns up. The loop stops on a null or self-referencing base so
        // a wrapper chain cannot loop forever, and an application or service context ends up
        // returning true.
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            Context next = ((ContextWrapper) base).getBaseContext();
            if (next == null || next == base) {
                break;
            }
            base = next;
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * Finds the ZIP End of Central Directory record in the last 22 + maxCommentSize bytes of the
     * file. Returns the record (little-endian, positioned at its start) and its offset in the
     * file, or null when there is none whose comment length matches its position.
     */
    public static Pair<ByteBuffer, Long> findEocdRecord(RandomAccessFile zip, int maxCommentSize) throws IOException {
        // The comment length field is 16 bits, so no comment can exceed 65535 bytes.
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw new IllegalArgumentException("maxCommentSize: " + maxCommentSize);
        }
        long fileSize = zip.length();
        if (fileSize < 22) {
            return null;
        }
        // The record takes 22 bytes, so a file can hold at most fileSize - 22 comment bytes. With
        // a 100-byte file and a limit of 65535, the buffer is all 100 bytes, read from offset 0.
        maxCommentSize = (int) Math.min(maxCommentSize, fileSize - 22);
        ByteBuffer buf = ByteBuffer.allocate(22 + maxCommentSize);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        long bufOffsetInFile = fileSize - buf.capacity();
        zip.seek(bufOffsetInFile);
        zip.readFully(buf.array(), buf.arrayOffset(), buf.capacity());
        int emptyCommentStart = buf.capacity() - 22;
        // Starts where an empty comment would put the record and moves toward the file start, so
        // the candidate nearest the end wins; the length check rejects signature bytes that happen
        // to sit inside a comment. Example: a 1000-byte file with limit 100 is read from offset
        // 878, and a match at buffer index 90 has a 10-byte comment and is returned with offset
        // 968.
        for (int commentLength = 0; commentLength <= maxCommentSize; commentLength++) {
            int start = emptyCommentStart - commentLength;
            // 0x06054b50 is the record's signature; the comment length field sits at +20.
            if (buf.getInt(start) == 0x06054b50 && (buf.getShort(start + 20) & 0xFFFF) == commentLength) {
                buf.position(start);
                // The slice shares the buffer's bytes from the record onward but starts
                // big-endian, so the byte order is set again.
                ByteBuffer eocd = buf.slice();
                eocd.order(ByteOrder.LITTLE_ENDIAN);
                return Pair.create(eocd, bufOffsetInFile + start);
            }
        }
        return null;
    }
}
