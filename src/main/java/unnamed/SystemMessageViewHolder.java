/*
 * Pairs a system-message row's root layout with its text view, with one factory for each chat
 * style. Each factory inflates its own layout against parent without attaching it, looks up
 * R.id.text_view and wraps both views in a holder. The factories differ only in the layout
 * resource they inflate. A missing text view is reported by its resource name through
 * Preconditions2.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

public final class SystemMessageViewHolder {

    /**
     * Each factory casts its inflated root to LinearLayout, so every layout's top element must be
     * one or a ClassCastException follows.
     */
    public final LinearLayout root;

    /**
     * Must carry the id R.id.text_view in every layout used by the factories.
     */
    public final DisabledEmojiEditText textView;

    public SystemMessageViewHolder(LinearLayout root, DisabledEmojiEditText textView) {
        super();
        this.root = root;
        this.textView = textView;
    }

    public static SystemMessageViewHolder createInstagramViewHolder(LayoutInflater layoutInflater,
                                                                    ViewGroup parent) {
        // Passing false for attachToRoot means parent only supplies layout parameters, and adding
        // the view to a parent is left to the caller.
        var view = layoutInflater.inflate(R.layout.layout_instagram_system_message_item, parent, false);
        var textView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.text_view, view);
        if (textView != null) {
            return new SystemMessageViewHolder((LinearLayout) view, textView);
        } else {
            // If fail returns instead of throwing, the factory returns null, so callers cannot
            // count on getting a holder.
            Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
            return null;
        }
    }

    public static SystemMessageViewHolder createMessengerViewHolder(LayoutInflater layoutInflater,
                                                                    ViewGroup parent) {
        // Follows the same steps as the factory above with its own layout, and a layout lacking
        // R.id.text_view takes the same failure path.
        var view = layoutInflater.inflate(R.layout.layout_messenger_system_message_item, parent, false);
        var textView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.text_view, view);
        if (textView != null) {
            return new SystemMessageViewHolder((LinearLayout) view, textView);
        } else {
            Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
            return null;
        }
    }

    public static SystemMessageViewHolder createTelegramViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Same lookup and wrapping, applied to this factory's layout.
        var view = layoutInflater.inflate(R.layout.layout_telegram_system_message_item, parent, false);
        var textView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.text_view, view);
        if (textView != null) {
            return new SystemMessageViewHolder((LinearLayout) view, textView);
        } else {
            Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
            return null;
        }
    }

    public static SystemMessageViewHolder createTinderViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Same lookup and wrapping, applied to this factory's layout.
        var view = layoutInflater.inflate(R.layout.layout_tinder_system_message_item, parent, false);
        var textView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.text_view, view);
        if (textView != null) {
            return new SystemMessageViewHolder((LinearLayout) view, textView);
        } else {
            Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
            return null;
        }
    }

    public static SystemMessageViewHolder createTwitterViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Same lookup and wrapping, applied to this factory's layout.
        var view = layoutInflater.inflate(R.layout.layout_twitter_system_message_item, parent, false);
        var textView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.text_view, view);
        if (textView != null) {
            return new SystemMessageViewHolder((LinearLayout) view, textView);
        } else {
            Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
            return null;
        }
    }

    public static SystemMessageViewHolder createWhatsAppViewHolder(LayoutInflater layoutInflater,
                                                                   ViewGroup parent) {
        // Same lookup and wrapping, applied to this factory's layout.
        var view = layoutInflater.inflate(R.layout.layout_whatsapp_system_message_item, parent, false);
        var textView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.text_view, view);
        if (textView != null) {
            return new SystemMessageViewHolder((LinearLayout) view, textView);
        } else {
            Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
            return null;
        }
    }

    public static SystemMessageViewHolder createXViewHolder(LayoutInflater layoutInflater,
                                                            ViewGroup parent) {
        // Same lookup and wrapping, applied to this factory's layout.
        var view = layoutInflater.inflate(R.layout.layout_x_system_message_item, parent, false);
        var textView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.text_view, view);
        if (textView != null) {
            return new SystemMessageViewHolder((LinearLayout) view, textView);
        } else {
            Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
            return null;
        }
    }
}
