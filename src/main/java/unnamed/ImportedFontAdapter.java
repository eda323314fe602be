/*
 * Keeps its own copy of the font rows and redraws the whole list on each submit. Click handlers
 * are attached once per holder at creation and find the current row from the holder's position
 * when fired, so they stay correct after rows move.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fonts that the user imported, each row its family name drawn in its own typeface. A tap
 * returns the font to the caller; the row's menu deletes it (CallbackDispatcher).
 */
public final class ImportedFontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final UserImportedFontActivity activity;
    private final List<FontEntity> items = new ArrayList<>();

    public ImportedFontAdapter(UserImportedFontActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter until
     * the next submit.
     */
    public void submit(List<FontEntity> fonts) {
        items.clear();
        items.addAll(fonts);
        // Rebinds every row, without item change animations.
        notifyDataSetChanged();
    }

    public FontEntity getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imported_font_item, parent, false);
        // An anonymous empty holder suffices, since rows look up their views at bind time.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            // Position is read at click time; NO_POSITION means the row is being removed or not
            // yet laid out, and the tap is ignored.
            int position = holder.getAbsoluteAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                activity.finishWithFont(getItemAt(position).fontId);
            }
        });
        view.findViewById(R.id.more_button).setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
            popupMenu.inflate(R.menu.delete);
            popupMenu.setOnMenuItemClickListener(new CallbackDispatcher(0, holder, activity, this));
            popupMenu.show();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FontEntity font = items.get(position);
        TextView nameView = holder.itemView.findViewById(R.id.name_text_view);
        nameView.setText(font.family);
        nameView.setTypeface(font.getTypeface());
    }
}
