/*
 * Keeps the full family list and a lower-cased query, and rebuilds the shown list from both
 * whenever either changes; rows and taps read only the shown list. Matching is a case-insensitive
 * substring test on the family name, so an empty query shows every family. A tap finds its family
 * by the holder's current position and asks the dialog's view model to download it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The Google Fonts dialog's list: one row per family (FontItem) of the published catalog, with the
 * family's name, narrowed by the search text. A tapped row has its font fetched (FontViewModel
 * .downloadFont); the dialog hands it on when it is there.
 */
public final class FontsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final GoogleFontsDialogFragment fragment;
    /**
     * A raw list whose items must all be FontItem, because refresh casts each one.
     */
    private List fonts = new ArrayList();
    private String query = "";
    private final ArrayList<FontItem> shown = new ArrayList<>();

    public FontsAdapter(GoogleFontsDialogFragment fragment) {
        this.fragment = fragment;
    }

    /** The catalog's families (familyFonts); null shows none. */
    public final void submit(List fonts) {
        this.fonts = fonts != null ? fonts : new ArrayList();
        refresh();
    }

    public final void filter(String query) {
        this.query = query.toLowerCase(Locale.ROOT);
        refresh();
    }

    private void refresh() {
        shown.clear();
        for (Object item : fonts) {
            FontItem font = (FontItem) item;
            // For example, the query "ro" keeps "Roboto", since both sides are lower-cased with
            // the root locale.
            if (font.model.family.toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(font);
            }
        }
        // The whole list is redrawn because the filtered result is rebuilt from scratch and not
        // diffed.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return shown.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // A holder that is being removed has no position, and skipping it keeps a stale index
            // out of shown.
            if (position != RecyclerView.NO_POSITION) {
                fragment.viewModel.downloadFont(shown.get(position), v.getContext());
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(shown.get(position).model.family);
    }
}
