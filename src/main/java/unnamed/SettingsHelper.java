/*
 * Static parsers turn stored text into settings values, and a set of shared instances all return
 * Boolean.TRUE from get and can read an installed package's signatures. The parsers treat bad
 * input differently. parseMode and parseEdgeInsets return null for null text. parseMode throws on
 * an unknown name. parseReactionsLayout never throws and falls back to SUMMARY.
 */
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
import com.google.gson.reflect.TypeToken;
import com.ixlefen.fakemessages.models.EdgeInsets;
import com.ixlefen.fakemessages.models.ReactionsLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public class SettingsHelper implements SupplierDelegate {

    public static SettingsHelper sMainInstance;
    public static SettingsHelper sInstance;

    /**
     * valueOf throws IllegalArgumentException when the text matches no SfFont constant exactly,
     * case included.
     */
    public static SfFont parseMode(String text) {
        return text != null ? SfFont.valueOf(text) : null;
    }

    public static EdgeInsets parseEdgeInsets(String json) {
        if (json != null) {
            // The anonymous TypeToken subclass captures EdgeInsets as Gson's target type, and a
            // new Gson is built on every call.
            Type type = new TypeToken<EdgeInsets>() { }.getType();
            return (EdgeInsets) new Gson().fromJson(json, type);
        } else {
            return null;
        }
    }

    /**
     * Names are compared exactly with a null-safe equality, so null text or a name matching no
     * constant yields SUMMARY rather than an error.
     */
    public static ReactionsLayout parseReactionsLayout(final String text) {
        for (ReactionsLayout reactionsLayout : ReactionsLayout.values()) {
            if (Intrinsics.areEqual(reactionsLayout.name(), text)) {
                return reactionsLayout;
            }
        }
        return ReactionsLayout.SUMMARY;
    }

    public static final SettingsHelper windowBoundsProvider = new SettingsHelper();
    public static final SettingsHelper summaryProvider = new SettingsHelper();
    public static final SettingsHelper itemCountProvider = new SettingsHelper();
    public static final SettingsHelper lifecycleCallback = new SettingsHelper();
    public static final SettingsHelper densityProvider = new SettingsHelper();
    public static final SettingsHelper signatureProvider = new SettingsHelper();

    /**
     * Every instance returns the same constant, whichever static field it is reached through.
     */
    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public Signature[] getSignatures(String packageName, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, without which signatures is not filled in; an
        // uninstalled package raises NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }
}
