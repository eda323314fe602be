/*
 * Builds one row per Tag value, in enum order, when the view is created. Each row is labelled from
 * a string array and its icon is tinted with the tag's colour; a tap always closes the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Tag;

/**
 * Lists the tags, each in its colour; the picked one goes to the listener and the sheet closes.
 * MainFragment filters its lists by it, the list menus tag one item with it.
 */
public final class TagsDialogFragment extends BottomSheetDialogFragment {
    public TagListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tags, container, false);
        LinearLayout list = view.findViewById(R.id.tags_container);
        // Labels are indexed by ordinal, so the array needs an entry for every Tag value, in enum
        // order.
        String[] names = getResources().getStringArray(R.array.tag_names);
        for (Tag tag : Tag.values()) {
            // Inflated with the list as parent for its layout params, then added by hand below.
            TextView row = (TextView) inflater.inflate(R.layout.layout_tag_row, list, false);
            row.setText(names[tag.ordinal()]);
            // mutate gives this row its own drawable state, so tinting it does not recolour other
            // rows that load the same icon.
            row.getCompoundDrawablesRelative()[0].mutate().setTint(tag.getColor(getResources(), null));
            row.setOnClickListener(v -> {
                // With no listener set, the tap only closes the sheet.
                if (listener != null) {
                    listener.onTagSelected(tag);
                }
                dismiss();
            });
            list.addView(row);
        }
        return view;
    }
}
