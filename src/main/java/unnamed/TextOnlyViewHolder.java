/*
 * Turns any of several binding types into one holder that formats a single text view. Each public
 * constructor pulls the root and the text view out of its binding and fixes the MessageApp.
 * bindRow then applies the style's text size and the message text through the formatter methods
 * the class inherits. Font customisation sees only that one text view, under NORMAL.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A system notice of a chat (a line of text across the conversation) in the style of Messages,
 * Telegram, Tinder, WhatsApp, Threads, X, LINE or Snapchat: the constructor used picks the app.
 */
public final class TextOnlyViewHolder extends RecyclerView.ViewHolder implements MessageTextFormatter {
    private final MessageApp messageApp;
    private final DisabledEmojiEditText textView;

    /**
     * Every public constructor funnels here, so the app stays fixed for the holder's life.
     */
    private TextOnlyViewHolder(View root, DisabledEmojiEditText textView, MessageApp messageApp) {
        super(root);
        this.textView = textView;
        this.messageApp = messageApp;
    }

    /** Messages (the binding of kind 4: root, clickable view, text view). */
    public TextOnlyViewHolder(SlotHolder binding) {
        this((View) binding.primary, (DisabledEmojiEditText) binding.tertiary, MessageApp.MESSAGES);
    }

    /** Telegram. */
    public TextOnlyViewHolder(SystemMessageViewHolder binding) {
        this(binding.root, binding.textView, MessageApp.TELEGRAM);
    }

    /** Tinder. */
    public TextOnlyViewHolder(SystemMessageViewHolder binding, char tinder) {
        this(binding.root, binding.textView, MessageApp.TINDER);
    }

    /** WhatsApp. */
    public TextOnlyViewHolder(SystemMessageViewHolder binding, int whatsApp) {
        this(binding.root, binding.textView, MessageApp.WHATSAPP);
    }

    /** Threads. */
    public TextOnlyViewHolder(SystemMessageViewHolder binding, byte threads) {
        this(binding.root, binding.textView, MessageApp.THREADS);
    }

    /** X. */
    public TextOnlyViewHolder(SystemMessageViewHolder binding, long x) {
        this(binding.root, binding.textView, MessageApp.X);
    }

    /** LINE (the binding of kind 4: its root and text view). */
    public TextOnlyViewHolder(ItemBinding binding) {
        this((View) binding.primary, (DisabledEmojiEditText) binding.secondary, MessageApp.LINE);
    }

    /** Snapchat. */
    public TextOnlyViewHolder(SystemNoticeBinding binding) {
        this(binding.root, binding.textView, MessageApp.SNAPCHAT);
    }

    @Override
    public void bindRow(Message2 message, MessageStyle2 textSizeConfig) {
        // The size comes from the style config, then the message's text is set into the same view.
        applyTextSize(getContext(), textView, textSizeConfig);
        setFormattedText(getContext(), textView, message.text);
    }

    @Override
    public Context getContext() {
        // The item view's context, used by both formatter calls in bindRow.
        return itemView.getContext();
    }

    @Override
    public MessageApp getMessageApp() {
        return messageApp;
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // An immutable map with one entry: font changes for the NORMAL style reach this text view,
        // and no other style maps to anything.
        return Collections.singletonMap(TextStyle.NORMAL, Collections.<TextView>singletonList(textView));
    }
}
