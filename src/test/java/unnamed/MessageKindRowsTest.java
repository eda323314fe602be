package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.request.Disposable;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;
import coil3.target.ImageViewTarget;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.ViewOnceMedia;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.masoudss.lib.WaveformSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ErrorCollector;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;

/**
 * The rows of each kind of message (photo, sticker, GIF, voice, call, contact, link, reply, system
 * message, ...), as the stored flags mark them, bound through MessageListAdapter as PreviewFragment
 * builds it, in every app style that offers the kind; the current user is ME. Message2's field names
 * do not tell the kinds: StoryDataReader fills them from the columns is_audio (hasError), is_system
 * (isVoiceNote), is_send_contact (isSystem), is_missed_call (isHidden), is_unread_messages_separator
 * (edited), is_call (hasFile), photos (mediaUrls), is_photo and mark_as_sticker (hasLocalFile,
 * hasDuration), link_preview_url (replyId), reply_message_id (mediaSize),
 * is_reply_status, status_content and status_owner_id (isFileItem, thumbnailUrl, duration),
 * mask_as_forwarded (hasAttachment), additional_content (filePath: a photo's caption, its content being the photo).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageKindRowsTest {
    private static final int ME = 1;
    private static final int BOB = 2;
    private static final String QUOTED = "Quoted words";
    private static final String URL = "https://example.com/page";
    private static final String PHOTO = "/photos/beach.jpg";
    private static final String STICKER = "/stickers/cat.png";

    private static final Kind VOICE = new Kind("voice", MessageApp::didSupportAudioMessage,
            m -> { m.hasError = true; m.text = "65"; m.filePath = "2048"; },
            app -> app == MessageApp.MESSAGES ? text("Audio recording").or(row -> shown(row, WaveformSeekBar.class)) : text("01:05"));
    private static final Kind CALL = new Kind("call", MessageApp::didSupportCallMessage,
            m -> { m.hasFile = true; m.filePath = "VIDEO"; m.text = "12 min"; },
            app -> text(app == MessageApp.INSTAGRAM ? "Video call" : "12 min"));
    private static final Kind GIF = new Kind("gif", app -> app == MessageApp.X || app == MessageApp.TWITTER,
            m -> { m.hasLocalFile = true; m.hasDuration = true; m.giphyMediaId = "gif-id"; }, app -> MessageKindRowsTest::showsGif);
    private static final Kind LINK = new Kind("link", MessageApp::didSupportLinkPreview, m -> {
        m.text = URL;
        m.replyId = URL;
        m.linkPreview = new MediaAttachment(URL, "Example page", "About it", null, null, "example.com",
                null, null, null, null, null, null, null, false);
    }, app -> text("Example page"));

    /** Every row is bound, and each that fails is reported. */
    @Rule public final ErrorCollector rows = new ErrorCollector();
    private Context context;
    private StoryChatViewModel model;
    private FrameLayout screen;

    /** The preview screen as the adapter sees it. */
    private final class Screen implements ChatScreenListener {
        @Override public FragmentActivity getActivity() { return null; }
        @Override public Integer getAccentColor() { return ME; }
        @Override public StoryChatViewModel getViewModel() { return model; }
        @Override public FontSpec getReactionState() { return null; }
        @Override public int getExtraTopPadding() { return 0; }
        @Override public void updateScreenBlurView(boolean visible) { }
        @Override public void handleHeaderAction(HeaderAction action) { }
        @Override public void updateViews(View bubbleView, View avatarView) { }
        @Override public void layoutViews(View bubbleView, View avatarView) { }
        @Override public void onFooterActionClick(FooterAction action, View view) { }
    }

    /** One kind of message: the apps whose composer offers it, how it is stored, what its row shows. */
    private static final class Kind {
        final String name;
        final Predicate<MessageApp> offered;
        final Consumer<Message2> mark;
        final Function<MessageApp, Predicate<View>> shows;

        Kind(String name, Predicate<MessageApp> offered, Consumer<Message2> mark, Function<MessageApp, Predicate<View>> shows) {
            this.name = name;
            this.offered = offered;
            this.mark = mark;
            this.shows = shows;
        }
    }

    /** The app's image loader, noting what the rows ask it to load. */
    private static final class Recorder implements ImageLoader {
        final ImageLoader loader;
        final List<ImageRequest> requests = new ArrayList<>();

        Recorder(ImageLoader loader) {
            this.loader = loader;
        }

        @Override public ImageRequest.Defaults getDefaults() { return loader.getDefaults(); }
        @Override public ComponentRegistry getComponents() { return loader.getComponents(); }
        @Override public MemoryCache getMemoryCache() { return loader.getMemoryCache(); }
        @Override public DiskCache getDiskCache() { return loader.getDiskCache(); }
        @Override public void shutdown() { loader.shutdown(); }
        @Override public ImageLoader.Builder newBuilder() { return loader.newBuilder(); }

        @Override
        public Disposable enqueue(ImageRequest request) {
            requests.add(request);
            return loader.enqueue(request);
        }

        @Override
        public Object execute(ImageRequest request, Continuation<? super ImageResult> continuation) {
            requests.add(request);
            return loader.execute(request, continuation);
        }
    }

    private Recorder images;

    @After
    public void tearDown() {
        SingletonImageLoader.reset();
    }

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        context = new ContextThemeWrapper(activity, R.style.AppTheme);
        screen = new FrameLayout(context);
        activity.setContentView(screen);
        images = new Recorder(SingletonImageLoader.get(context));
        SingletonImageLoader.setUnsafe(images);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Map<String, Object> state = new HashMap<>();
        state.put("KEY_STORY_ID", 1);
        state.put("KEY_APP", MessageApp.WHATSAPP.name());
        state.put("KEY_STATUS_BAR", IOSStatusBar.NONE.name());
        state.put("KEY_CUSTOM_THEME", false);
        model = new StoryChatViewModel(new SavedStateHandle(state), app.getChatRepository(), app.listHolder.getValue(),
                app.getFontRepository(), app.getFontRepository(), app.themeHolder.getValue());
    }

    /**
     * A conversation that opens with the quoted message, then one message of each kind from ME and
     * one from BOB; as the preview shows it (its messages are the ones that replies point at).
     */
    private MessageListAdapter adapter(MessageApp app, List<Kind> kinds) {
        List<Message2> messages = new ArrayList<>();
        messages.add(message(1, BOB, QUOTED));
        for (Kind kind : kinds) {
            for (int sender : new int[]{ME, BOB}) {
                Message2 message = message(messages.size() + 1, sender, "");
                kind.mark.accept(message);
                messages.add(message);
            }
        }
        return adapterOf(app, messages);
    }

    /** These messages as the preview shows them (they are the ones that replies point at). */
    private MessageListAdapter adapterOf(MessageApp app, List<Message2> messages) {
        model.storiesState.setValue(messages);
        Screen host = new Screen();
        MessageStyle2 style = new MessageStyle2(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, IOSStatusBar.NONE, TextStyle.NORMAL);
        MessageListAdapter adapter = new MessageListAdapter(context, app, new Story(1, new Date()), false,
                Arrays.asList(new TwitterUser(ME, "rgb(0, 0, 0)", "Me"), new TwitterUser(BOB, "rgb(0, 0, 0)", "Bob")),
                new ArrayList<>(), style, host, host, false);
        adapter.submitList(messages);
        return adapter;
    }

    private static Message2 message(int id, int sender, String text) {
        Message2 message = new Message2(id, id);
        message.groupIndex = sender;
        message.text = text;
        message.date = new Date();
        return message;
    }

    /** Binds every row of each app's conversation of the kinds it offers, checking what each shows. */
    private void bindEachKind(Kind... kinds) {
        for (MessageApp app : MessageApp.values()) {
            List<Kind> offered = new ArrayList<>();
            for (Kind kind : kinds) {
                if (kind.offered.test(app)) {
                    offered.add(kind);
                }
            }
            MessageListAdapter adapter = adapter(app, offered);
            for (int position = 1; position < adapter.getItemCount(); position++) {
                Kind kind = offered.get((position - 1) / 2);
                String row = app + " " + kind.name + (position % 2 == 1 ? " sent" : " received");
                images.requests.clear();
                try {
                    View view = bind(adapter, position).itemView;
                    assertTrue(row + ": " + describe(view), kind.shows.apply(app).test(view));
                } catch (Throwable failure) {
                    rows.addError(new AssertionError(row, failure));
                }
            }
        }
    }

    /** A row bound and shown on the screen (the rows set their text in posted runnables, which run once attached). */
    private RecyclerView.ViewHolder bind(MessageListAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(screen, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        screen.removeAllViews();
        screen.addView(holder.itemView);
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    /** A shown TextView (it and every parent visible) whose text holds the given text. */
    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row's views, for a failure's message. */
    private static String describe(View view) {
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append('#').append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? "(gone)" : "(invisible)");
        }
        if (view instanceof TextView) {
            out.append('"').append(((TextView) view).getText()).append('"');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(i == 0 ? "[" : ", ").append(describe(((ViewGroup) view).getChildAt(i)));
        }
        return view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 ? out.append(']').toString() : out.toString();
    }

    private static Predicate<View> text(String text) {
        return row -> findText(row, text) != null;
    }

    /** Whether the view is in the row and shown: it and each parent up to the row visible. */
    private static boolean shownIn(View row, View view) {
        for (; view != null && view.getVisibility() == View.VISIBLE; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view == row) {
                return true;
            }
        }
        return false;
    }

    private static boolean shown(View row, Class<? extends View> type) {
        if (type.isInstance(row) && shownIn(row, row)) {
            return true;
        }
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            if (row.getVisibility() == View.VISIBLE && shown(((ViewGroup) row).getChildAt(i), type)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the row shows an image view that draws this drawable resource. */
    private static boolean shownImage(View view, int drawable) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shownImage(((ViewGroup) view).getChildAt(i), drawable)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the row shows a GIF view that plays the GIF kind's GIPHY id. */
    private static boolean showsGif(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof FakeGifView && "gif-id".equals(((FakeGifView) view).getMediaId())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsGif(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The row asked the image loader for the file, into one of its shown image views where it names the view. */
    private Predicate<View> picture(String file) {
        return row -> images.requests.stream().anyMatch(request -> String.valueOf(request.getData()).contains(file)
                && (!(request.getTarget() instanceof ImageViewTarget) || shownIn(row, ((ImageViewTarget) request.getTarget()).getView())));
    }

    /**
     * Pictures: a photo in every app (a stored photo with a caption shows the caption, never its path: Telegram and
     * WhatsApp show captions), a sticker where the app offers stickers, a GIF in X and Twitter, a view-once photo in WhatsApp.
     */
    @Test
    public void pictureRowsShowTheirImage() {
        bindEachKind(
                new Kind("photo", app -> true, m -> m.mediaUrls = new ArrayList<>(Arrays.asList(PHOTO)), app -> picture(PHOTO)),
                new Kind("captioned photo", app -> true, m -> { m.hasLocalFile = true; m.text = PHOTO; m.filePath = "Sunny day"; },
                        app -> text(PHOTO).negate().and(app == MessageApp.TELEGRAM || app == MessageApp.WHATSAPP ? text("Sunny day") : row -> true)),
                new Kind("sticker", MessageApp::supportStickerMessage,
                        m -> { m.hasLocalFile = true; m.hasDuration = true; m.text = STICKER; }, app -> picture(STICKER)),
                GIF,
                new Kind("view once", MessageApp::didSupportViewOnceMedia, m -> m.viewOnceMedia = ViewOnceMedia.PHOTO, app -> text("Photo")));
    }

    /** A GIF shows by its GIPHY id in its own row and in a reply that quotes it (message 2, my GIF), in each app with stickers. */
    @Test
    public void gifsAndRepliesToThemShowTheGifById() {
        bindEachKind(new Kind("gif", MessageApp::supportStickerMessage, GIF.mark, GIF.shows),
                new Kind("reply to a gif", app -> app.supportStickerMessage() && app.supportedReplyMessage(),
                        m -> { m.text = "Nice"; m.mediaSize = 2; }, GIF.shows));
    }

    /**
     * Voice messages show their length (Messages: a recording), calls their subtitle (Instagram: the
     * kind of call), contacts the name, system messages their text.
     */
    @Test
    public void voiceCallContactAndSystemRowsShowTheirText() {
        bindEachKind(
                VOICE,
                CALL,
                new Kind("contact", MessageApp::didSupportSendContact, m -> { m.isSystem = true; m.text = "Carol"; }, app -> text("Carol")),
                new Kind("system", app -> true, m -> { m.isVoiceNote = true; m.text = "Bob joined"; }, app -> text("Bob joined")));
    }

    /**
     * A reply quotes the message it answers, a reply to a status shows the status (WhatsApp) or
     * whose story it answers, a link shows its preview's title.
     */
    @Test
    public void replyAndLinkRowsShowWhatTheyPointAt() {
        bindEachKind(
                new Kind("reply", MessageApp::supportedReplyMessage, m -> { m.text = "Answer"; m.mediaSize = 1; }, app -> text(QUOTED)),
                new Kind("status reply", MessageApp::supportedReplyStatusMessage, m -> {
                    m.text = "Nice";
                    m.isFileItem = true;
                    m.thumbnailUrl = "Status words";
                    m.duration = m.groupIndex == ME ? BOB : ME;
                }, app -> app == MessageApp.WHATSAPP ? text("Status words") : text("story").and(text("story story").negate())),
                LINK);
    }

    /** Markers: an unread separator, a deleted message (its text hidden), a missed call, a forwarded message. */
    @Test
    public void markerRowsShowTheirMarker() {
        bindEachKind(
                new Kind("unread", MessageApp::didSupportUnreadSeparator, m -> m.edited = true,
                        app -> text(app == MessageApp.WHATSAPP ? "UNREAD MESSAGES" : "Unread messages")),
                new Kind("deleted", MessageApp::supportedMaskAsDeletedMessage, m -> { m.isDeleted = true; m.text = "Gone words"; },
                        app -> text(app == MessageApp.MESSENGER ? "unsent a message" : "deleted").and(text("Gone words").negate())),
                new Kind("missed call", MessageApp::didSupportMissedCallMessage, m -> m.isHidden = true, app -> text("Missed voice call")),
                new Kind("forwarded", MessageApp::supportedForwardMessage, m -> { m.text = "Passed on"; m.hasAttachment = true; },
                        app -> app == MessageApp.MESSENGER || app == MessageApp.INSTAGRAM ? text("forwarded a message")
                                : text("Forwarded").or(row -> shownIn(row, row.findViewById(R.id.attachment_view)))));
    }

    /**
     * Messages: the details of my and Bob's texts and calls name the flags stored on them (is_edited in starred, is_pinned
     * in forwarded, is_pinned_on_top in deleted, mask_as_forwarded in hasAttachment; a call is not forwarded): pinned is not pin on top.
     */
    @Test
    public void messagesDetailsNameTheStoredFlags() {
        for (Consumer<Message2> kind : Arrays.<Consumer<Message2>>asList(m -> m.text = "Hi", CALL.mark)) {
            for (int sender : new int[]{ME, BOB}) {
                Message2 pinned = message(1, sender, "");
                Message2 onTop = message(2, sender, "");
                kind.accept(pinned);
                kind.accept(onTop);
                pinned.starred = true;
                pinned.forwarded = true;
                pinned.hasAttachment = true;
                onTop.deleted = true;
                MessageListAdapter adapter = adapterOf(MessageApp.MESSAGES, Arrays.asList(pinned, onTop));
                for (Message2 message : Arrays.asList(pinned, onTop)) {
                    RecyclerView.ViewHolder holder = bind(adapter, message.index - 1);
                    ((MessageRow) holder).bindRow(message, true, true, null, false); // with its details shown
                    String row = holder.getClass().getSimpleName() + ": " + describe(holder.itemView);
                    assertEquals(row, message == pinned, findText(holder.itemView, kind == CALL.mark ? "EDITED · PINNED" : "EDITED · PINNED · FORWARDED") != null);
                    assertEquals(row, message == onTop, findText(holder.itemView, "PIN ON TOP") != null);
                }
            }
        }
    }

    /**
     * WhatsApp: Bob's text, link and photo and my link show the marks stored on them: the pin (is_pinned, in forwarded), the star
     * (is_starred, in isStarredItem), the edited label (is_edited, in starred; a photo has none) and the forwarded mark
     * (mask_as_forwarded, in hasAttachment).
     */
    @Test
    public void whatsAppRowsShowTheirStoredMarks() {
        Consumer<Message2> photo = m -> { m.hasLocalFile = true; m.text = PHOTO; };
        Consumer<Message2> sentLink = m -> { LINK.mark.accept(m); m.groupIndex = ME; };
        for (Consumer<Message2> kind : Arrays.<Consumer<Message2>>asList(m -> m.text = "Hi", LINK.mark, photo, sentLink)) {
            Message2 message = message(1, BOB, "");
            kind.accept(message);
            message.forwarded = true;
            message.isStarredItem = true;
            message.starred = true;
            message.hasAttachment = true;
            View row = bind(adapterOf(MessageApp.WHATSAPP, Collections.singletonList(message)), 0).itemView;
            assertTrue(describe(row), shownImage(row, R.drawable.ic_mappin) && shownImage(row, R.drawable.ic_star_fill_circle)
                    && (kind == photo ? text("Forwarded") : text("Edited")).test(row)
                    && (kind != sentLink || text("Forwarded").test(row)));
        }
    }

    /** WhatsApp's received voice message: a pause stops its progress, and play after a pause plays on at one speed. */
    @Test
    public void aPausedVoiceMessageStopsAndPlaysOnAtOneSpeed() {
        View row = bind(adapter(MessageApp.WHATSAPP, Collections.singletonList(VOICE)), 2).itemView;
        View play = row.findViewById(R.id.play_image_view);
        SeekBar bar = row.findViewById(R.id.seek_bar);
        ShadowLooper main = shadowOf(Looper.getMainLooper());

        play.performClick();
        main.idleFor(Duration.ofMillis(550));
        int played = bar.getProgress();
        play.performClick();
        main.idleFor(Duration.ofSeconds(1));
        assertEquals(played, bar.getProgress());

        // Play, pause and play again at once: one step each 100 ms.
        play.performClick();
        play.performClick();
        play.performClick();
        main.idleFor(Duration.ofSeconds(1));
        assertEquals(played + 10, bar.getProgress());
    }

    /** WhatsApp's received link and call rows date a message of another year with its year. */
    @Test
    public void anOtherYearsDateShowsItsYear() {
        Calendar then = Calendar.getInstance();
        then.add(Calendar.YEAR, -1);
        List<Message2> messages = new ArrayList<>();
        for (Kind kind : Arrays.asList(LINK, CALL)) {
            Message2 message = message(messages.size() + 1, BOB, "");
            kind.mark.accept(message);
            message.dateSeparator = new DateSeparatorItem(message.messageId, message.messageId);
            message.dateSeparator.type = DateTimeSeparatorType.OTHER;
            message.dateSeparator.dateTime = then.getTime();
            messages.add(message);
        }
        MessageListAdapter adapter = adapterOf(MessageApp.WHATSAPP, messages);
        for (int position = 0; position < messages.size(); position++) {
            View row = bind(adapter, position).itemView;
            assertNotNull(describe(row), findText(row, String.valueOf(then.get(Calendar.YEAR))));
        }
    }

    /**
     * Times read as clock times: an afternoon call with no subtitle in Instagram's and Messenger's call rows shows no
     * AM/PM after its 24-hour hour, and LINE's and KakaoTalk's date separators have a colon in their time.
     */
    @Test
    public void rowTimesReadAsClockTimes() {
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(Calendar.HOUR_OF_DAY, 15);
        afternoon.set(Calendar.MINUTE, 30);
        for (MessageApp app : Arrays.asList(MessageApp.INSTAGRAM, MessageApp.MESSENGER, MessageApp.LINE, MessageApp.KAKAOTALK)) {
            for (int sender : new int[]{ME, BOB}) {
                Message2 message = message(1, sender, "Hello");
                if (app.didSupportCallMessage()) {
                    CALL.mark.accept(message);
                    message.text = ""; // no subtitle: the row shows the call's time
                    message.date = afternoon.getTime();
                } else {
                    message.dateSeparator = new DateSeparatorItem(1, 1);
                    message.dateSeparator.type = DateTimeSeparatorType.OTHER;
                    message.dateSeparator.dateTime = afternoon.getTime();
                    message.date = new Date(afternoon.getTimeInMillis() + 3_600_000); // the row's own time, 16:30
                }
                View row = bind(adapterOf(app, Collections.singletonList(message)), 0).itemView;
                assertTrue(app + ": " + describe(row), findText(row, "15:30") != null && findText(row, "15:30 PM") == null);
            }
        }
    }

    /**
     * A Messenger row of a sent text, link, photo or voice message, bound to a forwarded message that is SENT and then, recycled,
     * to a seen reply: the seen avatar keeps no tint of the tick, and the text and link rows show the reply arrow.
     */
    @Test
    public void aRecycledMessengerRowShowsOnlyItsNewMessage() {
        // For each kind: its status view, and the view that shows the reply or forward arrow (none for photo and voice).
        Object[][] kinds = {
                {(Consumer<Message2>) m -> { }, R.id.status_image_view, R.id.tail_image_view},
                {LINK.mark, R.id.row_text_view, R.id.reply_message_text_view},
                {(Consumer<Message2>) m -> m.mediaUrls = new ArrayList<>(Arrays.asList(PHOTO)), R.id.fifth, View.NO_ID},
                {VOICE.mark, R.id.status_view, View.NO_ID}};
        for (Object[] kind : kinds) {
            Message2 forwarded = message(2, ME, "Passed on");
            Message2 reply = message(3, ME, "Answer");
            for (Message2 message : Arrays.asList(forwarded, reply)) {
                ((Consumer<Message2>) kind[0]).accept(message);
            }
            forwarded.hasAttachment = true;
            forwarded.setStatus("SENT");
            reply.mediaSize = 1;
            MessageListAdapter adapter = adapterOf(MessageApp.MESSENGER, Arrays.asList(message(1, BOB, QUOTED), forwarded, reply));
            RecyclerView.ViewHolder holder = bind(adapter, 1);
            adapter.bindViewHolder(holder, 2);
            shadowOf(Looper.getMainLooper()).idle();

            String row = holder.getClass().getSimpleName();
            assertNull(row, ((ImageView) holder.itemView.findViewById((int) kind[1])).getImageTintList());
            if ((int) kind[2] != View.NO_ID) {
                TextView arrow = holder.itemView.findViewById((int) kind[2]);
                assertEquals(row, R.drawable.ic_arrowshape_turn_up_left_fill, shadowOf(arrow.getCompoundDrawables()[0]).getCreatedFromResId());
            }
        }
    }

    /** Instagram: a reply row, recycled from a reply to a GIF to a reply to a photo, shows that photo and no GIF. */
    @Test
    public void aRecycledInstagramReplyShowsOnlyItsQuotedPhoto() {
        Message2 gif = message(1, BOB, "");
        GIF.mark.accept(gif);
        Message2 photo = message(2, BOB, "");
        photo.mediaUrls = new ArrayList<>(Arrays.asList(PHOTO));
        for (int sender : new int[]{ME, BOB}) {
            Message2 toGif = message(3, sender, "Nice");
            toGif.mediaSize = 1;
            Message2 toPhoto = message(4, sender, "Right");
            toPhoto.mediaSize = 2;
            MessageListAdapter adapter = adapterOf(MessageApp.INSTAGRAM, Arrays.asList(gif, photo, toGif, toPhoto));
            RecyclerView.ViewHolder holder = bind(adapter, 2);
            images.requests.clear();
            adapter.bindViewHolder(holder, 3);
            shadowOf(Looper.getMainLooper()).idle();

            String row = holder.getClass().getSimpleName();
            assertFalse(row, showsGif(holder.itemView));
            assertTrue(row, picture(PHOTO).test(holder.itemView));
        }
    }

    /**
     * WhatsApp's rows of each kind, sent and received, date a message of earlier this year (1 January) without its
     * year and one of last year with it.
     */
    @Test
    public void whatsAppDatesShowTheYearOnlyForAnotherYear() {
        List<Consumer<Message2>> kinds = Arrays.asList(m -> m.text = "Hello", LINK.mark, CALL.mark, VOICE.mark,
                m -> { m.isSystem = true; m.text = "Carol"; }, m -> m.mediaUrls = new ArrayList<>(Arrays.asList(PHOTO)));
        for (int years : new int[]{0, -1}) {
            Calendar then = Calendar.getInstance();
            then.set(Calendar.DAY_OF_YEAR, 1);
            then.add(Calendar.YEAR, years);
            String year = String.valueOf(then.get(Calendar.YEAR));
            for (Consumer<Message2> kind : kinds) {
                for (int sender : new int[]{ME, BOB}) {
                    Message2 message = message(1, sender, "");
                    kind.accept(message);
                    message.dateSeparator = new DateSeparatorItem(1, 1);
                    message.dateSeparator.type = DateTimeSeparatorType.OTHER;
                    message.dateSeparator.dateTime = then.getTime();
                    View row = bind(adapterOf(MessageApp.WHATSAPP, Collections.singletonList(message)), 0).itemView;
                    rows.checkSucceeds(() -> { assertEquals(describe(row), years != 0, findText(row, year) != null); return null; });
                }
            }
        }
    }

    /** WhatsApp's sent and received link rows show the words of a message around its link. */
    @Test
    public void whatsAppLinkRowsShowTheirText() {
        for (int sender : new int[]{ME, BOB}) {
            Message2 message = message(1, sender, "");
            LINK.mark.accept(message);
            message.text = "Look at " + URL;
            View row = bind(adapterOf(MessageApp.WHATSAPP, Collections.singletonList(message)), 0).itemView;
            assertNotNull(describe(row), findText(row, "Look at"));
        }
    }
}
