/*
 * Static wrappers around single Android platform calls: opening a content URI as an image asset,
 * reading the "iconPadding" property through a PropertyMapper, and switching off status bar
 * contrast or switching on navigation bar contrast enforcement on a Window.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import java.io.FileNotFoundException;

public abstract class ViewApiHelper {

  public static AssetFileDescriptor openImageAsset(
      ContentResolver contentResolver,
      Uri uri,
      Bundle bundle
  ) throws FileNotFoundException {
    return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
  }

  public static int mapIconPadding(
      PropertyMapper propertyMapper,
      int current
  ) {
        return propertyMapper.mapInt("iconPadding", current);
  }

  public static void doNothing() {
    // do nothing
  }

  public static void disableStatusBarContrast(Window window) {
    window.setStatusBarContrastEnforced(false);
  }

  public static void enableNavigationBarContrast(Window window) {
    window.setNavigationBarContrastEnforced(true);
  }

}
