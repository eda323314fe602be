/*
 * Runs one of several small UI or I/O actions, chosen by an integer kind and fed two untyped
 * arguments. Each case casts the arguments to the types it needs. Both arguments are fixed at
 * construction and read only by run, so each instance always performs the same action.
 */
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
    public final int kind;
    /**
     * Both arguments are untyped: what they hold depends on kind, and a mismatched pair shows up
     * as a ClassCastException only when run executes.
     */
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
            case 7:
                {
                    PostDetailsActivity activity = (PostDetailsActivity) this.firstArg;
                    Spanned text = (Spanned) this.secondArg;
                    PostDetailsBinding binding = activity.binding;
                    // binding is a late-initialized property. If the activity has not set it yet,
                    // this throws instead of calling setText, and the throw null after it is never
                    // reached.
                    if (binding == null) {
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
                    // An empty list leaves the scroll position untouched; otherwise the list jumps
                    // to its first item. A recyclerView that was never set throws, as in case 7.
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
            case 11:
                {
                    QuoteTweetView view = (QuoteTweetView) this.firstArg;
                    Spanned text = (Spanned) this.secondArg;
                    view.getTweetTextView().setText(text);
                    return;
                }
            case 17:
                {
                    Fragment fragment = (Fragment) this.firstArg;
                    String message = (String) this.secondArg;
                    Context context = fragment.getContext();
                    // getContext returns null once the fragment is detached, and then the message
                    // is dropped rather than shown.
                    if (context != null) {
                        Toast.makeText(context, message, 0).show();
                    }
                    return;
                }
            case 18:
                Toast.makeText((Activity) this.firstArg, (String) this.secondArg, 0).show();
                return;
            case 21:
                TwitterCircleView.applyText((TwitterCircleView) this.firstArg, (Spanned) this.secondArg);
                return;
            case 23:
                {
                    PopupWindow popup = (PopupWindow) this.firstArg;
                    Point anchor = (Point) this.secondArg;
                    // Compares where the popup content actually sits on screen with the anchor
                    // point, and moves the popup only when the two differ.
                    View contentView = popup.getContentView();
                    int[] location = new int[2];
                    contentView.getLocationOnScreen(location);
                    Point point = new Point(location[0], location[1]);
                    int x = point.x;
                    int x1 = anchor.x;
                    // On each axis, a coordinate past the anchor is mirrored around it, and one at
                    // or before it is kept. With anchor (100, 200) and content at (130, 180), dx
                    // is 30, so x becomes 70; dy is -20, so y stays 180. Width and height of -1
                    // keep the popup's current size.
                    if (x != x1 || point.y != anchor.y) {
                        int dx = x - x1;
                        int y = point.y;
                        int y1 = anchor.y;
                        int dy = y - y1;
                        popup.update(x > x1 ? x1 - dx : x1 + dx, y > y1 ? y1 - dy : y1 + dy, -1, -1);
                    }
                    return;
                }
            case 24:
                {
                    byte[] data = (byte[]) this.firstArg;
                    ParcelFileDescriptor.AutoCloseOutputStream stream = (ParcelFileDescriptor.AutoCloseOutputStream) this.secondArg;
                    // Write and flush failures are only logged. The finally block closes the
                    // stream in every case and ignores a failing close, so no IOException escapes
                    // run.
                    try {
                        stream.write(data);
                        stream.flush();
                    } catch (IOException e) {
                        Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e);
                    } finally {
                        try {
                            stream.close();
                        } catch (IOException e) {}
                    }
                    return;
                }
            // Every kind not listed above lands here. The holder's lock makes the flag check and
            // the release a single step for other code synchronized on the same holder. The wake
            // lock is released only when the flag is true and the stored lock is not null.
            default:
                {
                    TaggedHolder lockHolder = (TaggedHolder) this.firstArg;
                    AtomicBoolean flag = (AtomicBoolean) this.secondArg;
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
