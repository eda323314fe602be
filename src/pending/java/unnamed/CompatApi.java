/*
 * Static helpers that each call one platform method on the object passed in, so callers can reach
 * these calls through a single class. All methods except getTextClassifier, moveFile and
 * registerReceiverCompat forward their arguments unchanged and return what the platform returns.
 * The class is abstract, holds no state and requires no call order.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.location.Location;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class CompatApi {
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * Pair the accuracy getters with the matching has* checks below, which tell whether that
     * accuracy value was set on the location.
     */
    public static float getBearingAccuracyDegrees(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static float getScaledHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getScaledVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static float getSpeedAccuracyMetersPerSecond(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static TextClassifier getTextClassifier(TextView view) {
        // getSystemService can return null when the service is unavailable; the NO_OP classifier
        // is returned in that case, so the caller still receives a classifier.
        TextClassificationManager manager = view.getContext().getSystemService(TextClassificationManager.class);
        if (manager != null) {
            return manager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }

    public static float getVerticalAccuracyMeters(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    public static boolean moveFile(File source, File destination) {
        try {
            // REPLACE_EXISTING overwrites a file already at the destination; without it, the move
            // would throw when the destination exists.
            Files.move(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            // Only IOException is turned into false; unchecked exceptions such as
            // SecurityException still reach the caller.
            return false;
        }
    }

    public static void notifyPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    /**
     * If bit value 4 of flags is set and no permission is given, the four-argument overload is
     * used with a permission from ReceiverPermissions, and flags are not forwarded. Otherwise the
     * permission is kept and only bit value 1 of flags is passed on. For example, flags 5 with a
     * null permission takes the first path, flags 5 with a permission forwards 1, and flags 6
     * forwards 0.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, Handler scheduler, int flags) {
        // A not-exported receiver without a permission is guarded by the app's own receiver permission
        if ((flags & 4) != 0 && permission == null) {
            return context.registerReceiver(receiver, filter,
                    ReceiverPermissions.obtainAndCheckReceiverPermission(context), scheduler);
        }
        return context.registerReceiver(receiver, filter, permission, scheduler, flags & 1);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, Handler scheduler, int flags) {
        // Unlike registerReceiverCompat, flags reach the platform unmasked.
        return context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }

    /**
     * Reverses playback of the whole set rather than of a single child animator.
     */
    public static void reverse(AnimatorSet set) {
        set.reverse();
    }

    /**
     * modifiers is a meta-state mask that applies together with the shortcut character;
     * setNumericShortcut below follows the same rule.
     */
    public static void setAlphabeticShortcut(MenuItem item, char shortcut, int modifiers) {
        item.setAlphabeticShortcut(shortcut, modifiers);
    }

    public static void setContentDescription(MenuItem item, CharSequence description) {
        item.setContentDescription(description);
    }

    public static void setCurrentPlayTime(AnimatorSet set, long playTime) {
        set.setCurrentPlayTime(playTime);
    }

    public static void setIconTintList(MenuItem item, ColorStateList list) {
        item.setIconTintList(list);
    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode mode) {
        item.setIconTintMode(mode);
    }

    public static void setNumericShortcut(MenuItem item, char shortcut, int modifiers) {
        item.setNumericShortcut(shortcut, modifiers);
    }

    public static void setItemTooltipText(MenuItem item, CharSequence text) {
        item.setTooltipText(text);
    }

    public static void setViewTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The platform expects the started service to call startForeground shortly after it
        // starts; that call is not made here.
        context.startForegroundService(intent);
    }
}
