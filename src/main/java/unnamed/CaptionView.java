/*
 * Shows one story caption as a draggable view. bind copies the caption's text, colors, size,
 * padding and font into the inflated layout, and its position when asked. onTouchEvent records the
 * finger offset on press and moves the view while the finger moves. On release it either writes
 * the final position back to the caption and asks the story fragment's view model to save it, or,
 * if there was no move, calls performClick, which opens the caption editor menu. Release and click
 * do nothing beyond returning true until caption and listener are set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.EdgeInsets;
import com.vanniktech.emoji.EmojiTextView;

public final class CaptionView extends ConstraintLayout {
    public Caption caption;
    /**
     * Offset from the finger's raw screen position to the view's position, set on press. For
     * example, view x 100 and finger 130 give -30, so a finger at 200 puts the view at 170.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    public final LayoutCaptionViewBinding binding;
    /**
     * Set by any move event and cleared on press. On release it decides between saving the
     * position and treating the touch as a click.
     */
    public boolean isDragging = false;

    /**
     * Both handlers cast this to StoryFragment, so it must be one.
     */
    public StoryActionListener listener = null;

    private final View getBackgroundView() {
        return (View) this.binding.backgroundView;
    }

    private final EmojiTextView getTextView() {
        return (EmojiTextView) this.binding.textView;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        // Stores the caption as the view model's editingCaption before showing the caption_editor
        // menu anchored here. The click is reported handled even when nothing is shown.
        Caption caption = this.caption;
        if (caption != null) {
            StoryActionListener storyActionListener = this.listener;
            if (storyActionListener != null) {
                StoryFragment storyFragment = (StoryFragment) storyActionListener;
                storyFragment.getViewModel().editingCaption = caption;
                Context requireContext = storyFragment.requireContext();
                UiUtils.showPopupMenu(requireContext, this, R.menu.caption_editor, 0, new ScreenActionHandler(storyFragment, 3), new CallbackDispatcher(6, storyFragment, caption, this), null, 36);
            }
        }
        return true;
    }

    public final StoryActionListener getListener() {
        return this.listener;
    }

    public final void setListener(StoryActionListener storyActionListener) {
        this.listener = storyActionListener;
    }

    public final void setTypeface(Typeface typeface) {
        getTextView().setTypeface(typeface);
    }

    public CaptionView(Context context) {
        super(context, null);
        View.inflate(context, R.layout.layout_caption_view, this);
        int i = R.id.background_view;
        // i tracks the last ID looked up, so the failure message names the view that was not
        // found.
        View viewFind = ViewBinder.find(R.id.background_view, this);
        if (viewFind != null) {
            int i2 = R.id.text_view;
            EmojiTextView emojiTextView = (EmojiTextView) ViewBinder.find(R.id.text_view, this);
            if (emojiTextView != null) {
                this.binding = new LayoutCaptionViewBinding(viewFind, emojiTextView);
                EmojiTextView emojiTextView2 = (EmojiTextView) this.binding.textView;
                // Drops the font's extra top and bottom spacing, so only the caption's padding
                // sets the space around the text.
                emojiTextView2.setIncludeFontPadding(false);
                return;
            }
            i = i2;
        }
        Preconditions2.fail("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    public final void bind(final Caption caption, boolean z, FontEntity fontEntity) {
        this.caption = caption;
        getTextView().setText(caption.content);
        // Zero duration places the view at the stored offset at once. When z is false the current
        // position is kept.
        if (z) {
            float offsetX = caption.offsetX;
            float offsetY = caption.offsetY;
            animate().x(offsetX).y(offsetY).setDuration(0L).start();
        }
        String label = caption.label;
        // A null color keeps whatever tint or text color the view already has.
        if (label != null) {
            getBackgroundView().setBackgroundTintList(ColorStateList.valueOf(SizeUtils.parseColor(label)));
        }
        String subtitle = caption.subtitle;
        if (subtitle != null) {
            getTextView().setTextColor(SizeUtils.parseColor(subtitle));
        }
        // Unit 0 is pixels, so the caption's limit is converted by SizeUtils.toPx first.
        getTextView().setTextSize(0, SizeUtils.toPx(caption.limit));
        EdgeInsets padding = caption.padding;
        if (padding == null) {
            padding = EdgeInsets.Companion.getDEFAULT_VALUE();
        }
        // Leading and trailing map to left and right, each converted from dp.
        getTextView().setPadding(UiUtils.dpToPx(padding.getLeading()), UiUtils.dpToPx(padding.getTop()), UiUtils.dpToPx(padding.getTrailing()), UiUtils.dpToPx(padding.getBottom()));
        if (fontEntity != null) {
            Typeface typeface = fontEntity.getTypeface();
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Integer numValueOf = event != null ? Integer.valueOf(event.getAction()) : null;
        // Action 0 is press, 2 is move and 1 is release. A null event or any other action returns
        // false, leaving the event unhandled.
        if (numValueOf == null || numValueOf.intValue() != 0) {
            if (numValueOf == null || numValueOf.intValue() != 2) {
                if (numValueOf == null || numValueOf.intValue() != 1) {
                    return false;
                }
                if (this.isDragging) {
                    Caption caption = this.caption;
                    if (caption != null) {
                        caption.offsetX = getX();
                        caption.offsetY = getY();
                        StoryActionListener storyActionListener = this.listener;
                        if (storyActionListener != null) {
                            StoryFragment storyFragment = (StoryFragment) storyActionListener;
                            storyFragment.getViewModel().captionChanged = true;
                            StoryViewModel storyViewModel = storyFragment.getViewModel();
                            storyViewModel.launch(null, new CaptionUpdateBlock(storyViewModel, caption, null, 2));
                        }
                    }
                } else {
                    performClick();
                }
                return true;
            }
            this.isDragging = true;
            animate().x(event.getRawX() + this.dragOffsetX).y(event.getRawY() + this.dragOffsetY).setDuration(0L).start();
            return true;
        }
        this.isDragging = false;
        this.dragOffsetX = getX() - event.getRawX();
        this.dragOffsetY = getY() - event.getRawY();
        return true;
    }
}
