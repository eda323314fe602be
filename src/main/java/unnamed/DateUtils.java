/*
 * Static helpers for calendar dates, relative time labels, URL resolution, streams, byte prefixes
 * and channel sends, plus an abstract base that builds an ad activity's screen. Every date helper
 * builds a fresh Calendar or SimpleDateFormat in the default locale and time zone, so calls share
 * no formatter state; most comparisons reduce to getCalendarField. resolveUrl splits both inputs
 * with splitUriComponents, joins the right prefix of the base to the relative string, then lets
 * removeDotSegments edit that builder in place. The only mutable shared field is nativeLoaded,
 * guarded by the class lock in loadNativeLibrary. Subclasses supply populateLayout, which a()
 * calls after a new LinearLayout becomes the activity's content view; many later methods just
 * forward to earlier ones under other names.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Abstract only because populateLayout is left to subclasses; every other member is static and
 * needs no instance.
 */
public abstract class DateUtils implements w06 {
    /**
     * An empty prefix matches any data, a null prefix or data shorter than the prefix gives false,
     * and null data throws.
     */
    public static boolean startsWithBytes(byte[] data, byte[] prefix) {
        if (prefix != null && data.length >= prefix.length) {
            for (int i = 0; i < prefix.length; i++) {
                if (data[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Fields are compared from largest to smallest and the first difference picks the output:
     * another year uses otherFormat, another month or day uses todayFormat, otherwise the gap in
     * that field becomes a short label. For example, now 14:05 and date 13:59 on the same day
     * differ first in the hour, giving "1h" even though only six minutes passed.
     */
    public static final String formatRelativeTime(Date date, Context context, String todayFormat, String otherFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.setTimeZone(TimeZone.getDefault());
        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getDefault());
        if (now.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
            return formatDate(otherFormat, date);
        } else if (now.get(Calendar.MONTH) != calendar.get(Calendar.MONTH)) {
            return formatDate(todayFormat, date);
        } else if (now.get(Calendar.DAY_OF_MONTH) != calendar.get(Calendar.DAY_OF_MONTH)) {
            return formatDate(todayFormat, date);
        } else if (now.get(Calendar.DAY_OF_WEEK) != calendar.get(Calendar.DAY_OF_WEEK)) {
            return String.valueOf(now.get(Calendar.DAY_OF_WEEK) - calendar.get(Calendar.DAY_OF_WEEK)) + "d";
        } else if (now.get(Calendar.HOUR_OF_DAY) != calendar.get(Calendar.HOUR_OF_DAY)) {
            return String.valueOf(Math.abs(now.get(Calendar.HOUR_OF_DAY) - calendar.get(Calendar.HOUR_OF_DAY))) + "h";
        } else if (now.get(Calendar.MINUTE) != calendar.get(Calendar.MINUTE)) {
            return String.valueOf(Math.abs(now.get(Calendar.MINUTE) - calendar.get(Calendar.MINUTE))) + "m";
        } else if (now.get(Calendar.SECOND) != calendar.get(Calendar.SECOND)) {
            return String.valueOf(Math.abs(now.get(Calendar.SECOND) - calendar.get(Calendar.SECOND))) + "s";
        } else {
            return context.getString(R.string.just_now);
        }
    }

    /**
     * Dates in the current year print as "MMM dd" and older or newer years as "MMM dd, yyyy".
     */
    public static String formatRelativeDate(Date date, Context context) {
        return formatRelativeTime(date, context, "MMM dd", "MMM dd, yyyy");
    }

    /**
     * Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so the result is midnight of the
     * same day; milliseconds are left as they were.
     */
    public static final Date truncateToHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        return calendar.getTime();
    }

    public static String formatDate(String pattern, Date date) {
        // A new formatter per call because SimpleDateFormat holds mutable state and cannot be
        // shared across threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    /**
     * Blocks the calling thread while the channel is full; the returned ChannelResult is
     * discarded, so a closed channel is not reported back.
     */
    public static final void offerToChannel(SendChannel channel, Object element) {
        // trySend first; when it fails, send again, blocking until it is done
        ChannelsKt.trySendBlocking(channel, element);
    }

    /**
     * Checked exceptions from close are swallowed, but RuntimeException still reaches the caller;
     * null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * An int[] is widened into a new array, a long[] is returned as the same instance, and null or
     * any other type yields null.
     */
    public static long[] toLongArray(Serializable value) {
        long[] arr = null;
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            arr = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                arr[i] = ints[i];
            }
        } else if (value instanceof long[]) {
            arr = (long[]) value;
        }
        return arr;
    }

    /**
     * Copies in 8192-byte chunks until read reports -1; neither stream is flushed or closed here.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        int read;
        byte[] buffer = new byte[8192];
        while (true) {
            read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    // True if value equals other, or is other wrapped in one pair of outer parentheses
    public static final boolean matchesSignature(String value, String other) {
        if (value.equals(other)) {
            return true;
        } else if (value.length() == 0) {
            return false;
        } else {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < value.length()) {
                char c = value.charAt(index);
                int nextPosition = position + 1;
                // The first character must open a parenthesis, otherwise no outer pair can exist.
                if (position == 0 && c != '(') {
                    return false;
                }
                if (c != '(') {
                    // Closing the outermost pair before the last character means the parentheses
                    // do not enclose the whole string, as in "(a)(b)", which fails at index 2.
                    if (c == ')' && --depth == 0 && position != value.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                index++;
                position = nextPosition;
            }
            if (depth != 0) {
                return false;
            } else {
                // For "( abc )" and "abc", depth ends at 0, the inner text " abc " is trimmed to
                // "abc" and matches.
                return Intrinsics.areEqual(StringsKt.trim((CharSequence) value.substring(1, value.length() - 1)).toString(), other);
            }
        }
    }

    /**
     * synchronized stops concurrent callers from loading twice. The flag is set only after the load
     * returns, so a failed load is tried again on the next call.
     */
    public static synchronized void loadNativeLibrary() {
        if (!nativeLoaded) {
            System.loadLibrary("native-imagetranscoder");
            nativeLoaded = true;
        }
    }

    /**
     * Items are joined with ",\n" between them and a line break before and after, every line is
     * indented by four spaces, and "}," closes the block; an empty collection gives " }".
     */
    public static final String formatCollectionBlock(Collection<?> items) {
        if (!items.isEmpty()) {
            return StringsKt.prependIndent(CollectionsKt.joinToString(items, ",\n", "\n", "\n", -1, "...", null), "    ").concat("},");
        } else {
            return " }";
        }
    }

    /**
     * field is a Calendar field constant such as Calendar.YEAR; the date is read in the default
     * time zone.
     */
    public static final int getCalendarField(int field, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    public static final Date now() {
        return Calendar.getInstance().getTime();
    }

    // Returns the indices of the scheme colon, path start, query start and fragment start (or length)
    public static int[] splitUriComponents(String uriString) {
        int port;
        int[] pos = new int[4];
        // Null or empty input returns {-1, 0, 0, 0}, which resolveUrl treats as having no scheme
        // and an empty fragment position.
        if (TextUtils.isEmpty(uriString)) {
            pos[0] = -1;
            return pos;
        }
        int length = uriString.length();
        // 35 is the '#' character, so everything from the fragment on is ignored by later
        // searches.
        int fIndex = uriString.indexOf(35);
        if (fIndex != -1) {
            length = fIndex;
        }
        int qIndex = uriString.indexOf('?');
        if (qIndex == -1 || qIndex > length) {
            qIndex = length;
        }
        int slashIndex = uriString.indexOf('/');
        if (slashIndex == -1 || slashIndex > qIndex) {
            slashIndex = qIndex;
        }
        int colon = uriString.indexOf(':');
        // A colon after the first slash belongs to the path, not a scheme, so the string is
        // treated as scheme-less.
        if (colon > slashIndex) {
            colon = -1;
        }
        int port_end = colon + 1;
        // With "//" after the scheme colon (or at the start when there is no scheme), the
        // authority runs to the next slash or the query, and the path starts there.
        if (colon + 2 < qIndex && uriString.charAt(colon + 1) == '/' && uriString.charAt(colon + 2) == '/') {
            int doubleSlash = uriString.indexOf(47, colon + 3);
            if (doubleSlash == -1 || doubleSlash > qIndex) {
                port = qIndex;
            } else {
                port = doubleSlash;
            }
        } else {
            port = port_end;
        }
        pos[0] = colon;
        pos[1] = port;
        pos[2] = qIndex;
        pos[3] = length;
        return pos;
    }

    /**
     * Casts whatever the extras hold under the application key; an Application of another class
     * fails with ClassCastException.
     */
    public static final MyApplication getApplication(CreationExtras extras) {
        Object application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        return (MyApplication) application;
    }

    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        // Every bit in source must be set, so a mask with several source bits needs all of them.
        return (motionEvent.getSource() & source) == source;
    }

    public static final boolean isSameMonthYear(Date date, Date date1) {
        // Field 1 is YEAR and field 3 is WEEK_OF_YEAR, so the two dates must share year and week
        // number.
        return getCalendarField(1, date) == getCalendarField(1, date1) && getCalendarField(3, date) == getCalendarField(3, date1);
    }

    public static final boolean isSameYear(Date date, Date date1) {
        return getCalendarField(1, date) == getCalendarField(1, date1);
    }

    public static final boolean isOlderThanSixMonths(Date date, Date date1) {
        // In the same year the month of date plus six must be below date1's month: January against
        // August gives 6 < 7, true, but January against July is false; any earlier year is true
        // regardless of months.
        if (getCalendarField(1, date) == getCalendarField(1, date1) ? getCalendarField(2, date) + 6 < getCalendarField(2, date1) : getCalendarField(1, date) < getCalendarField(1, date1)) {
            return true;
        }
        return false;
    }

    // Removes "." and ".." segments from the path between offset and end
    public static String removeDotSegments(StringBuilder path, int offset, int end) {
        // An empty range leaves the text unchanged.
        if (offset >= end) {
            return path.toString();
        }
        // A leading slash stays in place and is excluded from the segments being edited.
        if (path.charAt(offset) == '/') {
            offset++;
        }
        int index = offset;
        int begin = index;
        while (index <= end) {
            int nextBegin;
            // Reaching end closes the last segment, which has no trailing slash to consume.
            if (index == end) {
                nextBegin = index;
            } else {
                if (path.charAt(index) != '/') {
                    index++;
                    continue;
                }
                nextBegin = index + 1;
            }
            int secondChar = begin + 1;
            // A "." segment is deleted with its slash; end shrinks by the removed length and
            // scanning restarts at the same begin.
            if (index == secondChar && path.charAt(begin) == '.') {
                path.delete(begin, nextBegin);
                end -= nextBegin - begin;
            } else {
                if (index == begin + 2 && path.charAt(begin) == '.' && path.charAt(secondChar) == '.') {
                    // ".." also removes the segment before it
                    begin -= 2;
                    // Starting two characters before "..", the search finds the slash before the
                    // previous segment. For "/x/../z" with offset after the first slash, "x/../"
                    // is deleted, leaving "/z".
                    index = path.lastIndexOf("/", begin) + 1;
                    int prefixLength;
                    // Clamping to offset stops ".." at the start of the path from eating into the
                    // leading slash or the authority before it.
                    if (index > offset) {
                        prefixLength = index;
                    } else {
                        prefixLength = offset;
                    }
                    path.delete(prefixLength, nextBegin);
                    end -= nextBegin - prefixLength;
                } else {
                    index++;
                }
                begin = index;
            }
            index = begin;
        }
        return path.toString();
    }

    /**
     * Null arguments count as empty strings; an empty relative URL returns the base without its
     * fragment.
     */
    public static String resolveUrl(String baseUrl, String relUrl) {
        StringBuilder builder = new StringBuilder();
        if (baseUrl == null) {
            baseUrl = "";
        }
        if (relUrl == null) {
            relUrl = "";
        }
        int[] relUrlPos = splitUriComponents(relUrl);
        // A relative URL with its own scheme is used as is, with only its path normalised.
        if (relUrlPos[0] != -1) {
            builder.append(relUrl);
            return removeDotSegments(builder, relUrlPos[1], relUrlPos[2]);
        }
        int[] baseUrlPos = splitUriComponents(baseUrl);
        // A fragment-only reference keeps the whole base up to its '#'.
        if (relUrlPos[3] == 0) {
            builder.append(baseUrl, 0, baseUrlPos[3]);
            builder.append(relUrl);
            return builder.toString();
        } else if (relUrlPos[2] == 0) {
            builder.append(baseUrl, 0, baseUrlPos[2]);
            builder.append(relUrl);
            return builder.toString();
        } else if (relUrlPos[1] != 0) {
            int end = baseUrlPos[0] + 1;
            builder.append(baseUrl, 0, end);
            builder.append(relUrl);
            return removeDotSegments(builder, relUrlPos[1] + end, end + relUrlPos[2]);
        } else if (relUrl.charAt(relUrlPos[1]) == '/') {
            builder.append(baseUrl, 0, baseUrlPos[1]);
            builder.append(relUrl);
            return removeDotSegments(builder, baseUrlPos[1], relUrlPos[2] + baseUrlPos[1]);
        } else if (baseUrlPos[0] + 2 < baseUrlPos[1] && baseUrlPos[1] == baseUrlPos[2]) {
            builder.append(baseUrl, 0, baseUrlPos[1]).append('/');
            builder.append(relUrl);
            return removeDotSegments(builder, baseUrlPos[1], relUrlPos[2] + baseUrlPos[1] + 1);
        } else {
            int lastSlashIndex = baseUrl.lastIndexOf(47, baseUrlPos[2] - 1);
            int newPathPos = lastSlashIndex == -1 ? baseUrlPos[1] : lastSlashIndex + 1;
            builder.append(baseUrl, 0, newPathPos);
            builder.append(relUrl);
            return removeDotSegments(builder, baseUrlPos[1], newPathPos + relUrlPos[2]);
        }
    }

    public static final Date withTime(int hours, int minutes, Date date) {
        // Hours and minutes are applied to midnight of the date, so seconds become zero while
        // milliseconds stay as in date.
        Date date2 = truncateToHour(date);
        Calendar ret = Calendar.getInstance();
        ret.setTime(date2);
        ret.setTimeZone(TimeZone.getDefault());
        ret.set(11, hours);
        ret.set(12, minutes);
        return ret.getTime();
    }

    /**
     * Fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH; with withTime true the time
     * is reset to midnight. The lenient Calendar rolls over, so month 1 with day 30 lands in
     * March.
     */
    public static final Date withDate(Date date, int year, int month, int newDay, boolean withTime) {
        Calendar ret = Calendar.getInstance();
        if (withTime) {
            ret.setTime(truncateToHour(date));
        } else {
            ret.setTime(date);
        }
        ret.set(1, year);
        ret.set(2, month);
        ret.set(5, newDay);
        return ret.getTime();
    }

    @Override
    public void a(AdActivity activity) {
        // The layout is set as content before populateLayout runs, so subclasses add children to a
        // view already attached to the activity.
        LinearLayout layout = new LinearLayout(activity);
        activity.setContentView(layout);
        populateLayout(activity, layout);
    }

    public abstract void populateLayout(AdActivity activity, LinearLayout layout);

    /**
     * Read and written only inside the synchronized loadNativeLibrary in this class.
     */
    public static boolean nativeLoaded = false;

    public static final int[] baseOffsets = new int[] { 0, 0, 0, 0, 0, 4096, 9216, 21504, 35840, 44032, 53248, 63488, 74752, 87040, 93696, 100864, 104704, 106752, 108928, 113536, 115968, 118528, 119872, 121280, 122016 };
    public static final int[] bitLengths = new int[] { 0, 0, 0, 0, 10, 10, 11, 11, 10, 10, 10, 10, 10, 9, 9, 8, 7, 7, 8, 7, 7, 6, 6, 5, 5 };

    // The names that this version's callers use for the date helpers above.

    public static Date currentDate() {
        return now();
    }

    public static Date getCurrentDate() {
        return now();
    }

    public static Date currentTime() {
        return now();
    }

    public static Date today() {
        return now();
    }

    public static int calendarField(int field, Date date) {
        return getCalendarField(field, date);
    }

    public static int getField(int field, Date date) {
        return getCalendarField(field, date);
    }

    /**
     * Compares year and day of year, so the two dates must fall on the same calendar day in the
     * default time zone.
     */
    public static boolean isSameDay(Date date, Date date1) {
        return isSameYear(date, date1) && getCalendarField(Calendar.DAY_OF_YEAR, date) == getCalendarField(Calendar.DAY_OF_YEAR, date1);
    }

    public static boolean isSameWeek(Date date, Date date1) {
        // Forwards to isSameMonthYear, so year and week of year must both match.
        return isSameMonthYear(date, date1);
    }

    public static boolean isSameMonth(Date date, Date date1) {
        return isSameYear(date, date1) && getCalendarField(Calendar.MONTH, date) == getCalendarField(Calendar.MONTH, date1);
    }

    /** True when the two dates lie less than seven days apart. */
    public static boolean isWithinWeek(Date date, Date date1) {
        // The absolute difference makes the order of the arguments irrelevant; dates exactly seven
        // days apart give false.
        return Math.abs(date1.getTime() - date.getTime()) < 7L * 24 * 60 * 60 * 1000;
    }

    public static boolean isDifferentYear(Date date, Date date1) {
        return !isSameYear(date, date1);
    }

    public static boolean isOtherYear(Date date, Date date1) {
        return !isSameYear(date, date1);
    }

    /** True when date falls in a year before date1's. */
    public static boolean isEarlierYear(Date date, Date date1) {
        // Months and days are ignored, so two dates in the same year give false even when date is
        // earlier.
        return getCalendarField(Calendar.YEAR, date) < getCalendarField(Calendar.YEAR, date1);
    }

    public static boolean isBeforeYear(Date date, Date date1) {
        return isEarlierYear(date, date1);
    }

    /**
     * Compares only the year, through isEarlierYear.
     */
    public static boolean isBefore(Date date, Date date1) {
        return isEarlierYear(date, date1);
    }

    public static String formatTime(String pattern, Date date) {
        return formatDate(pattern, date);
    }

    public static String formatTime(Date date, Context context) {
        // Produces the relative label from formatRelativeDate, not a time of day.
        return formatRelativeDate(date, context);
    }

    public static String formatRelative(Date date, Context context) {
        return formatRelativeDate(date, context);
    }

    public static Date buildDate(int hours, int minutes, Date date) {
        return withTime(hours, minutes, date);
    }

    public static void logError(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
