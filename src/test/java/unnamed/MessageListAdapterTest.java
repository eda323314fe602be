package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.IOSStatusBar;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat's message list: a conversation bound through MessageListAdapter as PreviewFragment
 * builds it (the screen, a ChatScreenListener over the preview's view model, is both its view
 * model and its listener; the current user is ME).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListAdapterTest {
    private static final int ME = 1;
    private static final int BOB = 2;
    private static final int ANN = 3;

    private final List<TwitterUser> group = Arrays.asList(
            new TwitterUser(ME, "rgb(0, 0, 0)", "Me"), new TwitterUser(BOB, "rgb(0, 0, 0)", "Bob"), new TwitterUser(ANN, "rgb(0, 0, 0)", "Ann"));
    private Context context;
    private StoryChatViewModel model;
    private FrameLayout screen;
    /** The chat's font. */
    private FontSpec font;

    /** The preview screen as the adapter sees it. */
    private final class Screen implements ChatScreenListener {
        @Override public FragmentActivity getActivity() { return null; }
        @Override public Integer getAccentColor() { return ME; }
        @Override public StoryChatViewModel getViewModel() { return model; }
        @Override public FontSpec getReactionState() { return font; }
        @Override public int getExtraTopPadding() { return 0; }
        @Override public void updateScreenBlurView(boolean visible) { }
        @Override public void handleHeaderAction(HeaderAction action) { }
        @Override public void updateViews(View bubbleView, View avatarView) { }
        @Override public void layoutViews(View bubbleView, View avatarView) { }
        @Override public void onFooterActionClick(FooterAction action, View view) { }
    }

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        context = new ContextThemeWrapper(activity, R.style.AppTheme);
        screen = new FrameLayout(context);
        activity.setContentView(screen);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Map<String, Object> state = new HashMap<>();
        state.put("KEY_STORY_ID", 1);
        state.put("KEY_APP", MessageApp.TELEGRAM.name());
        state.put("KEY_STATUS_BAR", IOSStatusBar.NONE.name());
        state.put("KEY_CUSTOM_THEME", false);
        model = new StoryChatViewModel(new SavedStateHandle(state), app.getChatRepository(), app.listHolder.getValue(),
                app.getFontRepository(), app.getFontRepository(), app.themeHolder.getValue());
    }

    private static Message2 message(int id, int sender, String text, String status) {
        Message2 message = new Message2(id, id);
        message.groupIndex = sender;
        message.text = text;
        message.setStatus(status);
        message.date = new Date();
        return message;
    }

    /** As PreviewFragment.updateMessageList builds it. */
    private MessageListAdapter adapter(MessageApp app, List<TwitterUser> users, List<Message2> messages) {
        return adapter(app, new Story(1, new Date()), users, messages);
    }

    /** As PreviewFragment.updateMessageList builds it for a chat with these settings. */
    private MessageListAdapter adapter(MessageApp app, Story chat, List<TwitterUser> users, List<Message2> messages) {
        Screen host = new Screen();
        MessageStyle2 style = new MessageStyle2(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, IOSStatusBar.NONE, TextStyle.NORMAL);
        MessageListAdapter adapter = new MessageListAdapter(context, app, chat, false,
                new ArrayList<>(users), new ArrayList<>(), style, host, host, false);
        adapter.submitList(messages);
        return adapter;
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
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<Message2> conversation() {
        Message2 hello = message(1, BOB, "Hello there", "SEEN");
        DateSeparatorItem today = new DateSeparatorItem(1, 1);
        today.type = DateTimeSeparatorType.TODAY;
        today.dateTime = new Date();
        hello.dateSeparator = today;
        return Arrays.asList(hello, message(2, BOB, "How are you", "SEEN"), message(3, ANN, "Hi all", "SEEN"),
                message(4, ME, "Fine, thanks", "SEEN"));
    }

    /**
     * Each app's style binds every row of a conversation with its text, on the side of its sender.
     */
    @Test
    public void aConversationRendersInEachAppsStyle() {
        for (MessageApp app : MessageApp.values()) {
            MessageListAdapter adapter = adapter(app, group, conversation());
            for (int position = 0; position < 4; position++) {
                Message2 message = (Message2) adapter.getCurrentList().get(position);
                RecyclerView.ViewHolder holder = bind(adapter, position);
                // Some rows (Tinder's received text) set their text from a background coroutine.
                ChatScreensSupport.waitUntil(() -> findText(holder.itemView, message.text) != null);
                assertNotNull(app + " row " + position, findText(holder.itemView, message.text));
                if (holder instanceof MessageRow && app != MessageApp.SNAPCHAT) { // Snapchat's one row type has no sides
                    assertEquals(app + " row " + position, message.groupIndex == ME, ((MessageRow) holder).isOutgoing());
                }
            }
        }
    }

    /** Telegram: the sender is named once per run, the date only above its message, the status by its icon. */
    @Test
    public void telegramRowsShowSenderDateAndStatus() {
        List<Message2> messages = new ArrayList<>(conversation());
        messages.add(message(5, ME, "Are you there?", "FAILED"));
        MessageListAdapter adapter = adapter(MessageApp.TELEGRAM, group, messages);
        String today = context.getString(R.string.today);

        View first = bind(adapter, 0).itemView;
        assertNotNull(findText(first, today));
        assertNotNull(findText(first, "Bob"));
        View second = bind(adapter, 1).itemView;
        assertNull(findText(second, today));
        assertNull(findText(second, "Bob"));
        assertNotNull(findText(bind(adapter, 2).itemView, "Ann"));

        TelegramMessageViewHolder2 seen = (TelegramMessageViewHolder2) bind(adapter, 3);
        TextView time = (TextView) seen.getBinding().timeText;
        assertEquals(R.drawable.ic_double_check_tele, shadowOf(time.getCompoundDrawables()[2]).getCreatedFromResId());
        assertEquals(View.GONE, ((View) seen.getBinding().failedIcon).getVisibility());
        TelegramMessageViewHolder2 failed = (TelegramMessageViewHolder2) bind(adapter, 4);
        assertEquals(View.VISIBLE, ((View) failed.getBinding().failedIcon).getVisibility());
        assertNull(((TextView) failed.getBinding().timeText).getCompoundDrawables()[2]);
    }

    /** Instagram with a custom theme: the last message, above the theme's slot that ends the list, shows its status. */
    @Test
    public void theLastMessageAboveAThemesSlotShowsItsStatus() {
        Message2 slot = new Message2(Integer.MIN_VALUE, Integer.MIN_VALUE); // as PreviewCallback adds it
        slot.groupIndex = Integer.MIN_VALUE;
        MessageListAdapter adapter = adapter(MessageApp.INSTAGRAM, new SwitchStateUpdate(true, 0).applyTo(new Story(1, new Date())), group,
                Arrays.asList(message(1, BOB, "Hi", "SEEN"), message(2, ME, "Fine", "SEEN"), slot));
        assertNotNull(findText(bind(adapter, 1).itemView, context.getString(R.string.seen_just_now)));
    }

    /** Messenger with a custom theme: my texts that answer nothing, in the theme's gradient rows, show. */
    @Test
    public void messengerThemedSentTextsShow() {
        MessageListAdapter adapter = adapter(MessageApp.MESSENGER, new SwitchStateUpdate(true, 0).applyTo(new Story(1, new Date())), group,
                Arrays.asList(message(1, ME, "One", "SEEN"), message(2, ME, "Two", "SEEN")));
        assertNotNull(findText(bind(adapter, 0).itemView, "One"));
        assertNotNull(findText(bind(adapter, 1).itemView, "Two"));
    }

    /** WhatsApp: after a shorter mention with the same start ("@bo and @bob"), the longer one is coloured to its end. */
    @Test
    public void aLongerMentionAfterAShorterOneIsColouredWhole() {
        MessageListAdapter adapter = adapter(MessageApp.WHATSAPP, group, Collections.singletonList(message(1, ME, "@bo and @bob", "SEEN")));
        Spanned shown = (Spanned) findText(bind(adapter, 0).itemView, "@bo and @bob").getText();
        int name = shown.toString().indexOf("bob");

        ForegroundColorSpan[] colours = shown.getSpans(name + 1, name + 2, ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        assertEquals(name + 3, shown.getSpanEnd(colours[0]));
    }

    /**
     * Messenger's system row: italic markers before a bold part leave both styles on their own
     * words ("Bob" italic, "today" bold) once all markers are gone.
     */
    @Test
    public void markersBeforeABoldPartLeaveItsStyleOnItsWords() {
        Message2 joined = message(1, BOB, "__Bob__ joined **today**", "SEEN");
        joined.isVoiceNote = true; // a system message
        MessageListAdapter adapter = adapter(MessageApp.MESSENGER, group, Collections.singletonList(joined));
        Spanned shown = (Spanned) findText(bind(adapter, 0).itemView, "Bob joined today").getText();

        List<String> styled = new ArrayList<>();
        for (TypefaceSpan span : shown.getSpans(0, shown.length(), TypefaceSpan.class)) {
            styled.add(shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString());
        }
        Collections.sort(styled);
        assertEquals(Arrays.asList("Bob", "today"), styled);
    }

    /** A run of one sender joins up: inner corners are squared and only its last bubble has a tail. */
    @Test
    public void aRunOfOneSenderIsJoinedIntoOneGroup() {
        MessageListAdapter adapter = adapter(MessageApp.TELEGRAM, group, Arrays.asList(
                message(1, BOB, "one", "SEEN"), message(2, BOB, "two", "SEEN"), message(3, BOB, "three", "SEEN"),
                message(4, ME, "four", "SEEN")));
        assertEquals(Collections.singletonList(Corner.BOTTOM_LEFT), adapter.getBubbleCorners(0));
        assertEquals(Arrays.asList(Corner.TOP_LEFT, Corner.BOTTOM_LEFT), adapter.getBubbleCorners(1));
        assertEquals(Collections.singletonList(Corner.TOP_LEFT), adapter.getBubbleCorners(2));
        assertTrue(adapter.getBubbleCorners(3).isEmpty());
        assertFalse(adapter.shouldShowTail(0));
        assertFalse(adapter.shouldShowTail(1));
        assertTrue(adapter.shouldShowTail(2));
        assertTrue(adapter.shouldShowTail(3));
    }

    /**
     * With the time format used everywhere and the 24-hour clock off, a date separator set to the
     * 12-hour clock shows its time with AM/PM and one set to the 24-hour clock the 24-hour time:
     * on a sent Messages text, a received Messenger text (Bob's) and a sent Instagram text.
     */
    @Test
    public void aSeparatorsTimeFollowsItsClock() {
        AbstractValueEncoder.preferences.edit().putBoolean("apply_time_format_separator_for_all", true)
                .putBoolean("time_format_24h", false).commit();
        font = new AppFontSpec(TextStyle.NORMAL);
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(Calendar.HOUR_OF_DAY, 15);
        afternoon.set(Calendar.MINUTE, 30);
        for (MessageApp app : new MessageApp[]{MessageApp.MESSAGES, MessageApp.MESSENGER, MessageApp.INSTAGRAM}) {
            for (boolean twelveHour : new boolean[]{true, false}) {
                Message2 row = message(1, app == MessageApp.MESSENGER ? BOB : ME, "Fine, thanks", "SEEN");
                row.dateSeparator = new DateSeparatorItem(1, 1);
                row.dateSeparator.type = DateTimeSeparatorType.TODAY;
                row.dateSeparator.dateTime = afternoon.getTime();
                row.dateSeparator.isTwelveHour = twelveHour;
                View view = bind(adapter(app, group, Collections.singletonList(row)), 0).itemView;
                String time = twelveHour ? "03:30 PM" : "15:30";
                String shown = app == MessageApp.MESSAGES ? context.getString(R.string.today) + " " + time : time;
                assertNotNull(app + " " + time, findText(view, shown));
            }
        }
    }

    /**
     * KakaoTalk: my row that showed a message's custom status (stored in custom_status), bound
     * again to a seen message, shows "Read" and no longer the custom status.
     */
    @Test
    public void aRecycledKakaoTalkRowShowsReadForASeenMessage() {
        Message2 custom = message(1, ME, "On my way", "CUSTOM");
        custom.imageUrl = "Sent from the car";
        MessageListAdapter adapter = adapter(MessageApp.KAKAOTALK, group, Arrays.asList(custom, message(2, ME, "Here", "SEEN")));
        KakaoTalkMessageViewHolder holder = (KakaoTalkMessageViewHolder) bind(adapter, 0);
        TextView label = holder.getBinding().readTextView;
        assertEquals("Sent from the car", label.getText().toString());

        adapter.bindViewHolder(holder, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(context.getString(R.string.read), label.getText().toString());
    }

    /**
     * WhatsApp's encryption notice (the row of a date separator added to the chat, whose id is negative) in the app's font
     * shows its lock, which grows with the separator's size step.
     */
    @Test
    public void theEncryptionNoticesLockFollowsTheSeparatorSize() {
        font = new AppFontSpec(TextStyle.NORMAL);
        Screen host = new Screen();
        MessageStyle2 style = new MessageStyle2(0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, false, IOSStatusBar.NONE, TextStyle.NORMAL);
        MessageListAdapter adapter = new MessageListAdapter(context, MessageApp.WHATSAPP, new Story(1, new Date()), false,
                new ArrayList<>(group), new ArrayList<>(), style, host, host, false);
        adapter.submitList(Collections.singletonList(message(-1, ME, "", "SEEN")));

        Spanned notice = (Spanned) ((TextView) ((DateSeparatorViewHolder) bind(adapter, 0)).binding.titleText).getText();
        IconSpan[] lock = notice.getSpans(0, notice.length(), IconSpan.class);
        assertEquals(1, lock.length);
        assertEquals(UiUtils.dpToPx(4 + 11.0f), lock[0].getDrawable().getBounds().width());
    }
}
