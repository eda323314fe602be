/*
 * Sets an emoji edit text from HTML. The text is passed through UiUtils.replaceNewlinesWithBr, the
 * list items are joined with no separator, and the two parts are joined by a single space before
 * Html.fromHtml parses the whole string.
 */
package unnamed;

import android.text.Html;

import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

import java.util.ArrayList;

public final class HtmlTextUpdater implements Runnable {
    public final int type;
    public final LayoutedDisabledEmojiEditText view;
    public final String text;
    public final ArrayList items;

    @Override
    public final void run() {
        String htmlText;
        // Both branches run identical code, so type does not change what the view shows.
        switch (type) {
            case 0:
                htmlText = UiUtils.replaceNewlinesWithBr(text);
                String strJoinToString = ListUtils.joinToString(items, "", null, null, 0, null, 62);
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY, which separates block-level elements with
                // two newlines.
                view.setText(Html.fromHtml(new StringBuilder(htmlText).append(" ").append(strJoinToString).toString(), 0));
                break;
            default:
                htmlText = UiUtils.replaceNewlinesWithBr(text);
                String strJoinToString2 = ListUtils.joinToString(items, "", null, null, 0, null, 62);
                view.setText(Html.fromHtml(new StringBuilder(htmlText).append(" ").append(strJoinToString2).toString(), 0));
                break;
        }
    }

    public HtmlTextUpdater(LayoutedDisabledEmojiEditText layoutedDisabledEmojiEditText, String str, ArrayList arrayList, int i) {
        this.type = i;
        this.view = layoutedDisabledEmojiEditText;
        this.text = str;
        this.items = arrayList;
    }
}
