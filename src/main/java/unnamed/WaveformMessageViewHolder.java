/*
 * RecyclerView row for an audio message, drawn in the Instagram style and always as outgoing. The
 * constructor fills the waveform with random bars and wires the play button. bindRow, bindSender
 * and bindMessageData then fill the status line, the date separator and the duration text for each
 * message. Playback progress is animated by progressTask, a DeferredAction2 of kind 9. It calls
 * advanceWaveform, which posts the task again on the main-thread handler every 100 ms until the
 * waveform is full, then resets the row. The views exposed through getMapFontCustomizableTextView,
 * getTimeView and getBottomTextView let shared code restyle this row's texts.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.masoudss.lib.WaveformSeekBar;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessageStatus;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class WaveformMessageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements BubbleStyle {
    /**
     * Playback flag. advanceWaveform clears it when the progress reaches the end.
     */
    public boolean playing;
    public final AudioMessageBinding binding;
    /**
     * Bound to the main looper, so every waveform step runs on the UI thread where the views may
     * be changed.
     */
    public final Handler handler;
    /**
     * One task reused for every step. Its run calls advanceWaveform on this holder.
     */
    public final DeferredAction2 progressTask;

    public WaveformMessageViewHolder(AudioMessageBinding binding, ChatScreenListener listener) {
        super((LinearLayout) binding.rootLayout);
        // Null check only, because the listener is not kept.
        listener.getClass();
        this.binding = binding;
        handler = new Handler(Looper.getMainLooper());
        progressTask = new DeferredAction2(9, this);
        WaveformSeekBar seekBar = (WaveformSeekBar) binding.waveformView;
        // Fills 100 fake bar heights. nextInt(1, 10) excludes 10, so each bar is 1 to 9. Every new
        // holder gets a different pattern.
        int[] samples = new int[100];
        for (int i = 0; i < 100; i++) {
            samples[i] = kotlin.random.Random.Default.nextInt(1, 10);
        }
        seekBar.setSampleFrom(samples);
        ((ImageButton) this.binding.playButton).setOnClickListener(new ClickAction(19, this));
        ((TextView) this.binding.separatorText).setVisibility(8);
    }

    @Override
    public final void clearBindings() {
    }

    @Override
    public final void bindRow(Message2 message, boolean showJustNow, boolean first, String label, boolean last) {
        message.getClass();
        AudioMessageBinding binding = this.binding;
        ((TextView) binding.statusText).setVisibility(8);
        MessageStatus status = message.getStatus();
        switch (status) {
            case SEEN:
                if (showJustNow) {
                    ((TextView) binding.statusText).setVisibility(0);
                    TextView statusView = (TextView) binding.statusText;
                    HashUtils.setTextResource(itemView, R.string.seen_just_now, statusView);
                }
                break;
            case CUSTOM:
                {
                    // For CUSTOM, the imageUrl field holds the status text. When it is null, the
                    // row falls back to the seen-just-now label, and only if showJustNow is set.
                    String text = message.imageUrl;
                    if (text != null) {
                        ((TextView) binding.statusText).setText(text);
                        ((TextView) binding.statusText).setVisibility(0);
                        return;
                    }
                    if (showJustNow) {
                        TextView statusView = (TextView) binding.statusText;
                        HashUtils.setTextResource(itemView, R.string.seen_just_now, statusView);
                        ((TextView) binding.statusText).setVisibility(0);
                        return;
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void bindSender(DateSeparatorItem separator, FontSpec fontSpec) {
        AudioMessageBinding binding = this.binding;
        // A null separator hides the separator line entirely.
        if (separator != null) {
            ((TextView) binding.separatorText).setVisibility(0);
            Date date = separator.getDate();
            String pattern = DateFormats.defaultPattern;
            // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
            String dateFormat = DateFormats.timePattern(separator.isTwelveHour);
            DateTimeSeparatorType type = separator.getType();
            // TODAY shows just the time. YESTERDAY shows the yesterday label, a comma and the
            // time. OTHER picks a longer form the further the date is from now.
            switch (type) {
                case TODAY:
                    ((TextView) binding.separatorText).setText(DateUtils.formatDate(dateFormat, date));
                    return;
                case YESTERDAY:
                    {
                        Object[] args = new Object[2];
                        args[0] = HashUtils.getString(R.string.yesterday, itemView);
                        TextView dayView = (TextView) binding.separatorText;
                        args[1] = DateUtils.formatDate(dateFormat, date);
                        HashUtils.setFormattedText(args, 2, "%s, %s", dayView);
                        return;
                    }
                case OTHER:
                    {
                        // Same week gives the weekday and time, and same year gives month, day and
                        // time. Anything older is formatted as month, day and year with no time.
                        Date today = DateUtils.now();
                        if (DateUtils.isSameWeek(today, date)) {
                            HashUtils.setFormattedDate("EEEE ", dateFormat, date, (TextView) binding.separatorText);
                            return;
                        }
                        if (DateUtils.isSameYear(today, date)) {
                            HashUtils.setFormattedDate("MMMM dd, ", dateFormat, date, (TextView) binding.separatorText);
                            return;
                        }
                        ((TextView) binding.separatorText).setText(DateUtils.formatDate("MMMM dd, yyyy", date));
                        return;
                    }
                default:
                    // Any separator type other than the three handled here goes to
                    // Preconditions2.throwNoWhenBranchMatched.
                    Preconditions2.throwNoWhenBranchMatched();
                    return;
            }
        }
        ((TextView) binding.separatorText).setVisibility(8);
    }

    @Override
    public final TextView getBottomTextView() {
        return (TextView) binding.statusText;
    }

    @Override
    public final void bindMessageData(Message2 message, TwitterUser user, boolean isGrouped, MessageStyle2 textSizes) {
        message.getClass();
        AudioMessageBinding binding = this.binding;
        // With no textSizes, the current sizes stay. Otherwise each size is an Instagram default
        // plus the user's difference, and unit 0 passes the result to setTextSize in pixels. For
        // example, a difference of 2 gives a 16-unit duration before conversion.
        if (textSizes != null) {
            ((TextView) binding.durationText).setTextSize(0, SizeUtils.toPx(textSizes.textSizeDifference + 14.0F));
            MessageApp app = MessageApp.INSTAGRAM;
            int bottomSize = SizeUtils.scale(app.defaultBottomTextSize() + textSizes.bottomTextSizeDifference);
            ((TextView) binding.statusText).setTextSize(0, bottomSize);
            ((TextView) binding.separatorText).setTextSize(0, SizeUtils.toPx(app.defaultSeparatorTextSize() + textSizes.separatorTextSizeDifference));
        }
        ((TextView) binding.durationText).setText(UiUtils.formatDuration(UiUtils.parseIntOrZero(message.text)));
    }

    @Override
    public final View getClickableView() {
        return itemView;
    }

    @Override
    public final Context getContext() {
        Context context = itemView.getContext();
        context.getClass();
        return context;
    }

    @Override
    public final Map getMapFontCustomizableTextView() {
        kotlin.Pair[] groups = new kotlin.Pair[2];
        TextStyle style = TextStyle.NORMAL;
        TextView[] views = new TextView[2];
        AudioMessageBinding binding = this.binding;
        views[0] = (TextView) binding.separatorText;
        views[1] = (TextView) binding.statusText;
        List list = ListUtils2.listOf(views);
        groups[0] = new kotlin.Pair(style, list);
        TextStyle semiboldStyle = TextStyle.SEMIBOLD;
        List boldList = SingleListFactory.listOf((TextView) binding.durationText);
        groups[1] = new kotlin.Pair(semiboldStyle, boldList);
        return MapsKt.mapOf(groups);
    }

    @Override
    public final MessageApp getMessageApp() {
        return MessageApp.INSTAGRAM;
    }

    @Override
    public final ViewGroup getRoot() {
        LinearLayout root = (LinearLayout) binding.rootLayout;
        root.getClass();
        return root;
    }

    @Override
    public final boolean isOutgoing() {
        return true;
    }

    @Override
    public final TextView getTimeView() {
        // The separator line serves as this row's time view.
        return (TextView) binding.separatorText;
    }

    /**
     * Each call adds 1 to the progress and posts progressTask again after 100 ms while the
     * progress is below the maximum. With a maximum of 100 starting from 0, that is 100 steps,
     * about ten seconds.
     */
    public final void advanceWaveform() {
        AudioMessageBinding binding = this.binding;
        if (((WaveformSeekBar) binding.waveformView).getProgress() < ((WaveformSeekBar) binding.waveformView).getMaxProgress()) {
            WaveformSeekBar seekBar = (WaveformSeekBar) binding.waveformView;
            seekBar.setProgress(seekBar.getProgress() + 1.0F);
            DeferredAction2 task = this.progressTask;
            handler.postDelayed(task, 100L);
            return;
        }
        ((WaveformSeekBar) binding.waveformView).setProgress(0.0F);
        playing = false;
        ((ImageButton) binding.playButton).setImageResource(R.drawable.ic_play_fill);
    }
}
