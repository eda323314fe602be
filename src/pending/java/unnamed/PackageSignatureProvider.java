/*
 * Returns a package's signatures through PackageManager. Flag 64 is GET_SIGNATURES; an unknown
 * package raises NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends SettingsHelper {

    @Override
    public final Signature[] getSignatures(String packageName, PackageManager pm) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, 64).signatures;
    }

}
