/*
 * Wraps one inflated color swatch view and keeps its panel, its image view and the panel's border
 * color as read at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.ixlefen.fakemessages.R;

public final class ColorSwatchHolder {
    public ColorSwatchHolder(ColorPickerConfig config, Context context) {
        this.owner = config;
        // A colorShape of 0 picks the square item layout, and any other value picks the circle
        // layout.
        this.itemView = View.inflate(context, config.colorShape == 0 ? R.layout.cpv_color_item_square : R.layout.cpv_color_item_circle, null);
        this.panelView = (ColorPanelView) this.itemView.findViewById(R.id.cpv_color_panel_view);
        this.imageView = (ImageView) this.itemView.findViewById(R.id.cpv_color_image_view);
        this.borderColor = this.panelView.getBorderColor();
        // Storing this holder as the view's tag lets code that only has the view get back to it
        // through getTag.
        this.itemView.setTag(this);
    }

    public final ImageView imageView;

    public final ColorPanelView panelView;

    public final View itemView;
    public final int borderColor;
    public final ColorPickerConfig owner;
}
