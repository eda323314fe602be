/*
 * Manages an extra drawable for a seek bar, held in the thumb field. It loads the drawable from
 * styled attributes, keeps its callback, layout direction and state in step with the seek bar,
 * applies an optional tint list and tint mode, and draws one copy at each step position.
 * loadFromAttributes sets the drawable and the tint flags. applyTint and drawTickMarks do nothing
 * while the drawable is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.ixlefen.fakemessages.R;

public final class SeekBarDrawableHelper extends DialogTextFieldBinding {

    public final AppSeekBar seekBar;

    public Drawable thumb;
    public ColorStateList thumbTintList = null;
    public PorterDuff.Mode thumbTintMode = null;
    public boolean hasThumbTint = false;
    public boolean hasThumbTintMode = false;

    public SeekBarDrawableHelper(AppSeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    /**
     * Tints a mutated drawable so state shared with other instances is not altered; only the
     * flagged tint and mode are applied, and the drawable state is synced again afterwards.
     */
    public final void applyTint() {
        if (thumb != null) {
            if (hasThumbTint || hasThumbTintMode) {
                thumb = thumb.mutate();
                if (hasThumbTint) {
                    thumb.setTintList(this.thumbTintList);
                }
                if (hasThumbTintMode) {
                    thumb.setTintMode(this.thumbTintMode);
                }

                if (thumb.isStateful()) {
                    thumb.setState(seekBar.getDrawableState());
                }
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (thumb != null) {
            // Needs a max above 1; with max 4 and 200 px of content width, spacing is 50 and five
            // copies are drawn at 0, 50, 100, 150 and 200.
            int numMarks = seekBar.getMax();
            if (numMarks > 1) {
                int w = this.thumb.getIntrinsicWidth();
                int h = this.thumb.getIntrinsicHeight();
                // A negative intrinsic size falls back to a half-size of 1; bounds are centred on
                // the origin, so each translate puts the drawable's centre on a mark.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                thumb.setBounds(-halfW, -halfH, halfW, halfH);
                float spacing = (float) (seekBar.getWidth()
                        - seekBar.getPaddingLeft() -
                        seekBar.getPaddingRight()) / numMarks;
                // The save count lets restoreToCount undo every translation at once.
                int count = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));

                for (int i = 0; i <= numMarks; ++i) {
                    thumb.draw(canvas);
                    canvas.translate(spacing, 0);
                }

                canvas.restoreToCount(count);
            }
        }
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The superclass always loads its attributes with seekBarStyle as the default style,
        // whatever defStyleAttr was passed.
        super.loadFromAttributes(attrs, R.attr.seekBarStyle);
        Context context = this.seekBar.getContext();
        int[] attrSet = ResourceIdSets.seekBarAttrs;
        StyledAttributes styled = StyledAttributes.obtain(
                context, attrs,
                attrSet,
                R.attr.seekBarStyle, 0);
        TypedArray a = styled.typedArray;

        ViewTagStore.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(),
                attrSet, attrs,
                styled.typedArray, R.attr.seekBarStyle, 0);

        // Index 0, when present, replaces the seek bar's own thumb; index 1 becomes this helper's
        // drawable even when null, which clears the previous one.
        Drawable newThumb = styled.getDrawable(0);
        if (newThumb != null) {
            seekBar.setThumb(newThumb);
        }
        newThumb = styled.getDrawableIfDefined(1);

        // The old drawable's callback is cleared so it stops invalidating the seek bar; the new
        // one gets the seek bar as its callback, its layout direction and its current state.
        Drawable oldThumb = this.thumb;
        if (oldThumb != null) {
            oldThumb.setCallback(null);
        }
        this.thumb = newThumb;
        if (newThumb != null) {
            newThumb.setCallback(seekBar);
            newThumb.setLayoutDirection(seekBar.getLayoutDirection());
            if (newThumb.isStateful()) {
                newThumb.setState(seekBar.getDrawableState());
            }
            // This call uses tint flags left from any earlier load; the final call after indices 2
            // and 3 are read applies the new ones.
            applyTint();
        }
        seekBar.invalidate();

        // The mode at index 3 is parsed with the current mode as fallback, and index 2 gives the
        // tint list; each sets its flag so applyTint uses it.
        if (a.hasValue(3)) {
            this.thumbTintMode = TintModeUtils.parseTintMode(a.getInt(3, -1), this.thumbTintMode);
            this.hasThumbTintMode = true;
        }

        if (a.hasValue(2)) {
            this.thumbTintList = styled.getColorStateList(2);
            this.hasThumbTint = true;
        }

        // Recycled before the final applyTint, which reads only fields.
        styled.recycle();
        applyTint();
    }
}
