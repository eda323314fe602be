/*
 * Describes a web feature that counts as supported from API level 33 onward. Its enabled state
 * starts from the base class decision and, on devices below API 29, also requires a suitable
 * WebView package version.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends WebFeature {
    /**
     * Matches only the digits at the very start of a version name, so "105.0.1" yields 105.
     */
    public final Pattern VERSION_PATTERN = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        // A false result from the base class is returned as is, and from API 29 on no package
        // version is checked.
        if (!enabled || Build.VERSION.SDK_INT >= 29) {
            return enabled;
        } else {
            PackageInfo packageInfo = WebViewPackages.currentPackage();
            if (packageInfo == null) {
                return false;
            } else {
                // Below API 29 the feature also needs a WebView package whose major version is at least 105.
                Matcher matcher = this.VERSION_PATTERN.matcher(packageInfo.versionName);
                // A version name that does not begin with a digit fails find() and gives false.
                return matcher.find() && Integer.parseInt(
                    packageInfo.versionName.substring(matcher.start(), matcher.end())
                ) >= 105;
            }
        }
    }
}
