/*
 * Click listener with two behaviours chosen by kind: kind 0 selects a color swatch in a picker and
 * may confirm it, while any other kind moves a ViewPager to the stored position.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class SelectItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public SelectItemClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 0:
                ColorPickerConfig colorPickerAdapter = ((ColorSwatchHolder) target).owner;
                // Refreshes the adapter only when the selection actually moves.
                if (colorPickerAdapter.selectedIndex != position) {
                    colorPickerAdapter.selectedIndex = position;
                    colorPickerAdapter.notifyDataSetChanged();
                }
                ControllerHolder controllerHolder = colorPickerAdapter.controller;
                int color = colorPickerAdapter.colors[position];
                ColorPickerDialog dialog = (ColorPickerDialog) controllerHolder.delegate;
                int current = dialog.selectedColor;
                // Clicking the color the dialog already holds confirms it and dismisses; a
                // different color only becomes the pending choice.
                if (current == color) {
                    dialog.onColorChosen(current);
                    dialog.dismiss();
                    return;
                }
                dialog.selectedColor = color;
                // With live preview on, the new color is shown at once; otherwise only the stored
                // choice changes until it is clicked again.
                if (dialog.livePreview) {
                    dialog.previewColor(color);
                    return;
                }
                return;
            default:
                v.getClass();
                ((ViewPager) target).setCurrentItem(position);
                return;
        }
    }
}
