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

/**
 * Runnable whose run() switches on an int kind and casts a single target object to the type that
 * kind expects before acting on it. It can add a zero-height spacer view to an ad container under
 * the container's lock, register a default-network callback, release a video surface and its
 * texture after telling listeners, close one stream or an array of streams, or hand the target to
 * one static helper. The kind and the target must agree, because each case casts without checking
 * and a mismatch throws ClassCastException. The cases share no state beyond the fields of their
 * own target, so runs of different kinds do not affect each other.
 */
public final class KindedRunnable implements Runnable {
    // cases of the dispatching switch
            case 24:
                ((dramerex.sa)target).onSuccess(new TagConverter(3));
                break;
            case 28:
                /**
                 * The cast assumes kind 28 was paired with this container type, and any other
                 * target throws here before the lock is taken.
                 */
                dramerex.a72 adContainer = (dramerex.a72)target;

                // Locking the container keeps two runs from both creating and adding the spacer
                // view.
                synchronized(adContainer) {
                    // Once this flag is set, nothing more is added.
                    if (!adContainer.d.get()) {
                        // Field b is read as a View here and as a ViewGroup below. With no b there
                        // is no Context to build the spacer from, so the whole case does nothing
                        // until b is set.
                        View view = adContainer.b;
                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                // The spacer is created once and kept in e, so later runs reuse
                                // that same view instead of building and adding a second one.
                                view = adContainer.e;
                                if (view == null) {
                                    // The spacer is built from the container's own Context, so it
                                    // shares that container's theme and resources.
                                    view = new View(context);
                                    // A -1 width is MATCH_PARENT and the height is 0, so the
                                    // spacer fills the width but takes no height.
                                    view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                                    adContainer.e = view;
                                }

                                // Adding a view that already has this parent would throw, so the
                                // add is done only when the parents differ.
                                if (!Intrinsics.areEqual(adContainer.b, view.getParent())) {
                                    // b is read again rather than reused from the local above. The
                                    // add passes e, which is the same object as the local view,
                                    // because e was either set just above or already held it.
                                    ViewGroup containerGroup = adContainer.b;
                                    if (containerGroup != null) {
                                        containerGroup.addView(adContainer.e);
                                    }
                                }
                            }
                        }
                    }
                }
                /**
                 * The lock is released here, so a second run can only see the spacer either fully
                 * added or not added at all.
                 */
                break;
            /**
             * This branch casts unconditionally, so a kind outside the listed cases fails with
             * ClassCastException unless its target is a dramerex.ae2.
             */
            default:
                // Every kind other than 0 to 28 comes here.
                dramerex.ae2 networkHolder = (dramerex.ae2)target;

                /**
                 * The adapter is built before the try, so a failure in its constructor still
                 * propagates. Only a failed service lookup or a failed registration is swallowed
                 * below, for example a null service, which makes checkNotNull throw
                 * NullPointerException.
                 */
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
                /**
                 * This case, like the static-helper cases below, is only a cast plus a single
                 * call, and the helper does all the work on the target.
                 */
                SearchBar.p((SearchBar)target);
                break;
            case 5:
                /**
                 * Only the fields surface, surfaceTexture and callbacks of the holder are used,
                 * and no lock is taken, so concurrent runs are not coordinated.
                 */
                VideoSurfaceHolder holder = (VideoSurfaceHolder)target;
                int counter = VideoSurfaceHolder.counter;
                Surface surface = holder.surface;
                // Listeners hear of the surface going away before it and its texture are released
                // below.
                if (surface != null) {
                    // The listeners are notified only when a surface exists. Iterating a
                    // CopyOnWriteArrayList walks a snapshot, so a listener that adds or removes
                    // listeners during the loop does not cause ConcurrentModificationException.
                    for (SurfaceCallback callback : (CopyOnWriteArrayList<SurfaceCallback>) holder.callbacks) {
                        // Passing null tells each listener that there is no surface now, before
                        // either object is released.
                        callback.target.onSurfaceChanged(null);
                    }
                }

                // The texture is released before the surface.
                SurfaceTexture texture = holder.surfaceTexture;
                if (texture != null) {
                    // A texture can be non-null while the surface is null. Each one is checked on
                    // its own, so a half-set holder still has the part it holds released.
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
                /**
                 * The target is passed as it stands, and what happens to it is decided inside
                 * StorageTask.b.
                 */
                StorageTask.b((StorageTask)target);
                break;
            case 8:
                /**
                 * The array kinds (8, 12, 13 and 15) hand the whole array to a Streams helper,
                 * while kinds 9, 10, 11 and 14 close a single stream directly.
                 */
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
                /**
                 * The helper receives the array itself rather than a copy made here, so it works
                 * on whatever elements the caller's array holds at run time.
                 */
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
                /**
                 * Like the other helper cases, this one has no checks of its own, so a null target
                 * reaches TextInputLayout.a unchanged.
                 */
                TextInputLayout.a((TextInputLayout)target);
                break;
            case 20:
                /**
                 * The cast to UserMetadata lets a null target through, and the call decides what
                 * happens with it.
                 */
                UserMetadata.a((UserMetadata)target);
                break;
            case 27:
                /**
                 * This is the last listed case, and each case ends in break so that no kind falls
                 * through into the default registration.
                 */
                WorkInitializer.b((WorkInitializer)target);
                break;
}

// Also left out (cut verbatim): kinds 1, 2, 6, 17, 18, 21, 23 and 25, which nothing in this version constructs (KindedRunnable is built with kinds 4, 22 and 26; the builders of 1 and 23, LifecycleTracker and DisplayVsyncListener, are copies that stay out); they name library internals and views that no file holds.
/*
            case 1:
                LifecycleTracker tracker = (LifecycleTracker) target;
                LifecycleRegistry registry = tracker.registry;
                // With no started count left, ON_PAUSE is dispatched and firstResume is set, which
                // the next check needs before ON_STOP can follow.
                if (tracker.startedCount == 0) {
                    tracker.firstResume = true;
                    registry.handleEvent(Lifecycle.Event.ON_PAUSE);
                }

                // ON_STOP is only dispatched after the pause step above has set firstResume in
                // this or an earlier run.
                if (tracker.resumeCount == 0 && tracker.firstResume) {
                    registry.handleEvent(Lifecycle.Event.ON_STOP);
                    tracker.resumed = true;
                }
                break;
            case 2:
                ConfigFlow flow = (ConfigFlow) target;
                // Read before the compare-and-set, so a count that changes afterwards does not
                // affect this run.
                boolean hasCount = flow.count > 0;
                // Only the first run ever gets past this; later runs do nothing even if the first
                // run skipped the launch because count was 0.
                if (flow.started.compareAndSet(false, true)) {
                    if (hasCount) {
                        CoroutineScope scope = flow.scopeHolder.scope;
                        if (scope == null) {
                            // This call is expected to throw; the throw null after it only
                            // satisfies the compiler and is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                            throw null;
                        }

                        CoroutineBuilders.launch(scope, flow.context, new CommentsFetchSender(flow, null, 0), 2);
                    }
                }
                break;
            case 6:
                DurationHolder durationHolder = (DurationHolder)target;
                TextView durationView = durationHolder.durationTextView;
                if (durationView != null) {
                    // The duration is shown as its decimal string, e.g. 42 becomes "42".
                    durationView.setText(String.valueOf(durationHolder.duration));
                } else {
                    // A missing view fails with an uninitialized-property error; the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("durationTextView");
                    throw null;
                }
                break;
            case 17:
                ((AudioMessageViewHolder)target).advanceWaveform();
                break;
            case 18:
                ((TelegramVoiceViewHolder)target).advancePlayback();
                break;
            case 21:
                MessageItemBinding3 binding = ((PopupWindowHost)target).host;

                ((TextView) binding.title).setMaxLines(Integer.MAX_VALUE);
                // Setting the peek height to the sheet's measured height means collapsing does not
                // hide any of it.
                BottomSheetBehavior.from((NestedScrollView) binding.sheet).setPeekHeight(((NestedScrollView) binding.sheet).getHeight());
                BottomSheetBehavior.from((NestedScrollView) binding.sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 23:
                VsyncCallback vsyncCallback = (VsyncCallback)target;
                // Posts itself again, so every run schedules the next vsync callback.
                vsyncCallback.choreographer.postVsyncCallback(vsyncCallback);
                break;
            case 25:
                ((AnimatedViewHolder)target).advanceAnimation();
                break;
*/
/* Also cut: the (ReleaseMarker, Runnable) constructor, which nothing calls; ReleaseMarker has no file.
    /**
     * Always builds kind 0; the supplier argument is not stored.
     */
    public KindedRunnable(ReleaseMarker supplier, Runnable command) {
        // Kind 0 is fixed by this constructor whatever arguments it receives, so callers cannot
        // choose a kind through it.
        this.kind = 0;
        // The command becomes the target that run() casts for kind 0. A null command is stored as
        // it is, without any check here.
        this.target = command;
    }

*/

// Also left out (cut verbatim): kind 16, an insets overlay's removal (OverlayHost, which only left-out code builds); nothing constructs KindedRunnable(16).
/*
            case 16:
                View overlay = ((OverlayHost)target).overlay;
                ViewParent parent = overlay.getParent();
                // Only a ViewGroup parent can remove the view; with no parent or another kind of
                // parent the overlay stays as it is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(overlay);
                }
                break;
*/

// Also left out (cut verbatim): kind 22, the font-variants dialog's list refresh: its only builder is DispatchLambda(26, fragment), which only FragmentHost builds, and FragmentHost stays out (nothing shows it).
/*
            case 22:
                FragmentHost fragmentHost = (FragmentHost)target;
                Allocator allocator = fragmentHost.allocator;

                ((ProgressBar) allocator.progressBar).setVisibility(View.GONE);
                // Read again instead of reusing the earlier local.
                allocator = fragmentHost.allocator;

                RecyclerView.Adapter<?> adapter = ((RecyclerView) allocator.recyclerView).getAdapter();
                // A RecyclerView with no adapter is skipped instead of throwing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
*/
