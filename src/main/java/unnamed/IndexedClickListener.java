/*
 * Chooses what a click does by the runtime type of the object it was given: a link form opens a
 * colour picker, a suggestions sheet gets a new empty row. Any other target makes the click do
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * The "add" buttons of two forms (kind 20): LinkMessageFragment's colour field opens the colour
 * picker for the link card's background; SuggestionsSheetFragment's plus button adds an empty
 * suggestion to edit.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof LinkMessageFragment) {
            LinkMessageFragment fragment = (LinkMessageFragment) target;
            ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setShowAlphaSlider(false).create();
            dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int color) {
                    // Only a selection is forwarded; dismissing without a pick changes nothing.
                    fragment.onColorSelected(dialogId, color);
                }

                @Override
                public void onDialogDismissed(int dialogId) {
                }
            });
            // Shown on the fragment's child fragment manager, so the picker is tied to that
            // fragment.
            dialog.show(fragment.getChildFragmentManager(), "color-picker-dialog");
        } else if (target instanceof SuggestionsSheetFragment) {
            SuggestionsSheetFragment sheet = (SuggestionsSheetFragment) target;
            // Both casts require the list and its adapter to be set up by the sheet; otherwise
            // they throw.
            RecyclerView list = (RecyclerView) sheet.binding.fifth;
            SuggestionsAdapter adapter = (SuggestionsAdapter) list.getAdapter();
            adapter.suggestions.add("");
            // The new row is last, so with two suggestions before it the insert and the scroll
            // both use position 2.
            adapter.notifyItemInserted(adapter.suggestions.size() - 1);
            list.scrollToPosition(adapter.suggestions.size() - 1);
        }
    }
}
