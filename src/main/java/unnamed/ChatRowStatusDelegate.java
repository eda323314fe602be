/*
 * Default behaviour for a chat row of the THREADS app. Rows that are not outgoing can be replied
 * to, and bindContent sets the vertical padding from how many corners are in noStatusCorners and
 * which ones they are. bindRow shows a status line for SEEN and CUSTOM messages and hides it for
 * every other status. Implementors supply the root view whose padding changes and a status
 * TextView that may be null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessageStatus;
import com.ixlefen.fakemessages.models.MessengerTheme;

import java.util.ArrayList;
import java.util.List;

public interface ChatRowStatusDelegate extends MessageRow, ChatRowMarker, FontCustomizable {

    @Override
    default boolean canReply() {
        return !this.isOutgoing();
    }

    @Override
    default void bindContent(List<Corner> noStatusCorners, boolean isFirstRow, boolean isLastRow) {
        // dp4 holds the 9.5dp padding and dp8 the 2.5dp padding, both converted to pixels.
        int dp4 = UiUtils.dpToPx(9.5f);
        int dp8 = UiUtils.dpToPx(2.5f);

        final View root = this.getRoot();

        // Only the vertical padding changes; left and right are read back from the view and kept.
        int size = noStatusCorners.size();
        // With no corners listed, both the top and the bottom get the large padding.
        if (size == 0) {
            root.setPadding(root.getPaddingLeft(), dp4, root.getPaddingRight(), dp4);
        } else if (size == 1) {
            // With one corner, a top corner gives the top the small padding and any other corner
            // gives it to the bottom; for example [BOTTOM_LEFT] gives 9.5dp on top and 2.5dp
            // below.
            if (noStatusCorners.contains(Corner.TOP_RIGHT)
                || noStatusCorners.contains(Corner.TOP_LEFT)) {
                root.setPadding(root.getPaddingLeft(), dp8, root.getPaddingRight(), dp4);
            } else {
                root.setPadding(root.getPaddingLeft(), dp4, root.getPaddingRight(), dp8);
            }
        } else {
            // With two or more corners, whichever they are, both sides get the small padding.
            root.setPadding(root.getPaddingLeft(), dp8, root.getPaddingRight(), dp8);
        }
    }

    @Override
    default void bindRow(Message2 message,
                         boolean isLastMessage,
                         boolean isEmojiJumbo,
                         String previousTime,
                         boolean isReadyUseNewFormat) {

        final int visibility;
        final TextView statusView = this.getStatusView();
        // Rows without a status view skip status handling and leave the visibility unchanged.
        if (statusView == null) return;

        switch (message.getStatus()) {
            case SEEN:
                // SEEN text appears only under the last message; earlier seen messages hide the
                // line.
                if (isLastMessage) {
                    statusView.setText(this.getContext().getString(R.string.seen_just_now));
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                break;
            case CUSTOM:
                // CUSTOM shows the message's imageUrl as the status text whenever it is set,
                // whatever the position; when it is null the SEEN rule applies.
                String imageUrl = message.imageUrl;
                if (imageUrl != null) {
                    statusView.setText(imageUrl);
                    visibility = View.VISIBLE;
                } else {
                    if (isLastMessage) {
                        statusView.setText(this.getContext().getString(R.string.seen_just_now));
                        // Only the last message shows the seen text.
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                }
                break;
            default: visibility = View.GONE;
        }
        // Visibility is applied once after the switch, so each branch only chooses the value.
        statusView.setVisibility(visibility);
    }

    @Override
    default boolean isTimeVisible() {
        return true;
    }

    @Override
    default boolean isEditable() {
        return true;
    }

    @Override
    default void applyThemeColors(ArrayList allViews, MessengerTheme theme) {
        // The theme argument is not used; colors come from MessageRow's default applyColors over
        // allViews.
        MessageRow.super.applyColors(allViews);
    }

    @Override
    default MessageApp getMessageApp() {
        return MessageApp.THREADS;
    }

    /**
     * May return null, in which case bindRow does nothing.
     */
    TextView getStatusView();

    /**
     * View whose top and bottom padding bindContent sets.
     */
    ViewGroup getRoot();
}
