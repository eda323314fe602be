/*
 * Shows font entries in a recycler list, with each entry's family name and, when the entry yields
 * a typeface, the example text drawn in it. Item views are inflated from a layout. Their two text
 * views are found by ID and wrapped in a binding that the view holder keeps. If either view is
 * missing, creation ends with an error that names the absent ID.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import java.util.Objects;

public final class RecentFontAdapter extends ListAdapter {
    public final PreviewBinding listener;

    public RecentFontAdapter(PreviewBinding previewBinding) {
        // Submitted lists are compared by a DiffCallback built with 3.
        super(new DiffCallback(3));
        this.listener = previewBinding;
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RecentFontViewHolder fontHolder = (RecentFontViewHolder)holder;
        Object object = this.getItem(i);
        Objects.requireNonNull(object);
        FontEntity fontEntity = (FontEntity)object;
        LayoutRecentFontItemBinding binding = fontHolder.binding;
        binding.familyTextView.setText(fontEntity.family);
        Typeface typeface = fontEntity.getTypeface();
        // With no typeface the example text keeps whatever typeface the recycled view last had.
        if (typeface != null) {
            binding.exampleTextView.setTypeface(typeface);
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_recent_font_item, viewGroup, false);
        // i is reused to hold the ID of the view being looked up, first the example text, then the
        // family text if that lookup fails.
        i = R.id.example_text_view;
        TextView view = (TextView) ViewBinder.findChildViewById(R.id.example_text_view, itemView);
        if (view != null) {
            TextView view2 = (TextView) ViewBinder.findChildViewById(R.id.family_text_view, itemView);
            if (view2 != null) {
                return new RecentFontViewHolder(this, new LayoutRecentFontItemBinding((LinearLayout)itemView, view, view2));
            }
            i = R.id.family_text_view;
        }
        // The message names the resource in i, so with only the family view absent it names
        // family_text_view.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        return null;
    }
}
