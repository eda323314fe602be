/*
 * Holds a row's icon and label and installs its tap handler once at construction. The handler
 * looks up the row's position when tapped instead of capturing it, so a rebound holder acts for
 * its new row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the comment-action sheet: its action's icon and name (PickerAdapter binds them). A tap
 * hands the action to the sheet's host, if it has one, and closes the sheet.
 */
public final class CommentActionViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView textView;

    public CommentActionViewHolder(CommentActionListDialog dialog, LinearLayout root, ImageView imageView, TextView textView) {
        super(root);
        this.imageView = imageView;
        this.textView = textView;
        root.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            // A row that is being removed or not yet laid out has no position; the tap is ignored
            // and the sheet stays open.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (dialog.listener != null) {
                // The position indexes CommentAction.entries, so the adapter must list the rows in
                // that order.
                dialog.listener.onCommentAction(CommentAction.entries.get(position));
            }
            dialog.dismiss();
        });
    }
}
