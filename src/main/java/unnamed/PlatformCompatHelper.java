/*
 * Thin static wrappers over newer platform calls: typed package-query flags, package lookups, a
 * typed Bundle read, SurfaceControl transaction resets and back-callback registration. The flags
 * built here are meant to be passed into the lookup methods.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.SurfaceControl;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompatHelper {

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * GET_META_DATA is an int flag widened to long; lookups using these flags include each
     * package's meta-data.
     */
    public static PackageManager.PackageInfoFlags getMetaDataPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.ResolveInfoFlags getDefaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * Throws NameNotFoundException when the fixed package name is not installed, so callers must
     * catch it.
     */
    public static PackageInfo getVendingPackageInfo(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo("com.android.vending", flags);
    }

    public static PackageInfo getAndroidPackageInfo(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo("android", flags);
    }

    public static Object getRegisterFontModel(Bundle bundle) {
        // Returns null when the key is missing or holds a value of another class.
        return bundle.getParcelable("RegisterGoogleFontModel", FontItem.class);
    }

    /**
     * Each transaction helper returns the same transaction, so resets can be chained before apply.
     */
    public static SurfaceControl.Transaction resetScale(SurfaceControl.Transaction transaction, SurfaceControl surface) {
        return transaction.setScale(surface, 1.0f, 1.0f);
    }

    public static SurfaceControl.Transaction resetPosition(SurfaceControl.Transaction transaction, SurfaceControl surface) {
        return transaction.setPosition(surface, 0f, 0f);
    }

    public static SurfaceControl.Transaction clearCrop(SurfaceControl.Transaction transaction, SurfaceControl surface) {
        return transaction.setCrop(surface, null);
    }
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

}
