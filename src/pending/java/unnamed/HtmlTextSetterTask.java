/*
 * Runnable that parses html with Html.FROM_HTML_MODE_LEGACY and sets the result as the text of the
 * holder's emoji edit text; the kind 0 branch and the default branch both do exactly this.
 */
package unnamed;

import android.text.Html;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

public final class HtmlTextSetterTask implements Runnable {
    public final int kind;

    /**
     * The binding is read when run() executes, not when the task is created.
     */
    public final InstagramMessageViewHolder4 holder;
    public final String html;

    public HtmlTextSetterTask(InstagramMessageViewHolder4 holder, String html, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.html = html;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DisabledEmojiEditText)(holder.binding.emojiEditText)).setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
                break;
            default:
                ((DisabledEmojiEditText)(holder.binding.emojiEditText)).setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
                break;
        }
    }
}
