/*
 * Serves as one click listener for two uses, picked by the constructor that ran. Mode 0 handles a
 * colour swatch in ColorChooserDialog: a first click marks that swatch and redraws every swatch's
 * overlay image, and a click on the swatch already marked reports the colour and closes the
 * dialog. Mode 1 forwards a click on an AnimatedItemHolder to its window callback as a menu item
 * selection.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.ixlefen.fakemessages.R;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds a ColorPanelView in mode 0 or a ColorPickerBuilder menu item in mode 1. target holds
     * the matching dialog or holder.
     */
    public final Object payload;
    public final Object target;

    public ColorPickerClickListener(AnimatedItemHolder animatedItemHolder) {
        this.mode = 1;
        this.target = animatedItemHolder;
        Context context = animatedItemHolder.view.getContext();
        CharSequence charSequence = animatedItemHolder.title;
        // Menu item handed to the window callback on click.
        ColorPickerBuilder menuItem = new ColorPickerBuilder();
        menuItem.numericModifiers = 4096;
        menuItem.alphabeticModifiers = 4096;
        menuItem.iconTintList = null;
        menuItem.iconTintMode = null;
        menuItem.hasIconTint = false;
        menuItem.hasIconTintMode = false;
        menuItem.flags = 16;
        menuItem.context = context;
        menuItem.title = charSequence;
        this.payload = menuItem;
    }

    public ColorPickerClickListener(ColorChooserDialog dialog, ColorPanelView colorPanelView) {
        this.mode = 0;
        this.target = dialog;
        this.payload = colorPanelView;
    }

    @Override
    public final void onClick(View view) {
        Window.Callback callback;
        switch (this.mode) {
            case 0:
                ColorChooserDialog colorPickerDialog = (ColorChooserDialog) this.target;
                // The tag records the swatch chosen by the previous click. A missing or
                // non-Boolean tag counts as not chosen.
                if (view.getTag() == null || !(view.getTag() instanceof Boolean) || !((Boolean) view.getTag()).booleanValue()) {
                    ColorPanelView colorPanelView = (ColorPanelView) this.payload;
                    colorPickerDialog.selectedColor = colorPanelView.getColor();
                    // Setting the index to -1 clears any preset selection before the adapter is
                    // told to redraw.
                    colorPickerDialog.config.selectedIndex = -1;
                    colorPickerDialog.config.notifyDataSetChanged();
                    for (int i = 0; i < colorPickerDialog.colorGrid.getChildCount(); i++) {
                        FrameLayout frameLayout = (FrameLayout) colorPickerDialog.colorGrid.getChildAt(i);
                        ColorPanelView colorPanelView2 = frameLayout.findViewById(R.id.cpv_color_panel_view);
                        ImageView imageView = frameLayout.findViewById(R.id.cpv_color_image_view);
                        // Only the clicked swatch gets an image; every other swatch has its image
                        // cleared by resource 0.
                        imageView.setImageResource(colorPanelView2 == view ? 2131231016 : 0);
                        // Since && binds before ||, the filter applies to the clicked swatch when
                        // its luminance is at least 0.65. It also applies to any swatch whose
                        // alpha is 165 or less. All other swatches get no filter.
                        if (colorPanelView2 == view && ColorTools.luminance(colorPanelView2.getColor()) >= 0.65d || Color.alpha(colorPanelView2.getColor()) <= 165) {
                            imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                        } else {
                            imageView.setColorFilter(null);
                        }
                        // Tags are rewritten so that only the clicked swatch reads TRUE on the
                        // next click.
                        colorPanelView2.setTag(colorPanelView2 == view ? Boolean.TRUE : Boolean.FALSE);
                    }
                    return;
                }
                // This is a second click on the marked swatch: the stored colour is reported, then
                // the dialog closes.
                colorPickerDialog.notifyColorSelected(colorPickerDialog.selectedColor);
                colorPickerDialog.dismiss();
                return;
            default:
                AnimatedItemHolder animatedItemHolder = (AnimatedItemHolder) this.target;
                callback = animatedItemHolder.callback;
                // Nothing is sent when the holder has no callback or callbacks are disabled. The
                // feature id passed is 0.
                if (callback != null && animatedItemHolder.callbackEnabled) {
                    callback.onMenuItemSelected(0, (ColorPickerBuilder) this.payload);
                }
                return;
        }
    }
}
