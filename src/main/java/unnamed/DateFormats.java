/*
 * Builds time-format patterns from shared preferences read through
 * AbstractValueEncoder.preferences, falling back to 24-hour time and a colon separator when no
 * preferences are set. buildPattern joins an hour part, the separator and a minute part, and
 * getTimeFormat uses it only when the apply-for-all flag is on.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DateFormats {
    /**
     * Computed once when the class loads, so later preference changes do not update it; with no
     * preferences set at that point, this is "HH:mm".
     */
    public static String format = buildPattern(true);

    public static String separator() {
        String string;
        String str = ":";
        SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
        // A missing preferences object or a null stored value both yield ":".
        if (sharedPreferences == null || (string = sharedPreferences.getString("time_format_separator", ":")) == null) {
            string = str;
        }
        return string;
    }

    public static String getTimeFormat(boolean ignoreHour) {
        boolean z;
        SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
        if (sharedPreferences != null) {
            z = sharedPreferences.getBoolean("apply_time_format_separator_for_all", false);
        } else {
            z = false;
        }
        // With the flag off, the result is always "HH:mm", whatever the separator or 12-hour
        // setting.
        return z ? buildPattern(ignoreHour) : "HH:mm";
    }

    public static boolean is24Hour() {
        Boolean bool;
        Boolean bool2 = Boolean.TRUE;
        SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
        if (sharedPreferences != null) {
            bool = Boolean.valueOf(sharedPreferences.getBoolean("time_format_24h", true));
        } else {
            bool = null;
        }
        return bool != null ? bool.booleanValue() : bool2.booleanValue();
    }

    /**
     * Passing false skips the 24-hour setting and forces "HH"; for example, true with 12-hour time
     * and separator "." gives "hh.mm a".
     */
    public static String buildPattern(boolean ignoreHour) {
        boolean z;
        if (ignoreHour) {
            z = is24Hour();
        } else {
            z = true;
        }
        String str = z ? "HH" : "hh";
        String separator = z ? separator() : separator();
        String str2 = z ? "mm" : "mm a";
        StringBuilder sb = new StringBuilder(str);
        sb.append(separator);
        sb.append(str2);
        return sb.toString();
    }

    /*
     * The names that the callers use for the members above: each boolean one is getTimeFormat,
     * each pattern field is format, is24HourFormat is is24Hour.
     */
    public static final String TIME = format;
    /**
     * These copy format's value during class initialization and keep it even if format is
     * reassigned later.
     */
    public static final String TIME_FORMAT = format;
    public static final String DEFAULT_PATTERN = format;
    public static final String defaultPattern = format;

    public static String timePattern(boolean ignoreHour) {
        return getTimeFormat(ignoreHour);
    }

    public static String timeFormat(boolean ignoreHour) {
        return getTimeFormat(ignoreHour);
    }

    public static String getFormat(boolean ignoreHour) {
        return getTimeFormat(ignoreHour);
    }

    public static String systemTimePattern(boolean ignoreHour) {
        return getTimeFormat(ignoreHour);
    }

    public static boolean is24HourFormat() {
        return is24Hour();
    }
}
