/*
 * Rating bar that uses the theme's rating bar style. When its attribute helper holds a tile
 * bitmap, it widens its measured width so each star gets one tile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.ixlefen.fakemessages.R;

public final class CustomRatingBar extends RatingBar {
    public final DialogTextFieldBinding helper;

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        AppCompatThemeUtils.checkAppCompatTheme(this, getContext());
        DialogTextFieldBinding dialogTextFieldBinding = new DialogTextFieldBinding(this);
        this.helper = dialogTextFieldBinding;
        dialogTextFieldBinding.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width becomes tile width times star count, resolved against the parent's spec. For
        // example, a 24-pixel tile and 5 stars ask for 120 pixels. The height keeps the value from
        // the normal measurement.
        Bitmap bitmap = (Bitmap) this.helper.sampleTile;
        if (bitmap != null) {
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
