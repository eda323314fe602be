/*
 * A SeekBar that hands its thumb and tick-mark drawing to a SeekBarDrawableHelper. The constructor
 * applies the seekBarStyle attribute and has the helper load its attributes. Drawable state
 * changes are pushed into the helper's thumb, and each draw paints the tick marks after the normal
 * bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.ixlefen.fakemessages.R;

public final class AppSeekBar extends SeekBar {
    public final SeekBarDrawableHelper helper;

    public AppSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        AppCompatThemeUtils.checkAppCompatTheme(this, getContext());
        this.helper = new SeekBarDrawableHelper(this);
        this.helper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarDrawableHelper seekBarDrawableHelper = this.helper;
        View view = seekBarDrawableHelper.seekBar;
        Drawable thumb = seekBarDrawableHelper.thumb;
        // setState returns true only when the drawable's appearance changed, so the thumb is
        // invalidated just in that case.
        if (thumb != null && thumb.isStateful() && thumb.setState(view.getDrawableState())) {
            view.invalidateDrawable(thumb);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable thumb = this.helper.thumb;
        if (thumb != null) {
            thumb.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.helper.drawTickMarks(canvas);
    }
}
