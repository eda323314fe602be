/*
 * View binding for the unread-messages separator row. inflate builds the layout without attaching
 * it, looks up its text_view child and wraps the LinearLayout root together with that TextView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;

public final class WhatsappUnreadSeparatorBinding {
    public final LinearLayout rootView;
    public final TextView textView;

    public WhatsappUnreadSeparatorBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    public static WhatsappUnreadSeparatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false leaves attaching to the caller, such as a RecyclerView, while the parent
        // still supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.layout_whatsapp_unread_messages_separator_item, viewGroup, false);
        TextView textView = (TextView) ViewBinder.findChildViewById(R.id.text_view, inflate);
        if (textView != null) {
            return new WhatsappUnreadSeparatorBinding((LinearLayout) inflate, textView);
        }
        // Reports the resource name of the missing text_view; if fail returns, the caller receives
        // null.
        Preconditions2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text_view)));
        return null;
    }
}
