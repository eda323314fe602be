/*
 * Runnable that sets a reply holder's message text from HTML. The mode chooses whether the text
 * first goes through a format string resource.
 */
package unnamed;

import android.text.Html;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

import java.util.Arrays;

public final class HtmlTextUpdater2 implements Runnable {
    public final int mode;
    public final ReplyMessageViewHolder2 holder;
    public final String text;

    public HtmlTextUpdater2(ReplyMessageViewHolder2 replyMessageViewHolder, String str, int mode) {
        this.mode = mode;
        this.holder = replyMessageViewHolder;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
        // Mode 0 inserts the text as the single argument of the string_end_with_space format and
        // then parses the result as HTML.
        case 0 :
          ((LayoutedDisabledEmojiEditText) holder.binding.messageText).setText(
              Html.fromHtml(
                  String.format(holder.getString(R.string.string_end_with_space),
                      Arrays.copyOf(new Object[]{text}, 1)),
                  0));
          break;
        // Any other mode parses the raw text as HTML without formatting it.
        default:
          ((LayoutedDisabledEmojiEditText) holder.binding.messageText).setText(
              Html.fromHtml(text, 0));
          break;
        }
    }
}
