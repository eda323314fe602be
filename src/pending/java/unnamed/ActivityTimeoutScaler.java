/*
 * Scales a timeout on an image loader's holder by a factor read from the loader's config extras.
 * attach registers this object for activity lifecycle callbacks and applies the scaled timeout;
 * when any activity starts, detach unregisters it and puts back the unscaled value. Both steps do
 * nothing when the factor is 1.0. The loader is reached through a weak reference on the owner, and
 * when that reference is cleared the owner is released instead.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTimeoutScaler implements Application.ActivityLifecycleCallbacks {

  public final ScalerOwner host;
  public final double scaleFactor;
  

  public ActivityTimeoutScaler(ScalerOwner scalerOwner, ImageLoader imageLoader) {
    host = scalerOwner;
    Object value = imageLoader.config.settings.extras.map.get(ConfigKeys.scaleKey);
    // A missing key gives a factor of 1.0, which turns attach and detach into no-ops.
    scaleFactor = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
  }

  public void attach(Context context) {
    if (scaleFactor == 1.0) return;
    Application app = (Application) context.getApplicationContext();
    app.registerActivityLifecycleCallbacks(this);
    // The loader may already be collected; in that case the holder is skipped and the owner is
    // told to release.
    ImageLoader loader = (ImageLoader) ((WeakReference) host.ref).get();
    if (loader == null) {
      host.release();
    } else {
      SynchronizedHolder holder = loader.getHolder();
      if (holder != null) {
        long wrappedMs;
        synchronized (holder.lock) {
          // The timeout is read under the holder's lock so the value is not read mid-update.
          wrappedMs = holder.listener.timeoutMillis;
        }
        // For example, a factor of 2.0 with 500 ms gives updatePosition(1000).
        holder.updatePosition((long) (scaleFactor * wrappedMs));
      }
    }
  }

  public void detach(Context context) {
    if (scaleFactor == 1.0) return;
    Application app = (Application) context.getApplicationContext();
    app.unregisterActivityLifecycleCallbacks(this);
    ImageLoader loader = (ImageLoader) ((WeakReference) host.ref).get();
    if (loader == null) {
      host.release();
    } else {
      SynchronizedHolder holder = loader.getHolder();
      if (holder != null) {
        long wrappedMs;
        synchronized (holder.lock) {
          wrappedMs = holder.listener.timeoutMillis;
        }
        // The unscaled value is applied here, undoing the scaling done in attach.
        holder.updatePosition(wrappedMs);
      }
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityStarted(Activity activity) {
    // Starting any activity ends the scaling window, so the factor stays applied only between
    // attach and the next activity start.
    detach(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}

}
