/*
 * Looks up a date separator row's views once and keeps them in final fields, so a holder reuses
 * them without further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_temporary_message_item, under the names and types that
 * DateSeparatorViewHolder reads.
 */
public final class HeaderViewHolder {
    public final ConstraintLayout root;
    public final View clickable;
    public final ConstraintLayout container;
    public final TextView dateText;
    public final TextView titleText;

    public HeaderViewHolder(View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.root = (ConstraintLayout) root;
        clickable = root.findViewById(R.id.clickable);
        container = root.findViewById(R.id.container);
        dateText = root.findViewById(R.id.date_text);
        titleText = root.findViewById(R.id.title_text);
    }

    public static HeaderViewHolder inflateTemporaryItem(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attach false gives the row the parent's layout params while
        // RecyclerView attaches it later.
        return new HeaderViewHolder(inflater.inflate(R.layout.layout_temporary_message_item, parent, false));
    }
}
