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
     * taskId selects the branch in run(). The three Object fields must hold the types that branch
     * casts them to, or run() throws ClassCastException.
     */
    public final int taskId;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public DelayedStatusUpdate(int taskId, Object target, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        // This is set only by case 16. It stays null in every other branch.
        MetricsSession metricsSession = null;
        switch (task) {
            case 11:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                    Listener listener = (Listener) this.firstArg;
                    Exception error = (Exception) this.secondArg;
                    // The error is forwarded together with the dispatcher's session id and
                    // reporter.
                    listener.onError(dispatcher.sessionId, dispatcher.reporter, error);
                    return;
                }
            case 12:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                    Listener listener = (Listener) this.firstArg;
                    Result result = (Result) this.secondArg;
                    listener.onResult(dispatcher.sessionId, dispatcher.reporter, result);
                    return;
                }
            case 15:
                {
                    EmojiSearch search = (EmojiSearch) this.target;
                    String query = (String) this.firstArg;
                    SearchCallback callback = (SearchCallback) this.secondArg;
                    List emptyResults = EmptyList.INSTANCE;
                    List results;
                    if (search.source != null) {
                        LinkedHashMap emojiMap = EmojiRegistry.emojiMap;
                        EmojiRegistry.ensureLoaded();
                        EmojiCategory[] categories = EmojiRegistry.categories;
                        // Queries of length 0 or 1 return an empty list without scanning.
                        if (query.length() > 1) {
                            ArrayList allEmojis = new ArrayList<>();
                            for (EmojiCategory category : categories) {
                                MutableCollectionUtils.addAll(IterableUtils.toList(category.getEmojis()), allEmojis);
                            }
                            ArrayList matches = new ArrayList<>();
                            int size = allEmojis.size();
                            int index = 0;
                            while (index < size) {
                                Object item = allEmojis.get(index);
                                index++;
                                Emoji emoji = (Emoji) item;
                                Iterator keywords = emoji.getKeywords().iterator();
                                // Keeps only the first keyword of each emoji that contains the query.
                                while (true) {
                                    SearchMatch match;
                                    if (keywords.hasNext()) {
                                        String keyword = (String) keywords.next();
                                        int matchStart = StringSearch.indexOf(keyword, query, 0, true, 2);
                                        if (matchStart >= 0) {
                                            // The match range runs from the match start up to, but
                                            // not including, start plus the query length. The
                                            // query "mil" found at index 1 of "smile" gives the
                                            // range 1 until 4.
                                            match = new SearchMatch(emoji, keyword, Ranges.until(matchStart, query.length() + matchStart));
                                        } else {
                                            match = null;
                                        }
                                        if (match == null) {
                                            continue;
                                        }
                                    } else {
                                        match = null;
                                    }
                                    if (match != null) {
                                        matches.add(match);
                                    }
                                    break;
                                }
                            }
                            Selector[] selectors = {new IndexedSelector(14), new IndexedSelector(15)};
                            results = IterableUtils.sortedWith(matches, new SelectorComparator(0, selectors));
                        } else {
                            results = emptyResults;
                        }
                    } else {
                        // A null source yields null here, which line 501 turns into the empty
                        // list. The callback therefore never receives null.
                        results = null;
                    }
                    List finalResults = results != null ? results : emptyResults;
                    // Results are delivered through the search's handler, not on the thread
                    // running this task.
                    search.handler.post(new ActionRunnable3(1, callback, finalResults));
                    return;
                }
            case 17:
                ((DisabledEmojiEditText) this.target)
                        .setText(Html.fromHtml(UiUtils.replaceNewlinesWithBr("<b>" + (String) this.firstArg + "</b> " + (String) this.secondArg), 0));
                return;
            case 23:
                {
                    MediaSourceEventRelay relay = (MediaSourceEventRelay) this.target;
                    Pair eventKey = (Pair) this.firstArg;
                    Result result = (Result) this.secondArg;
                    // The event key's first element is the Integer id and its second is the
                    // Reporter.
                    relay.eventDispatcher.listener.onResult((Integer) eventKey.first, (Reporter) eventKey.second, result);
                    return;
                }
            case 24:
                {
                    MediaSourceEventRelay relay = (MediaSourceEventRelay) this.target;
                    Pair eventKey = (Pair) this.firstArg;
                    Exception error = (Exception) this.secondArg;
                    relay.eventDispatcher.listener.onError((Integer) eventKey.first, (Reporter) eventKey.second, error);
                    return;
                }
            case 25:
                {
                    MessageViewHolder2 holder = (MessageViewHolder2) this.target;
                    Date date = (Date) this.firstArg;
                    Message2 message = (Message2) this.secondArg;
                    MessageBubbleBinding binding = holder.binding;
                    ((DisabledEmojiEditText) binding.leadingView).setVisibility(0);
                    String defaultFormat = DateFormats.defaultPattern;
                    // The status is built from the inside out, with the timestamp in the middle.
                    // For name N, time 10:30, file path P and a pinned message, it becomes
                    // "PINNED\nP\nN 10:30".
                    String status = DateUtils.formatDate(DateFormats.getTimeFormat(true), date);
                    String displayName = message.displayName;
                    if (displayName != null) {
                        UiUtils.setTextAndVisibility((DisabledEmojiEditText) binding.leadingView,
                                String.format("%s %s", Arrays.copyOf(new Object[]{displayName, DateUtils.formatDate(DateFormats.getTimeFormat(true), date)}, 2)),
                                false);
                        status = new StringBuilder(displayName).append(" ").append((Object) status).toString();
                    }
                    String filePath = message.filePath;
                    if (filePath != null && !StringSearch.isBlank(filePath)) {
                        status = new StringBuilder(filePath).append("\n").append((Object) status).toString();
                    }
                    String text;
                    // A deleted message shows only the DELETED label above the status. The pinned,
                    // forwarded and pin-on-top labels are dropped.
                    if (message.isDeleted) {
                        String label = holder.getString(R.string.deleted).toUpperCase(Locale.ROOT);
                        text = new StringBuilder(label).append("\n").append((Object) status).toString();
                    } else {
                        if (message.isPinned) {
                            String label = holder.getString(R.string.pinned).toUpperCase(Locale.ROOT);
                            status = new StringBuilder(label).append("\n").append((Object) status).toString();
                        }
                        if (message.isForwarded) {
                            // An empty status makes FORWARDED stand alone. Otherwise it is
                            // appended after the dot separator.
                            if (status.length() == 0) {
                                status = holder.getString(R.string.forwarded).toUpperCase(Locale.ROOT);
                            } else {
                                String separator = holder.getString(R.string.twitter_dot_separator);
                                String label = holder.getString(R.string.forwarded).toUpperCase(Locale.ROOT);
                                status = status + " " + separator + " " + label;
                            }
                        }
                        // Pin-on-top is added last, after the forwarded label, joined by the dot
                        // separator.
                        text = message.isPinnedOnTop
                                ? String.format("%s %s %s",
                                Arrays.copyOf(new Object[]{status, holder.getString(R.string.twitter_dot_separator),
                                holder.getString(R.string.pin_on_top)}, 3)) : status;
                    }
                    ((DisabledEmojiEditText) binding.leadingView).setText(text);
                    return;
                }
            case 26:
                {
                    MessageViewHolder6 holder = (MessageViewHolder6) this.target;
                    Date date = (Date) this.firstArg;
                    Message2 message = (Message2) this.secondArg;
                    MessageItemBinding2 binding = holder.binding;
                    String currentText = ((DisabledEmojiEditText) binding.backgroundView).getTextAsString();
                    String defaultFormat = DateFormats.defaultPattern;
                    // Unlike case 25, the time is appended to the text already in the view rather
                    // than to an empty string.
                    String status = AppendUtils.join(currentText, " ", DateUtils.formatDate(DateFormats.getTimeFormat(true), date));
                    String displayName = message.displayName;
                    if (displayName != null) {
                        status = new StringBuilder(displayName).append(" ").append((Object) status).toString();
                    }
                    String filePath = message.filePath;
                    if (filePath != null && !StringSearch.isBlank(filePath)) {
                        status = new StringBuilder(filePath).append("\n").append((Object) status).toString();
                    }
                    String text;
                    if (message.isDeleted) {
                        String label = holder.getString(R.string.deleted).toUpperCase(Locale.ROOT);
                        text = new StringBuilder(label).append("\n").append((Object) status).toString();
                    } else {
                        if (message.isPinned) {
                            String label = holder.getString(R.string.pinned).toUpperCase(Locale.ROOT);
                            status = new StringBuilder(label).append("\n").append((Object) status).toString();
                        }
                        if (message.isForwarded) {
                            if (status.length() == 0) {
                                status = holder.getString(R.string.forwarded).toUpperCase(Locale.ROOT);
                            } else {
                                String separator = holder.getString(R.string.twitter_dot_separator);
                                String label = holder.getString(R.string.forwarded).toUpperCase(Locale.ROOT);
                                status = status + " " + separator + " " + label;
                            }
                        }
                        text = message.isPinnedOnTop
                                ? String.format("%s %s %s",
                                Arrays.copyOf(new Object[]{status, holder.getString(R.string.twitter_dot_separator),
                                holder.getString(R.string.pin_on_top)}, 3)) : status;
                    }
                    ((DisabledEmojiEditText) binding.backgroundView).setText(text);
                    return;
                }
            case 27:
                ((SurfaceAttacher) this.target).attachSurface((SurfaceView) this.firstArg, (DeferredAction2) this.secondArg);
                return;
            default:
                {
                    PreviewFragment fragment = (PreviewFragment) this.target;
                    Integer position = (Integer) this.firstArg;
                    ArrayList messages = (ArrayList) this.secondArg;
                    androidx.recyclerview.widget.g adapter = fragment.getMessageAdapter();
                    if (adapter != null) {
                        // Both rows are clamped to 0. Position 1 refreshes row 0 twice, and
                        // position 5 refreshes rows 3 and 4.
                        adapter.notifyItemChanged(Math.max(0, position.intValue() - 2));
                    }
                    // The adapter is fetched again for the second notify, and each call is skipped
                    // independently when no adapter is present.
                    androidx.recyclerview.widget.g currentAdapter = fragment.getMessageAdapter();
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(Math.max(0, position.intValue() - 1));
                    }
                    ListIterator iterator = messages.listIterator(messages.size());
                    int lastIndex;
                    // Finds the last message for which isUnset() is false.
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            lastIndex = -1;
                            break;
                        }
                        if (!((Message2) iterator.previous()).isUnset()) {
                            // After previous(), nextIndex() equals the index of the element just
                            // returned.
                            lastIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    // When every message is unset, lastIndex stays -1 and no scroll happens. A
                    // missing recyclerView throws before scrolling.
                    if (lastIndex != -1) {
                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView.scrollToPosition(lastIndex);
                    }
                    return;
                }
        }
    }
}
