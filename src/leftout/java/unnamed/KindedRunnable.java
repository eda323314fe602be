// Members of unnamed.KindedRunnable left out of the build: cases of run() that nothing constructs and that run another version's ad code (dramerex.*: an ad container's spacer, a network holder's callback, a tag lookup).
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.Streams;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.storage.StorageTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;
import androidx.lifecycle.Lifecycle;

public final class KindedRunnable implements Runnable {
    // cases of the dispatching switch
            case 24:
                ((dramerex.sa)target).onSuccess(new TagConverter(3));
                break;
            case 28:
                dramerex.a72 adContainer = (dramerex.a72)target;

                // Locking the container keeps two runs from both creating and adding the spacer
                // view.
                synchronized(adContainer) {
                    // Once this flag is set, nothing more is added.
                    if (!adContainer.d.get()) {
                        View view = adContainer.b;
                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                view = adContainer.e;
                                if (view == null) {
                                    view = new View(context);
                                    // A -1 width is MATCH_PARENT and the height is 0, so the
                                    // spacer fills the width but takes no height.
                                    view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                                    adContainer.e = view;
                                }

                                // Adding a view that already has this parent would throw, so the
                                // add is done only when the parents differ.
                                if (!Intrinsics.areEqual(adContainer.b, view.getParent())) {
                                    ViewGroup containerGroup = adContainer.b;
                                    if (containerGroup != null) {
                                        containerGroup.addView(adContainer.e);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Every kind other than 0 to 28 comes here.
                dramerex.ae2 networkHolder = (dramerex.ae2)target;

                NetworkCallbackAdapter networkCallback = new NetworkCallbackAdapter(2, networkHolder);

                // Failures here are swallowed, so if the service is missing or registration fails,
                // the callback is just left unregistered.
                try {
                    ((ConnectivityManager) Preconditions.checkNotNull(networkHolder.a.getSystemService("connectivity")))
                            .registerDefaultNetworkCallback(networkCallback);
                } catch (Throwable ignored) {
                }
    // Also left out: kinds that nothing in this version constructs and that are library internals merged in by the shrinker: Material's SearchBar and TextInputLayout runnables, Media3's video surface release, Firebase Storage's task, Guava's stream closers (Streams), Crashlytics' user metadata and WorkManager's initializer.
            case 3:
                SearchBar.p((SearchBar)target);
                break;
            case 5:
                VideoSurfaceHolder holder = (VideoSurfaceHolder)target;
                int counter = VideoSurfaceHolder.counter;
                Surface surface = holder.surface;
                // Listeners hear of the surface going away before it and its texture are released
                // below.
                if (surface != null) {
                    for (SurfaceCallback callback : (CopyOnWriteArrayList<SurfaceCallback>) holder.callbacks) {
                        callback.target.onSurfaceChanged(null);
                    }
                }

                // The texture is released before the surface.
                SurfaceTexture texture = holder.surfaceTexture;
                if (texture != null) {
                    texture.release();
                }

                if (surface != null) {
                    surface.release();
                }

                // Nulled after release so a second run finds nothing and releases nothing twice.
                holder.surfaceTexture = null;
                holder.surface = null;
                break;
            case 7:
                StorageTask.b((StorageTask)target);
                break;
            case 8:
                Streams.e((IntStream[])target);
                break;
            case 9:
                ((IntStream)target).close();
                break;
            case 10:
                ((DoubleStream)target).close();
                break;
            case 11:
                ((LongStream)target).close();
                break;
            case 12:
                Streams.d((DoubleStream[])target);
                break;
            case 13:
                Streams.f((LongStream[])target);
                break;
            case 14:
                ((Stream)target).close();
                break;
            case 15:
                Streams.a((Stream[])target);
                break;
            case 19:
                TextInputLayout.a((TextInputLayout)target);
                break;
            case 20:
                UserMetadata.a((UserMetadata)target);
                break;
            case 27:
                WorkInitializer.b((WorkInitializer)target);
                break;
}
