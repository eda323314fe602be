/*
 * Runnable that sets HTML-rendered text on the reply holder's mt field, with the action code
 * chosen at construction. Action 0 first puts the text into the string_end_with_space format
 * resource; any other action renders the text as given.
 */
package unnamed;

import android.text.Html;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

import java.util.Arrays;

public final class HtmlTextSetter implements Runnable {
    public final int action;
    public final MessengerReplyViewHolder2 holder;
    public final String text;

    public HtmlTextSetter(MessengerReplyViewHolder2 messengerReplyViewHolder2, String str, int i) {
        this.action = i;
        this.holder = messengerReplyViewHolder2;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        String str = this.text;
        MessengerReplyViewHolder2 messengerReplyViewHolder2 = this.holder;
        switch (i) {
            // The format is applied before HTML parsing, so markup from both the resource and the
            // text is rendered; mode 0 is Html.FROM_HTML_MODE_LEGACY.
            case 0:
                ((LayoutedDisabledEmojiEditText) messengerReplyViewHolder2.binding.mt)
                        .setText(Html.fromHtml(String.format(messengerReplyViewHolder2.itemView.getContext().getString(R.string.string_end_with_space),
                        Arrays.copyOf(new Object[]{str}, 1)), 0));
                break;
            default:
                ((LayoutedDisabledEmojiEditText) messengerReplyViewHolder2.binding.mt).setText(Html.fromHtml(str, 0));
                break;
        }
    }
}
