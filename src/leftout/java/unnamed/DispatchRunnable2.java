// Members of unnamed.DispatchRunnable2 left out of the build: the cases that nothing in this version constructs and that are other libraries' internals merged in by the shrinker: Guava's MoreExecutors and cache removal listeners, Media3's player view, video surface, service/exo holder events and wake-lock manager, Firebase Remote Config's update flow and Crashlytics' user metadata.
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.giphy.sdk.analytics.models.Session;
import com.google.common.base.Preconditions;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;
import com.ixlefen.fakemessages.screens.x.details.TwitterCircleView;
import com.ixlefen.fakemessages.util.views.QuoteTweetView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable2 implements Runnable {
    // cases of the dispatching switch
            case 1:
                // Hands the BlockingQueue and the future to MoreExecutors.c.
                MoreExecutors.c((BlockingQueue) this.firstArg, (ListenableFuture) this.secondArg);
                return;
            case 6:
                {
                    PlayerView playerView = (PlayerView) this.firstArg;
                    Bitmap bitmap = (Bitmap) this.secondArg;
                    playerView.d(bitmap);
                    return;
                }
            case 12:
                RemoteConfigKt$configUpdates$1$registration$1.a((FlowCollector3) this.firstArg, (ConfigUpdate) this.secondArg);
                return;
            case 13:
                RemovalListeners.b((RemovalListener) this.firstArg, (RemovalNotification) this.secondArg);
                return;
            case 15:
                {
                    VideoSurfaceHost host = (VideoSurfaceHost) this.firstArg;
                    SurfaceTexture texture = (SurfaceTexture) this.secondArg;
                    // The new surface is given to every player before the old texture and surface
                    // are released, so no player is left on a released surface.
                    SurfaceTexture oldTexture = host.surfaceTexture;
                    Surface oldSurface = host.surface;
                    Surface surface = new Surface(texture);
                    host.surfaceTexture = texture;
                    host.surface = surface;
                    for (ExoHolder holder : (CopyOnWriteArrayList<ExoHolder>) host.listeners) {
                        holder.player.setVideoSurface(surface);
                    }
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 22:
                UserMetadata.b((UserMetadata) this.firstArg, (List) this.secondArg);
                return;
            case 25:
                {
                    ServiceHolder holder = (ServiceHolder) this.firstArg;
                    ConfigValue value = (ConfigValue) this.secondArg;
                    ExoHolder exoHolder = holder.target;
                    PlayerCore player = exoHolder.player;
                    player.configValue = value;
                    player.listeners.sendEvent(25, new ValueChangedEvent(value));
                    return;
                }
            case 26:
                {
                    ServiceHolder holder = (ServiceHolder) this.firstArg;
                    Signal signal = (Signal) this.secondArg;
                    // The empty synchronized block only acquires and releases the signal's monitor
                    // before the event is sent.
                    synchronized (signal) {}
                    ExoHolder exoHolder = holder.target;
                    EventCollector collector = exoHolder.player.eventCollector;
                    EventStamp stamp = collector.createEventStamp(collector.tracker.current);
                    collector.dispatchEvent(stamp, 1020, new DelegatingCallback(stamp, signal, 15));
                    return;
                }
            case 27:
                {
                    ServiceHolder holder = (ServiceHolder) this.firstArg;
                    EventSink sink = (EventSink) this.secondArg;
                    ExoHolder exoHolder = holder.target;
                    exoHolder.player.eventRelay.forward(sink);
                    return;
                }
            case 28:
                {
                    WakeHolder holder = (WakeHolder) this.firstArg;
                    AtomicBoolean flag = (AtomicBoolean) this.secondArg;
                    TaggedHolder lockHolder = holder.lockHolder;
                    if (flag.get()) {
                        // The wake-lock work runs on its own thread, and only while the flag is
                        // still set.
                        new Thread(new DispatchRunnable2(29, lockHolder, flag), "ExoPlayer:WakeLockManager").start();
                    }
                    return;
                }
}
