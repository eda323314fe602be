/*
 * Every 50 ms the timer turns elapsed time into a percent. It hands that percent to the
 * StoryAdapter, which it looks up in the host fragment's view on each tick, so the timer keeps no
 * view of its own.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

/**
 * Runs one story for its duration and fills the shown segment of the progress bars as it goes.
 * kind names the host: 0 FacebookStoryFragment, 1 StoryFragment; both lay the bars out in
 * R.id.recycler_view with a StoryAdapter. A new timer starts from an empty segment each time the
 * story is laid out again.
 */
public final class StoryCountdownTimer extends CountDownTimer {
    public final BaseBindingFragment fragment;
    public final long durationMillis;
    public final int kind;

    public StoryCountdownTimer(BaseBindingFragment fragment, long durationMillis, int kind) {
        // CountDownTimer ticks every 50 ms and calls onFinish once durationMillis has passed.
        super(durationMillis, 50L);
        this.fragment = fragment;
        this.durationMillis = durationMillis;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The percent is the elapsed share, computed in long before the int cast: 3000 ms with
        // 1500 left gives 1500 * 100 / 3000 = 50. A zero or negative duration would divide by
        // zero, so it shows the segment full.
        showProgress(durationMillis <= 0 ? 100 : (int) ((durationMillis - millisUntilFinished) * 100 / durationMillis));
    }

    @Override
    public void onFinish() {
        // CountDownTimer can skip the last tick when less than one interval remains, so onFinish
        // fills the segment to 100 itself.
        showProgress(100);
    }

    private void showProgress(int percent) {
        View view = fragment.getView();
        // The view is gone once the fragment left the screen; the last ticks then do nothing.
        RecyclerView recyclerView = view != null ? (RecyclerView) view.findViewById(R.id.recycler_view) : null;
        // A missing adapter or one of another type leaves the bars untouched, since instanceof is
        // false for null.
        if (recyclerView != null && recyclerView.getAdapter() instanceof StoryAdapter) {
            ((StoryAdapter) recyclerView.getAdapter()).setProgress(recyclerView, percent);
        }
    }
}
