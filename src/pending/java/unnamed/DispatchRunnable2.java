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
 * One Runnable for many small posted tasks; kind selects the case, and each case casts firstArg
 * and secondArg to the types it expects.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable2(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    MessageSentViewHolder holder = (MessageSentViewHolder) this.firstArg;
                    String html = (String) this.secondArg;
                    ((DisabledEmojiEditText) holder.binding.messageText).setText(Html.fromHtml(html, 0));
                    return;
                }
            case 2:
                {
                    NetworkStateListener listener = (NetworkStateListener) this.firstArg;
                    Context context = (Context) this.secondArg;
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // Kind 3 handles each connectivity broadcast by resolving the network type for
                    // the listener.
                    context.registerReceiver(new DispatchingReceiver(3, listener), filter);
                    return;
                }
            case 3:
                {
                    DispatchingReceiver receiver = (DispatchingReceiver) this.firstArg;
                    Context context = (Context) this.secondArg;
                    NetworkStateListener listener = (NetworkStateListener) receiver.target;
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    // Resolve the current network type; mobile connections are refined by their subtype.
                    int networkType = 3;
                    resolved: {
                        unknown: {
                            if (connectivityManager != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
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
                        networkType = 0;
                    }
                    // On API 31+ a result of 5 is refined by a telephony callback, which is
                    // registered and unregistered at once; if this throws, 5 is reported as is.
                    if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                        try {
                            TelephonyManager manager = Preconditions.checkNotNull((TelephonyManager) context.getSystemService("phone"));
                            TelephonyCallbackImpl callback = new TelephonyCallbackImpl(listener);
                            manager.registerTelephonyCallback(listener.executor, callback);
                            manager.unregisterTelephonyCallback(callback);
                        } catch (RuntimeException e) {
                            listener.updateNetworkType(5);
                        }
                    } else {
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
                    LinkedList sessions = (LinkedList) store.sessions;
                    if (!sessions.contains(session)) {
                        sessions.addFirst(session);
                        // Keeps at most 10 sessions, newest first, dropping from the tail; an
                        // existing session is not moved and nothing is saved.
                        while (sessions.size() > 10) {
                            sessions.remove(ListUtils2.last(sessions));
                        }
                        store.save();
                    }
                    return;
                }
            case 7:
                {
                    PostDetailsActivity activity = (PostDetailsActivity) this.firstArg;
                    Spanned text = (Spanned) this.secondArg;
                    PostDetailsBinding binding = activity.binding;
                    if (binding == null) {
                        // throwUninitialized is expected to throw; the throw null only ends the
                        // path for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.getPostTextView().setText(text);
                    return;
                }
            case 8:
                {
                    Collection items = (List) this.firstArg;
                    PreviewFragment fragment = (PreviewFragment) this.secondArg;
                    if (!items.isEmpty()) {
                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView.scrollToPosition(0);
                    }
                    return;
                }
            case 9:
                {
                    MessageListAdapter adapter = (MessageListAdapter) this.firstArg;
                    PreviewFragment fragment = (PreviewFragment) this.secondArg;
                    adapter.setItems((List) fragment.getViewModel().messages.getValue());
                    // Posts a follow-up refresh on the main thread 3000 ms after the items are
                    // set.
                    new Handler(Looper.getMainLooper()).postDelayed(new RefreshAction(fragment, 2), 3000L);
                    return;
                }
            case 10:
                ((EventHandler) this.firstArg).handleSeekIndex((SeekIndex) this.secondArg);
                return;
            case 11:
                {
                    QuoteTweetView view = (QuoteTweetView) this.firstArg;
                    Spanned text = (Spanned) this.secondArg;
                    view.getTweetTextView().setText(text);
                    return;
                }
            case 14:
                ((FontCallback) this.firstArg).onFontRetrieved((Typeface) this.secondArg);
                return;
            case 16:
                {
                    StoriesFragment fragment = (StoriesFragment) this.firstArg;
                    Story story = (Story) this.secondArg;
                    fragment.runAction(new DeferredAction(fragment, story, 0));
                    return;
                }
            case 17:
                {
                    Fragment fragment = (Fragment) this.firstArg;
                    String message = (String) this.secondArg;
                    Context context = fragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, message, 0).show();
                    }
                    return;
                }
            case 18:
                Toast.makeText((Activity) this.firstArg, (String) this.secondArg, 0).show();
                return;
            case 19:
                {
                    Runnable task = (Runnable) this.firstArg;
                    SessionHandle handle = (SessionHandle) this.secondArg;
                    // finish runs even when the task throws.
                    try {
                        task.run();
                    } finally {
                        handle.finish();
                    }
                    return;
                }
            case 20:
                {
                    TweetViewHolder holder = (TweetViewHolder) this.firstArg;
                    Spanned text = (Spanned) this.secondArg;
                    holder.binding.tweetTextView.setText(text);
                    return;
                }
            case 21:
                TwitterCircleView.applyText((TwitterCircleView) this.firstArg, (Spanned) this.secondArg);
                return;
            case 23:
                {
                    PopupWindow popup = (PopupWindow) this.firstArg;
                    Point anchor = (Point) this.secondArg;
                    View contentView = popup.getContentView();
                    int[] location = new int[2];
                    contentView.getLocationOnScreen(location);
                    Point point = new Point(location[0], location[1]);
                    int x = point.x;
                    int x1 = anchor.x;
                    // Moves the popup by the mirror of its offset from the anchor. Example:
                    // content at x 120, anchor at 100 gives dx 20 and new x 80.
                    if (x != x1 || point.y != anchor.y) {
                        int dx = x - x1;
                        int y = point.y;
                        int y1 = anchor.y;
                        int dy = y - y1;
                        // -1 for width and height keeps the current size.
                        popup.update(x > x1 ? x1 - dx : x1 + dx, y > y1 ? y1 - dy : y1 + dy, -1, -1);
                    }
                    return;
                }
            case 24:
                {
                    byte[] data = (byte[]) this.firstArg;
                    ParcelFileDescriptor.AutoCloseOutputStream stream = (ParcelFileDescriptor.AutoCloseOutputStream) this.secondArg;
                    try {
                        stream.write(data);
                        stream.flush();
                    } catch (IOException e) {
                        Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e);
                    } finally {
                        // close always runs, and a failure to close is ignored after a write has
                        // been tried.
                        try {
                            stream.close();
                        } catch (IOException e) {}
                    }
                    return;
                }
            default:
                {
                    TaggedHolder lockHolder = (TaggedHolder) this.firstArg;
                    AtomicBoolean flag = (AtomicBoolean) this.secondArg;
                    // The flag is checked again under the holder's lock, so a release is skipped
                    // if the flag was cleared meanwhile.
                    synchronized (lockHolder) {
                        if (flag.get()) {
                            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) lockHolder.state;
                            if (wakeLock != null) {
                                wakeLock.release();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
