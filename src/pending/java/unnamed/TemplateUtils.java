/*
 * Fills %%NAME%% placeholders in template strings with device, app, time and view values and sends
 * each filled string as a request. fillPlaceholders measures the anchor view once. For each
 * string, it then loops over every PlaceholderType, replaces that type's marker with a value
 * chosen by ordinal, and launches an AdRequestCoroutine in SdkScope. isoDateFormat supplies the
 * date format on API levels below 26.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public abstract class TemplateUtils {
    public static final SimpleDateFormat isoDateFormat;

    static {
        // Pinned to UTC so the output does not depend on the device time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        isoDateFormat = simpleDateFormat;
    }

    /**
     * A null list sends nothing, and the listener is only null-checked. Any Throwable, including a
     * checked one from URLEncoder.encode, is rethrown unchanged through sneakyThrow.
     */
    public static final void fillPlaceholders(TrackingListener listener, List<String> stringList, View anchor) {
        try {
            listener.getClass();
            if (stringList != null) {
                // Geometry is read once before the loops, so every string gets the same sizes and
                // position.
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                DisplayMetrics displayMetrics = anchor.getContext().getResources().getDisplayMetrics();
                Integer width = anchor.getWidth();
                Integer height = anchor.getHeight();
                Integer x = location[0];
                Integer y = location[1];
                Integer screenWidth = displayMetrics.widthPixels;
                Integer screenHeight = displayMetrics.heightPixels;
                for (String str : stringList) {
                    for (PlaceholderType placeholder : PlaceholderType.values()) {
                        String name = placeholder.name();
                        String value;
                        // Values are chosen by ordinal, so reordering PlaceholderType changes
                        // which value each marker receives.
                        switch (placeholder.ordinal()) {
                            case 0:
                                value = String.valueOf(System.currentTimeMillis());
                                break;
                            case 1:
                            case 2:
                                // A fresh UUID is drawn for each marker and each string, so
                                // different strings get different UUIDs.
                                value = UUID.randomUUID().toString();
                                break;
                            case 3:
                                String packageValue = "unknown";
                                Context appContext = AppGlobals.appContext;
                                if (appContext != null) {
                                    packageValue = appContext.getPackageName().toLowerCase(Locale.US);
                                }
                                value = packageValue;
                                break;
                            case 4:
                                Date date = new Date();
                                // On API 26 and up the local time with its offset is used; below
                                // that, UTC through isoDateFormat. Only this value is URL-encoded.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    ZonedDateTime atZone = date.toInstant().atZone(ZoneId.systemDefault());
                                    DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
                                    value = DateFormatting.formatIsoOffset(atZone);
                                } else {
                                    value = isoDateFormat.format(date);
                                }
                                value = URLEncoder.encode(value, "UTF-8");
                                break;
                            case 5:
                                value = "android";
                                break;
                            case 6:
                                value = Build.VERSION.RELEASE;
                                break;
                            case 7:
                                value = CoreSdk.sdkVersion;
                                break;
                            case 8:
                                String language = Locale.getDefault().getLanguage();
                                value = language.toLowerCase(Locale.US);
                                break;
                            case 9:
                                TimeZone timeZone = TimeZone.getDefault();
                                // Gives the short-style zone name, using the daylight name when
                                // the current moment falls in daylight time.
                                value = timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), 0);
                                break;
                            case 10:
                                value = ((SessionInfo) AppGlobals.getPingbackCollector().session).key;
                                break;
                            case 11:
                                // Values 11 to 13 are pixel pairs joined by a comma; a 1080 by
                                // 2400 screen gives 1080,2400.
                                value = screenWidth + "," + screenHeight;
                                break;
                            case 12:
                                value = width + "," + height;
                                break;
                            case 13:
                                value = x + "," + y;
                                break;
                            default:
                                value = null;
                                break;
                        }
                        // Missing values, including the default branch and a null release or key,
                        // become unknown.
                        if (value == null) {
                            value = "unknown";
                        }
                        // Each pass first turns %25 into %, so a marker whose percent signs arrive
                        // URL-encoded as %25%25NAME%25%25 still matches.
                        str = StringsKt.replace(StringsKt.replace(str, "%25", "%", false), "%%" + name + "%%", value, false);
                    }
                    RequestCallback callback = new RequestCallback(0);
                    AdRequestCoroutine request = new AdRequestCoroutine(str, callback, null, 0);
                    // Each filled string gets its own AdRequestCoroutine with a new
                    // RequestCallback.
                    CoroutineBuilders.launch(SdkScope.instance, null, request, 3);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is and the method never
        // returns normally.
        throw (T) thrown;
    }
}
