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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Preconditions;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;
import androidx.lifecycle.Lifecycle;

/**
 * Runs one of several deferred actions on its target, chosen by {@code kind}.
 */
public final class KindedRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 28 takes the default branch, which
     * treats the target as a network holder.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts to, or run() throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Always builds kind 0; the supplier argument is not stored.
     */
    public KindedRunnable(ReleaseMarker supplier, Runnable command) {
        this.kind = 0;
        this.target = command;
    }

    @Override
    public final void run() {
        // Both fields are final, so reading them once into locals gives the same result as reading
        // them on each use.
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0:
                Runnable runnable = (Runnable)target;

                try {
                    // Priority 10 is THREAD_PRIORITY_BACKGROUND, so the command runs at lowered
                    // priority on the calling thread.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable ignored) {
                }

                // The command still runs if the priority change threw, since that failure is
                // swallowed above.
                runnable.run();
                break;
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
            case 4:
                ((VoiceMessageViewHolder)target).advanceProgress();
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
            case 16:
                View overlay = ((OverlayHost)target).overlay;
                ViewParent parent = overlay.getParent();
                // Only a ViewGroup parent can remove the view; with no parent or another kind of
                // parent the overlay stays as it is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(overlay);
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
            case 23:
                VsyncCallback vsyncCallback = (VsyncCallback)target;
                // Posts itself again, so every run schedules the next vsync callback.
                vsyncCallback.choreographer.postVsyncCallback(vsyncCallback);
                break;
            case 25:
                ((AnimatedViewHolder)target).advanceAnimation();
                break;
            case 26:
                ((WhatsAppMessageViewHolder6)target).advanceProgress();
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }

    }

    /**
     * No range check on kind.
     */
    public KindedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
