/*
 * Defers a text update to a DisabledEmojiEditText, with the update chosen by an integer kind. One
 * kind sets a bold lead string followed by a plain string, rendered as HTML. The other builds a
 * multi-line status caption for a received photo message from its date and flags. The constructor
 * stores the kind and three untyped arguments, and run() casts them to the types that kind
 * expects, so a mismatched argument fails only when the runnable executes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.collections.EmptyList;

// Runs one of several deferred actions, selected by taskId, on the three stored arguments.
public final class DelayedStatusUpdate implements Runnable {
    /**
     * Only the values 17 and 25 are handled; any other value makes run() throw.
     */
    public final int taskId;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Nothing is checked here, so a wrong kind or wrong argument types surface only when run() is
     * called.
     */
    public DelayedStatusUpdate(int taskId, Object target, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        switch (task) {
            // Target must be a DisabledEmojiEditText and both arguments Strings; firstArg is
            // wrapped in bold tags, the combined markup passes through the UiUtils helper, and
            // Html.fromHtml parses it with flags 0, the legacy mode.
            case 17:
                ((DisabledEmojiEditText) this.target)
                        .setText(Html.fromHtml(UiUtils.replaceNewlinesWithBr("<b>" + (String) this.firstArg + "</b> " + (String) this.secondArg), 0));
                return;
            case 25:
                {
                    MessageViewHolder2 holder = (MessageViewHolder2) this.target;
                    Date date = (Date) this.firstArg;
                    Message2 message = (Message2) this.secondArg;
                    LayoutMessagesReceivedPhotoItemBinding binding = holder.getBinding();
                    ((DisabledEmojiEditText) binding.divider).setVisibility(0);
                    String defaultFormat = DateFormats.defaultPattern;
                    String status = DateUtils.formatDate(DateFormats.getTimeFormat(true), date);
                    String displayName = message.displayName;
                    // The name and time are also written through the helper here, but the setText
                    // at the end of this branch replaces that text.
                    if (displayName != null) {
                        UiUtils.setTextAndVisibility((DisabledEmojiEditText) binding.divider,
                                String.format("%s %s", Arrays.copyOf(new Object[]{displayName, DateUtils.formatDate(DateFormats.getTimeFormat(true), date)}, 2)),
                                false);
                        status = new StringBuilder(displayName).append(" ").append((Object) status).toString();
                    }
                    // A null or blank path is skipped; otherwise it becomes the first line, e.g.
                    // path a.jpg, name Ann and time 10:30 give a.jpg, newline, Ann 10:30.
                    String filePath = message.filePath;
                    if (filePath != null && !kotlin.text.StringsKt.isBlank(filePath)) {
                        status = new StringBuilder(filePath).append("\n").append((Object) status).toString();
                    }
                    String text;
                    // A message with isDeleted set shows only the uppercased deleted label above
                    // the status, and the other flags below are not applied.
                    if (message.isDeleted) {
                        String label = holder.getString(R.string.deleted).toUpperCase(Locale.ROOT);
                        text = new StringBuilder(label).append("\n").append((Object) status).toString();
                    } else {
                        if (message.forwarded) {
                            String label = holder.getString(R.string.pinned).toUpperCase(Locale.ROOT);
                            status = new StringBuilder(label).append("\n").append((Object) status).toString();
                        }
                        if (message.hasAttachment) {
                            // If the status is empty the label stands alone; otherwise it follows
                            // the separator string with single spaces, e.g. Ann 10:30 <sep> label.
                            if (status.length() == 0) {
                                status = holder.getString(R.string.forwarded).toUpperCase(Locale.ROOT);
                            } else {
                                String separator = holder.getString(R.string.twitter_dot_separator);
                                String label = holder.getString(R.string.forwarded).toUpperCase(Locale.ROOT);
                                status = status + " " + separator + " " + label;
                            }
                        }
                        // This reads the deleted field, distinct from isDeleted above, and appends
                        // the separator and the pin_on_top string to the status.
                        text = message.deleted
                                ? String.format("%s %s %s",
                                Arrays.copyOf(new Object[]{status, holder.getString(R.string.twitter_dot_separator),
                                holder.getString(R.string.pin_on_top)}, 3)) : status;
                    }
                    ((DisabledEmojiEditText) binding.divider).setText(text);
                    return;
                }
            default:
                // Reached for any kind other than 17 or 25, so the runnable fails when executed
                // rather than when built.
                throw new IllegalArgumentException("DelayedStatusUpdate: unknown kind");
        }
    }
}
