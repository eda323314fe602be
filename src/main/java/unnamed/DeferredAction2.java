/*
 * Runnable that carries out one of three deferred actions, chosen by the kind number given at
 * construction. The target object must be of the type that kind casts it to, or run fails with a
 * ClassCastException. Kind 9 is how WaveformMessageViewHolder steps its waveform. That holder
 * builds one instance with itself as target and reposts it through a Handler, so each run is one
 * animation step.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.base.Ascii;
import com.google.common.util.concurrent.Futures;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Future;

import okhttp3.Call;

public final class DeferredAction2 implements Runnable {
    /**
     * Selects the branch in run: 6, 9 and 24 are handled, and any other value throws when run is
     * called.
     */
    public final int kind;
    /**
     * Object the chosen action works on, cast in run to the type its kind expects.
     */
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        int goneVisibility = 8;
        int index = 0;
        int showClear = 1;
        switch (kind) {
            case 6:
                {
                    // Measures the video view at exactly its current width and height, then lays
                    // it out at its current bounds. This forces a full measure and layout pass
                    // without changing its size or position.
                    View view = (GPHVideoPlayerView) this.target;
                    int mode = GPHVideoPlayerView.m;
                    view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                    view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    return;
                }
            // Each run moves the waveform one step. advanceWaveform decides whether this same task
            // is posted again.
            case 9:
                ((WaveformMessageViewHolder) this.target).advanceWaveform();
                return;
            case 24:
                ((Call) this.target).cancel();
                return;
            // An unknown kind only fails here, when the task runs, not when it is constructed.
            default:
                throw new IllegalArgumentException("DeferredAction2: kind " + kind);
        }
    }

    public DeferredAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
