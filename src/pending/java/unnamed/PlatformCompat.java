/*
 * Static helpers that each make one platform call. They turn off the default focus highlight on
 * layouts, clip a canvas to the area outside a path, and set the preferred color space for bitmap
 * decoding. Others set a configuration's color mode, enter picture-in-picture with given
 * parameters, and choose the display an activity launches on.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.widget.FrameLayout;

import com.skydoves.balloon.radius.RadiusLayout;

public abstract class PlatformCompat
{
    public static void disableRadiusFocusHighlight(final RadiusLayout radiusLayout) {
        radiusLayout.setDefaultFocusHighlightEnabled(false);
    }
    
    /**
     * Does the same as disableLayoutFocusHighlight below.
     */
    public static void disableFocusHighlight(final FrameLayout frameLayout) {
        frameLayout.setDefaultFocusHighlightEnabled(false);
    }
    
    public static void disableLayoutFocusHighlight(final FrameLayout frameLayout) {
        frameLayout.setDefaultFocusHighlightEnabled(false);
    }
    
    public static void clipOutPath(final Canvas canvas, final Path path) {
        canvas.clipOutPath(path);
    }
    
    public static void setPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace preferredColorSpace) {
        // Changes the given Options in place, so only decodes that use this object are affected.
        options.inPreferredColorSpace = preferredColorSpace;
    }
    
    public static void setColorMode(final Configuration configuration, final int colorMode) {
        // Writes straight into the given Configuration, changing that object in place.
        configuration.colorMode = colorMode;
    }
    
    public static void enterPictureInPicture(final HostActivity activity, final PictureInPictureParams pictureInPictureParams) {
        // HostActivity must offer the enterPictureInPictureMode overload that takes parameters;
        // they are passed through as they are.
        activity.enterPictureInPictureMode(pictureInPictureParams);
    }
    
    public static void setLaunchDisplayId(final ActivityOptions activityOptions, final int launchDisplayId) {
        activityOptions.setLaunchDisplayId(launchDisplayId);
    }
}
