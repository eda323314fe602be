/*
 * Holds a RecyclerView row's text view, two image views and a GradientDrawable background; the
 * constructor only passes the view up, so all four fields start null.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class SwatchViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView textView;
    public ImageView imageView;
    public ImageView iconView;
    public GradientDrawable background;

    public SwatchViewHolder2(View view) {
        super(view);
    }
}
