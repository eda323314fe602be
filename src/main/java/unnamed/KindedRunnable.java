/*
 * Performs one deferred action on target, chosen by kind. Kind 0 runs target as a Runnable at a
 * lowered thread priority, kinds 4 and 26 advance progress on a view-holder target, and any other
 * kind throws IllegalArgumentException when run.
 */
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
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0:
                // For kind 0, target must be a Runnable; any other non-null type throws
                // ClassCastException when run is called.
                Runnable runnable = (Runnable)target;

                try {
                    // Sets the priority of the thread calling run to Android level 10, where
                    // larger values mean lower scheduling priority. Any failure is swallowed so
                    // the runnable still runs.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable ignored) {
                }

                runnable.run();
                break;
            // Kind 4 needs a VoiceMessageViewHolder target and kind 26 needs a
            // WhatsAppMessageViewHolder6.
            case 4:
                ((VoiceMessageViewHolder)target).advanceProgress();
                break;
            case 26:
                ((WhatsAppMessageViewHolder6)target).advanceProgress();
                break;
            default:
                // The message names the rejected kind; for example, kind 5 gives "kind 5".
                throw new IllegalArgumentException("kind " + kind);
        }

    }

    public KindedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
