package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.gson.Gson;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.db.type_converters.EdgeInsetsConverter$fromString$1$type$1;
import com.ixlefen.fakemessages.models.EdgeInsets;
import com.ixlefen.fakemessages.models.ReactionsLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public class SettingsHelper implements VisibilityDelegate, LifecycleDelegate, PreferenceSummaryDelegate, MenuCloseDelegate, ClickDelegate, SupplierDelegate, SizeDelegate, ConfigurationDelegate {

    public static SettingsHelper sMainInstance;
    public static SettingsHelper sInstance;

    public static SfFont parseMode(String text) {
        // valueOf throws for a name that is not a constant; only null maps to null.
        return text != null ? SfFont.valueOf(text) : null;
    }

    public static ViewVisibility resolveVisibility(View view) {
        // A visible view at alpha 0 is reported as INVISIBLE, since nothing of it can be seen.
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            return ViewVisibility.INVISIBLE;
        } else {
            return visibilityFromCode(view.getVisibility());
        }
    }

    /**
     * Only the View codes 0, 4 and 8 are mapped; any other code goes to Checks.fail and returns
     * null.
     */
    public static ViewVisibility visibilityFromCode(int i) {
        switch (i) {
            case 0:
                return ViewVisibility.VISIBLE;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            default:
                Checks.fail(HtmlBuilder.joinIntWithString(i, "Unknown visibility "));
                return null;
            case 4:
                return ViewVisibility.INVISIBLE;
            case 8:
                return ViewVisibility.GONE;
        }
    }

    public static EdgeInsets parseEdgeInsets(String json) {
        if (json != null) {
            // The anonymous subclass supplies the generic Type that Gson needs to deserialize into
            // EdgeInsets.
            Type type = new EdgeInsetsConverter$fromString$1$type$1().getType();
            return (EdgeInsets) new Gson().fromJson(json, type);
        } else {
            return null;
        }
    }

    public static ReactionsLayout parseReactionsLayout(final String text) {
        // Names are matched exactly; unknown or null text falls back to SUMMARY.
        for (ReactionsLayout reactionsLayout : ReactionsLayout.getEntries()) {
            if (Intrinsics.areEqual(reactionsLayout.name(), text)) {
                return reactionsLayout;
            }
        }
        return ReactionsLayout.SUMMARY;
    }

    /**
     * Each shared instance serves only one of the delegate roles implemented below.
     */
    public static final SettingsHelper windowBoundsProvider = new SettingsHelper();
    public static final SettingsHelper summaryProvider = new SettingsHelper();
    public static final SettingsHelper itemCountProvider = new SettingsHelper();
    public static final SettingsHelper lifecycleCallback = new SettingsHelper();
    public static final SettingsHelper densityProvider = new SettingsHelper();
    public static final SettingsHelper signatureProvider = new SettingsHelper();

    @Override
    public Rect getWindowBounds(androidx.fragment.app.FragmentActivity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        // Reads the bounds of the hidden WindowConfiguration by reflection, falling back when that fails.
        try {
            Field field = Configuration.class.getDeclaredField("windowConfiguration");
            field.setAccessible(true);
            Object windowConfiguration = field.get(configuration);
            Object boundsObject = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
            // A copy is returned so that callers cannot change the configuration's own Rect.
            return new Rect((Rect) boundsObject);
        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.w(WindowBoundsLog.TAG, e);
            return DateConverter.legacyBoundsProvider.getWindowBounds(activity);
        }
    }

    @Override
    public float getDensity(androidx.fragment.app.FragmentActivity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void close() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean shouldHandle(MenuItemHolder menuItem) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuItemHolder menu, boolean allClosing) {
    }

    @Override
    public int sizeOf(Object item) {
        return ((SizedItem) item).getSize();
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        CharSequence[] entries = listPreference.T;
        int index = listPreference.D(listPreference.V);
        // An empty or missing entry for the current value shows the "not set" string instead of a
        // blank summary.
        if (TextUtils.isEmpty(index >= 0 && entries != null ? entries[index] : null)) {
            return listPreference.a.getString(R.string.not_set);
        } else {
            CharSequence summary;
            int valueIndex = listPreference.D(listPreference.V);
            if (valueIndex >= 0 && entries != null) {
                summary = entries[valueIndex];
            } else {
                summary = null;
            }

            return summary;
        }
    }

    public Signature[] getSignatures(String packageName, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; without it the signatures array is not filled
        // in.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }
}
