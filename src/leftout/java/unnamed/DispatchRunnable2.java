// Members of unnamed.DispatchRunnable2 left out of the build: the cases that nothing in this version constructs and that are other libraries' internals merged in by the shrinker: Guava's MoreExecutors and cache removal listeners, Media3's player view, video surface, service/exo holder events and wake-lock manager, Firebase Remote Config's update flow and Crashlytics' user metadata; then the cases that no file constructs and whose classes belong to other versions: 0, 2, 3 (Media3's network-type receiver), 4, 5 (GIPHY sessions), 9, 10, 14, 16, 19, 20.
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

/**
 * Each instance pairs a case number with firstArg and secondArg, and run() casts both arguments to
 * the types its case expects. A mismatched pair therefore fails with ClassCastException only when
 * the runnable runs, not when it is built. Case 28 also builds a new instance numbered 29 from its
 * own arguments to continue on another thread.
 */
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
                    // The bitmap goes straight to d on whatever thread runs this runnable. No null
                    // check is made here, so a null secondArg reaches d unchanged.
                    playerView.d(bitmap);
                    return;
                }
            case 12:
                /**
                 * Both arguments are cast and passed to the static helper in one call. The
                 * collector comes first and the update second.
                 */
                RemoteConfigKt$configUpdates$1$registration$1.a((FlowCollector3) this.firstArg, (ConfigUpdate) this.secondArg);
                return;
            case 13:
                /**
                 * The listener and the notification are passed unchanged to RemovalListeners.b,
                 * which does all the work.
                 */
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
                    // The new Surface wraps the incoming texture and is created before either host
                    // field changes.
                    Surface surface = new Surface(texture);
                    // Both host fields are replaced before the loop, so a holder that reads the
                    // host during setVideoSurface sees the new pair.
                    host.surfaceTexture = texture;
                    host.surface = surface;
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so holders added or
                    // removed during the loop are not seen in this pass and cause no
                    // ConcurrentModificationException.
                    for (ExoHolder holder : (CopyOnWriteArrayList<ExoHolder>) host.listeners) {
                        holder.player.setVideoSurface(surface);
                    }
                    // Both old values are null the first time a texture arrives, so nothing is
                    // released then.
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
                    // The value is stored on the player before event 25 is sent, so a listener
                    // that reads configValue while handling the event gets the new value.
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
                    // The stamp is taken from the tracker's current entry at dispatch time. The
                    // same stamp is passed to dispatchEvent and to the callback, so both refer to
                    // one moment.
                    EventStamp stamp = collector.createEventStamp(collector.tracker.current);
                    collector.dispatchEvent(stamp, 1020, new DelegatingCallback(stamp, signal, 15));
                    return;
                }
            case 27:
                {
                    ServiceHolder holder = (ServiceHolder) this.firstArg;
                    EventSink sink = (EventSink) this.secondArg;
                    ExoHolder exoHolder = holder.target;
                    // The sink is forwarded unchanged to the player's eventRelay; nothing else on
                    // the player is touched.
                    exoHolder.player.eventRelay.forward(sink);
                    return;
                }
            case 28:
                {
                    WakeHolder holder = (WakeHolder) this.firstArg;
                    AtomicBoolean flag = (AtomicBoolean) this.secondArg;
                    // The lock holder is read before the flag check and becomes firstArg of the
                    // new runnable.
                    TaggedHolder lockHolder = holder.lockHolder;
                    // The flag is tested once at this point. The same AtomicBoolean becomes the
                    // new runnable's secondArg, so a later change to it is still visible to that
                    // runnable.
                    if (flag.get()) {
                        // The wake-lock work runs on its own thread, and only while the flag is
                        // still set.
                        new Thread(new DispatchRunnable2(29, lockHolder, flag), "ExoPlayer:WakeLockManager").start();
                    }
                    // When the flag is already false, no thread is started and the case simply
                    // returns.
                    return;
                }
            case 0:
                {
                    MessageSentViewHolder holder = (MessageSentViewHolder) this.firstArg;
                    // The string is parsed as HTML with flag 0, so its tags become spans and its
                    // entities are decoded before the text reaches messageText.
                    String html = (String) this.secondArg;
                    ((DisabledEmojiEditText) holder.binding.messageText).setText(Html.fromHtml(html, 0));
                    return;
                }
            case 2:
                {
                    NetworkStateListener listener = (NetworkStateListener) this.firstArg;
                    Context context = (Context) this.secondArg;
                    // The filter holds a single action, so the receiver is only triggered by
                    // connectivity-change broadcasts.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // Kind 3 handles each connectivity broadcast by resolving the network type for
                    // the listener.
                    context.registerReceiver(new DispatchingReceiver(3, listener), filter);
                    // The receiver is registered with no handler argument, and nothing here
                    // unregisters it.
                    return;
                }
            case 3:
                {
                    DispatchingReceiver receiver = (DispatchingReceiver) this.firstArg;
                    Context context = (Context) this.secondArg;
                    NetworkStateListener listener = (NetworkStateListener) receiver.target;
                    // getSystemService can return null; that case skips the whole lookup and ends
                    // at 0.
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    // Resolve the current network type; mobile connections are refined by their subtype.
                    int networkType = 3;
                    resolved: {
                        unknown: {
                            // A null manager leaves the labeled blocks without a result, and
                            // control falls through to networkType = 0.
                            if (connectivityManager != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    // A SecurityException while reading the active network breaks
                                    // out of the inner block, so the result is also 0.
                                    break unknown;
                                }
                                // No active network, or one that is not connected, reports 1.
                                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                    networkType = 1;
                                    break resolved;
                                }
                                int type = activeNetworkInfo.getType();
                                // Type 0 and types 4 and 5 go through the subtype switch below; 1
                                // gives 2, 6 gives 5, 9 gives 7, and any other gives 8.
                                if (type != 0) {
                                    if (type == 1) {
                                        networkType = 2;
                                        break resolved;
                                    }
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                networkType = 8;
                                                break resolved;
                                            }
                                            networkType = 7;
                                            break resolved;
                                        }
                                        networkType = 5;
                                        break resolved;
                                    }
                                }
                                // This switch is reached only for types 0, 4 and 5; every other
                                // type has already broken out of the resolved block.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        // Subtypes 1 and 2 keep the starting value 3.
                                        break resolved;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break resolved;
                                    case 13:
                                        networkType = 5;
                                        break resolved;
                                    case 18:
                                        networkType = 2;
                                        break resolved;
                                    case 20:
                                        // Below API 29, subtype 20 exits the switch with a plain
                                        // break. That lands on the assignment of 0 rather than on
                                        // a resolved value.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                            break resolved;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break resolved;
                                }
                            }
                        }
                        // This assignment is reached only for a null manager, a SecurityException,
                        // or subtype 20 below API 29. Every resolved value jumps past it.
                        networkType = 0;
                    }
                    // On API 31+ a result of 5 is refined by a telephony callback, which is
                    // registered and unregistered at once; if this throws, 5 is reported as is.
                    if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                        try {
                            // If there is no telephony service, checkNotNull throws
                            // NullPointerException. Because that is a RuntimeException, it is
                            // caught and 5 is reported.
                            TelephonyManager manager = Preconditions.checkNotNull((TelephonyManager) context.getSystemService("phone"));
                            TelephonyCallbackImpl callback = new TelephonyCallbackImpl(listener);
                            // The callback is registered on the listener's executor. When
                            // registration succeeds, this branch calls updateNetworkType itself
                            // nowhere; any report is left to TelephonyCallbackImpl.
                            manager.registerTelephonyCallback(listener.executor, callback);
                            manager.unregisterTelephonyCallback(callback);
                        } catch (RuntimeException e) {
                            listener.updateNetworkType(5);
                        }
                    } else {
                        // Every other result is reported directly, including 0, 1, and 5 below API
                        // 31.
                        listener.updateNetworkType(networkType);
                    }
                    return;
                }
            case 4:
                {
                    ((ResultHandler) this.firstArg).onResult((ResultItem) this.secondArg, UnitValue.instance);
                    return;
                }
            case 5:
                {
                    SessionStore store = (SessionStore) this.firstArg;
                    Session session = (Session) this.secondArg;
                    // The store's field is cast to LinkedList so that addFirst and removal by
                    // value are available.
                    LinkedList sessions = (LinkedList) store.sessions;
                    // contains compares with equals, so an equal session that is already stored
                    // leaves the list and the saved state untouched.
                    if (!sessions.contains(session)) {
                        sessions.addFirst(session);
                        // Keeps at most 10 sessions, newest first, dropping from the tail; an
                        // existing session is not moved and nothing is saved.
                        while (sessions.size() > 10) {
                            // remove(Object) drops the first equal element. The contains check
                            // keeps entries unique, so that element is the tail. For example, 10
                            // stored sessions plus a new one makes 11, and one pass trims the list
                            // back to 10.
                            sessions.remove(ListUtils2.last(sessions));
                        }
                        // The store is saved once, after trimming, so the saved list never exceeds
                        // 10 entries.
                        store.save();
                    }
                    return;
                }
            case 9:
                {
                    MessageListAdapter adapter = (MessageListAdapter) this.firstArg;
                    PreviewFragment fragment = (PreviewFragment) this.secondArg;
                    // The items are whatever the view model's messages holds at this moment; later
                    // changes are not picked up by this call.
                    adapter.setItems((List) fragment.getViewModel().messages.getValue());
                    // Posts a follow-up refresh on the main thread 3000 ms after the items are
                    // set.
                    new Handler(Looper.getMainLooper()).postDelayed(new RefreshAction(fragment, 2), 3000L);
                    // The delayed refresh is posted on a new Handler bound to the main looper,
                    // whichever thread runs this case.
                    return;
                }
            case 10:
                ((EventHandler) this.firstArg).handleSeekIndex((SeekIndex) this.secondArg);
                return;
            case 14:
                ((FontCallback) this.firstArg).onFontRetrieved((Typeface) this.secondArg);
                return;
            case 16:
                {
                    StoriesFragment fragment = (StoriesFragment) this.firstArg;
                    Story story = (Story) this.secondArg;
                    // The story is not used directly. It is wrapped with the fragment in a
                    // DeferredAction, and runAction decides when that action executes.
                    fragment.runAction(new DeferredAction(fragment, story, 0));
                    return;
                }
            case 19:
                {
                    Runnable task = (Runnable) this.firstArg;
                    SessionHandle handle = (SessionHandle) this.secondArg;
                    // finish runs even when the task throws.
                    try {
                        task.run();
                    } finally {
                        // finish is called exactly once per run, whether task.run returns normally
                        // or throws.
                        handle.finish();
                    }
                    return;
                }
            case 20:
                {
                    TweetViewHolder holder = (TweetViewHolder) this.firstArg;
                    Spanned text = (Spanned) this.secondArg;
                    // The text is set as a Spanned, so any spans it carries are kept on
                    // tweetTextView.
                    holder.binding.tweetTextView.setText(text);
                    return;
                }
}
