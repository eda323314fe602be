/*
 * Static helpers for views, menus, tabs, dialogs, text and number formatting, dp-to-pixel
 * conversion and API-level compatibility, all called without an instance. The compatibility
 * helpers branch on Build.VERSION.SDK_INT, and several helpers read the shared
 * AbstractValueEncoder.preferences, using built-in defaults when it is null or a key is missing.
 * Most helpers act only on their arguments, so they can be called in any order.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Size;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.models.emojis.EmojiProvider;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.emoji.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public abstract class UiUtils {
    /**
     * Recolours one menu item's title by wrapping it in a span that covers the whole text; an id
     * not found in the menu is silently ignored.
     */
    public static final void setMenuItemTextColor(Menu menu, int itemId, int color) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            CharSequence title = item.getTitle();
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
            item.setTitle(spannableString);
        }
    }

    // Set bits of defaultMask reset arguments to their defaults: 4 gravity, 8 invokable, 0x20 onDismiss.
    public static void showPopupMenu(Context context, View v, int menuRes, int gravity, Function1 invokable, MenuItemClickListener onClick, PopupMenu.OnDismissListener onDismiss, int defaultMask) {
        // Each default is applied only when its mask bit is set, so a caller that passes explicit
        // arguments with mask 0 gets them unchanged; gravity 0 is Gravity.NO_GRAVITY.
        if ((defaultMask & 4) != 0) {
            gravity = 0;
        }
        if ((defaultMask & 8) != 0) {
            invokable = null;
        }
        if ((defaultMask & 0x20) != 0) {
            onDismiss = null;
        }
        PopupMenu popupMenu = new PopupMenu(context, v, gravity);
        popupMenu.inflate(menuRes);
        popupMenu.show();
        // The menu is already showing when invokable receives it, so any edits it makes apply to
        // the visible menu.
        if (invokable != null) {
            Menu fonts_popup = popupMenu.getMenu();
            invokable.invoke(fonts_popup);
        }
        popupMenu.setOnMenuItemClickListener(onClick);
        if (onDismiss != null) {
            popupMenu.setOnDismissListener(onDismiss);
        }
    }

    /**
     * Takes a size in kilobytes and uses the largest unit whose value reaches one half. For
     * example 600000 gives 585.94 MB and then 0.572 GB, so "0.57 GB"; 1000 gives 0.98 MB; 400
     * gives "400 KB". The decimal separator follows the default locale, and negative input always
     * ends in the KB branch.
     */
    public static final String formatFileSize(int kilobytes) {
        if (kilobytes == 0) {
            return "0 KB";
        }
        float kbToMb = kilobytes / ((float) 1024);
        float mbToGb = kbToMb / 1024;
        if (mbToGb >= 0.5d) {
            return String.format("%.2f GB", Arrays.copyOf(new Object[]{Float.valueOf(mbToGb)}, 1));
        } else if (kbToMb >= 0.5d) {
            return String.format("%.2f MB", Arrays.copyOf(new Object[]{Float.valueOf(kbToMb)}, 1));
        } else {
            return kilobytes + " KB";
        }
    }

    /**
     * Returns 0 for any text Integer.parseInt rejects, including null, empty or out-of-range
     * values, after printing the stack trace.
     */
    public static final int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static final float convertDpToPxFloat(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display density,
        // unrounded.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static final String ensureAtPrefix(String name) {
        // The check is a plain prefix match, so "@bob" is returned as is and "bob" becomes "@bob";
        // the "@" is never doubled.
        if (StringsKt.startsWith(name, "@", false)) {
            return name;
        }
        return "@" + name;
    }

    public static final void addTab(TabLayout tabLayout, String title) {
        TabLayout.Tab newTab = tabLayout.newTab();
        newTab.setText(title);
        tabLayout.addTab(newTab);
    }

    public static TabLayout.Tab addIconTab(TabLayout tabLayout, int icon) {
        TabLayout.Tab newTab = tabLayout.newTab();
        // Clearing the text leaves an icon-only tab; the tab is returned so the caller can select
        // or style it.
        newTab.setText(null);
        newTab.setIcon(icon);
        tabLayout.addTab(newTab);
        return newTab;
    }

    public static final String capitalize(String value) {
        Locale locale = Locale.ROOT;
        // The whole string is lowercased with Locale.ROOT before the first character is
        // title-cased, so "hELLO wORLD" becomes "Hello world". An empty string comes back empty.
        String lowerCase = value.toLowerCase(locale);
        if (lowerCase.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char firstChar = lowerCase.charAt(0);
            String first;
            if (Character.isLowerCase(firstChar)) {
                first = kotlin.text.CharsKt.titlecase(firstChar, locale);
            } else {
                first = String.valueOf(firstChar);
            }
            return builder.append((Object) first).append(lowerCase.substring(1)).toString();
        }
        return lowerCase;
    }

    public static final String formatColorHex(int color, boolean withAlpha) {
        // With alpha, 0xFF112233 gives "FF112233"; without it the value is masked to its low 24
        // bits (0xFFFFFF) and gives "112233".
        return withAlpha ? String.format("%08X", Arrays.copyOf(new Object[]{Integer.valueOf(color)}, 1)) : String.format("%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 16777215)}, 1));
    }

    public static final void resizeDialog(Dialog dialog, androidx.fragment.app.FragmentActivity v) {
        if (v != null) {
            // Sizing is skipped entirely when no activity is passed.
            Size windowSize = AdSdkHolder.VERSION_HELPER.getWindowSize(v);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            // The current window attributes are copied first so only width and height change; the
            // dialog is then sized to 95% of the window width and 55% of its height.
            params.copyFrom(window != null ? window.getAttributes() : null);
            params.width = (int) (((float) windowSize.getWidth()) * 0.95f);
            params.height = (int) (((float) windowSize.getHeight()) * 0.55f);
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                window1.setAttributes(params);
            }
        }
    }

    public static final void forceShowPopupIcon(PopupMenu popupMenu) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 29 the public setter is used. Before that the method looks up a field named
        // "mPopup" by reflection and calls its setForceShowIcon(true); any failure is printed and
        // the menu keeps its default icon behaviour.
        if (sdk >= 29) {
            popupMenu.setForceShowIcon(true);
            return;
        }
        try {
            Field[] declaredFields = PopupMenu.class.getDeclaredFields();
            for (Field field : declaredFields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object popup = field.get(popupMenu);
                    Method method = Class.forName(popup.getClass().getName()).getMethod("setForceShowIcon", boolean.class);
                    method.invoke(popup, Boolean.TRUE);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final int getBatteryPercentage(Context context) {
        SharedPreferences preferences = AbstractValueEncoder.preferences;
        // The system reading is used when the preference is true, when it is missing, or when no
        // preferences are loaded.
        if (preferences != null ? preferences.getBoolean("use_system_battery_percentage", true) : true) {
            // Registering a null receiver for the sticky battery broadcast returns the last
            // battery intent without subscribing to updates.
            Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            // The level is scaled to a percentage and truncated, for example level 45 with scale
            // 50 gives 90.
            return (int) (((float) (intent.getIntExtra("level", -1) * 100)) / intent.getIntExtra("scale", -1));
        }
        SharedPreferences customPreferences = AbstractValueEncoder.preferences;
        if (customPreferences != null) {
            // The user's custom value, 100 when unset.
            return customPreferences.getInt("custom_battery_percentage", 100);
        }
        return 100;
    }

    public static final int dpToPx(float dp) {
        // Uses the system display metrics rather than a Context, and adds 0.5 before truncating to
        // round; 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static final int dpToPxInt(int dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static final int dpToPxInt(float dp) {
        return dpToPx(dp);
    }

    public static final int parseRgbColor(String value) {
        // Text between the first "(" and the following ")" is used, or the whole string when there
        // are no parentheses. "rgb(10, 20, 30)" becomes "10,20,30" after whitespace is removed and
        // gives Color.rgb(10, 20, 30). Fewer than three parts or non-numeric parts throw, and
        // parts after the third are ignored.
        String afterParen = StringsKt.substringAfter(value, "(", value);
        String inner = StringsKt.substringBefore(afterParen, ")", afterParen);
        Pattern compile = Pattern.compile("\\s");
        String stripped = compile.matcher(inner).replaceAll("");
        List parts = StringsKt.split(stripped, new char[]{','}, false, 0);
        return Color.rgb(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)), Integer.parseInt((String) parts.get(2)));
    }

    public static PackageInfo getPackageInfoCompat(String packageName, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        try {
            PackageInfo info;
            // API 33 and later need the PackageInfoFlags overload, and older versions use the
            // int-flags form; both request no extra flags.
            if (Build.VERSION.SDK_INT >= 33) {
                info = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
                return info;
            }
            info = packageManager.getPackageInfo(packageName, 0);
            return info;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, including the checked NameNotFoundException,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static final String repeatNbsp(int count) {
        // A count of 3 gives "&#160;&#160;&#160;", and 0 gives an empty string. A negative count
        // makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList spaces = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            spaces.add("&#160;");
        }
        // mask 62 keeps every argument but the separator at its default
        return ListUtils.joinToString(spaces, "", null, null, 0, null, 62);
    }

    public static final MyApplication getApplicationInstance() {
        MyApplication myApplication = MyApplication.instance;
        if (myApplication != null) {
            return myApplication;
        }
        // This call always throws UninitializedPropertyAccessException while the instance has not
        // been set, so the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public static final MyApplication getMyApplication(Context context) {
        // The application context must be a MyApplication, or the cast throws ClassCastException.
        Context applicationContext = context.getApplicationContext();
        return (MyApplication) applicationContext;
    }

    public static final boolean isDarkColor(int color) {
        // Colours with relative luminance below the midpoint count as dark, so a light foreground
        // suits them.
        return ColorUtils.calculateLuminance(color) < 0.5d;
    }

    public static final Object getParcelableExtraCompat(Intent intent, String key, Class clazz) {
        // API 34 and later use the typed lookup. API 33 reads untyped and returns null when the
        // value is not an instance of clazz. Earlier versions return the untyped value with no
        // type check.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 34) {
                return intent.getParcelableExtra(key, clazz);
            }
            Parcelable parcelableExtra = intent.getParcelableExtra(key);
            return clazz.isInstance(parcelableExtra) ? parcelableExtra : null;
        } else {
            return intent.getParcelableExtra(key);
        }
    }

    public static final Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        // Below API 33 the value is returned without checking it against clazz.
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, clazz);
        }
        return bundle.getParcelable(key);
    }

    public static final void setTextAndVisibility(EditText editText, String value, boolean isVisible) {
        // The value is handed to a runnable posted on the view's queue, so it runs after this
        // method returns. The visibility change below happens at once.
        editText.post(new DispatchRunnable(19, editText, value));
        if (isVisible) {
            // When isVisible is set, an empty or null value hides the field (GONE, 8) and any
            // other value shows it (VISIBLE, 0). When isVisible is false, visibility is not
            // touched.
            editText.setVisibility((value == null || value.length() == 0) ? 8 : 0);
        }
    }

    public static final String replaceNewlinesWithBr(String text) {
        // Only the platform line separator is matched, so other line-break forms in the text are
        // left as they are.
        String lineSeparator = System.lineSeparator();
        return StringsKt.replace(text, lineSeparator, "<br>", false);
    }

    public static final String formatDuration(int totalSeconds) {
        if (totalSeconds == 0) {
            return "00:00";
        }
        // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, so "01:02:05". 125 seconds has no
        // hours and gives "02:05".
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) % 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
            return format;
        } else {
            String format2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
            return format2;
        }
    }

    public static final void setCardColor(MaterialCardView card, int colorRes) {
        // colorRes is a colour resource id, resolved through the card's own context.
        card.setCardBackgroundColor(card.getContext().getColor(colorRes));
    }

    public static final void applyEmojiTextSize(EmojiEditText editText, int textSize) {
        editText.a(textSize, false);
        SharedPreferences preferences = AbstractValueEncoder.preferences;
        String fallback = "IOS";
        String provider;
        // The provider name defaults to "IOS" when preferences are missing or the key is unset. An
        // unknown stored name makes EmojiProvider.valueOf throw IllegalArgumentException.
        if (preferences == null || (provider = preferences.getString("emoji_provider", null)) == null) {
            provider = "IOS";
        }
        // The explicit pixel size is applied only for GOOGLE_COMPAT or ANDROIDX_EMOJI2; any other
        // provider returns after the earlier call.
        if (EmojiProvider.valueOf(provider) != EmojiProvider.GOOGLE_COMPAT) {
            SharedPreferences currentPreferences = AbstractValueEncoder.preferences;
            if (currentPreferences != null) {
                String stored = currentPreferences.getString("emoji_provider", null);
                if (stored != null) {
                    fallback = stored;
                }
            }
            if (EmojiProvider.valueOf(fallback) != EmojiProvider.ANDROIDX_EMOJI2) {
                return;
            }
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is taken as raw pixels.
        editText.setTextSize(0, textSize);
    }

    public static void setImageOrDefault(ImageView imageView, Bitmap bitmap, int defaultRes) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        // A bitmap is centre-cropped to fill the view and a missing one falls back to the centred
        // default resource. CircleImageView keeps its own scale type, and the tint is cleared in
        // both cases.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            imageView.setImageTintList(null);
            if (!(imageView instanceof CircleImageView)) {
                imageView.setScaleType(scaleType);
                return;
            }
            return;
        }
        imageView.setImageResource(defaultRes);
        if (!(imageView instanceof CircleImageView)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
        imageView.setImageTintList(null);
    }

    public static final void setButtonEnabled(ImageButton button, boolean enabled) {
        button.setEnabled(enabled);
        // A disabled button is drawn at half opacity so it looks inactive.
        button.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public static final void setCornerRadius(ShapeableImageView imageView, Context context, Float radius) {
        // Starting from a fresh model replaces any earlier shape. A null radius leaves all corners
        // square, and corner family 0 is CornerFamily.ROUNDED.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel().toBuilder();
        if (radius != null) {
            builder.setAllCorners(0, SizeUtils.toPx(radius.floatValue()));
        }
        imageView.setShapeAppearanceModel(builder.build());
    }

    public static final void setCornerRadii(ShapeableImageView imageView, Context context, float trRadius, float tlRadius, float brRadius, float blRadius) {
        // Arguments come in the order top-right, top-left, bottom-right, bottom-left, and each is
        // converted through SizeUtils.toPx before being set on a fresh model.
        ShapeAppearanceModel build = new ShapeAppearanceModel().toBuilder().setTopRightCorner(0, SizeUtils.toPx(trRadius)).setTopLeftCorner(0, SizeUtils.toPx(tlRadius)).setBottomRightCorner(0, SizeUtils.toPx(brRadius)).setBottomLeftCorner(0, SizeUtils.toPx(blRadius)).build();
        imageView.setShapeAppearanceModel(build);
    }

    // Lets a checked exception pass through without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable
        // propagates. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
