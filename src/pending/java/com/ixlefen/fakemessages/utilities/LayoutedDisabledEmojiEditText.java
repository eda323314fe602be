/*
 * Rebuilds a chat bubble's rounded background every time this text field is laid out, driven by
 * the entry attached through setOnLayoutListener. After the superclass layout, onLayout reads the
 * entry's type and view holder and casts the holder to the matching bubble class. It then picks a
 * fill color from the holder's flags or color resources and fills an eight-value corner radii
 * array with one large radius. Corners listed in the holder's cornerPositions are then tightened
 * or squared off, and a fresh GradientDrawable becomes the background of this view or of a view
 * owned by the holder. Until a listener is attached, layout does nothing beyond the superclass
 * behaviour.
 */
package com.ixlefen.fakemessages.utilities;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import bd.BubbleState;

import com.bumptech.glide.d_2;
import com.ixlefen.fakemessages.R;

import java.lang.ref.Reference;
import java.util.Collection;

import tb.BubbleEntry;
import tb.SentTextBubble;

import vb.TelegramBubble;
import vb.TelegramSentBubble;

import w4.DimenUtils;

import xa.CornerPosition;

import xb.TwitterReceivedBubble;
import xb.TwitterSentBubble;

import zb.XReceivedBubble;
import zb.XSentBubble;

import zb.XBubble;

import tb.TextBubble;

/**
 * Adds only a layout hook to DisabledEmojiEditText; the two-argument constructor passes context
 * and attributes straight up, which is the form used when inflating from XML.
 */
public final class LayoutedDisabledEmojiEditText extends DisabledEmojiEditText {

    /**
     * Holds the entry whose type and holder drive the background; null means a layout pass does
     * nothing extra. Although declared as BubbleState, it is cast to BubbleEntry on every layout,
     * so any other implementation throws ClassCastException on the next pass.
     */
    public BubbleState onLayoutListener;

    public LayoutedDisabledEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs on every layout pass, so a new GradientDrawable is built and assigned each time. Line
     * counts are read only after super.onLayout has run, so a line count read from this view
     * reflects the text as just laid out rather than a state before any layout exists.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (onLayoutListener != null) {

            // The entry type selects which bubble holder gets its background rebuilt after layout
            int f = ((BubbleEntry) onLayoutListener).type;
            // Each case casts this holder without checking, so type and holder class must agree: 0
            // needs TextBubble, 1 SentTextBubble, 2 TelegramBubble, 3 TelegramSentBubble, 4
            // TwitterReceivedBubble, 5 TwitterSentBubble, 6 XReceivedBubble, 7 XSentBubble. Any
            // other value, negative ones included, falls to default and needs an XBubble.
            RecyclerView.ViewHolder viewHolder = ((BubbleEntry) onLayoutListener).holder;

            switch (f) {
                case 0: {
                    Context context = getContext();
                    // Without a context no colors or sizes can be resolved, so the current
                    // background is left as it is.
                    if (context == null) return;

                    TextBubble bubble = (TextBubble) viewHolder;
                    GradientDrawable drawable = new GradientDrawable();
                    int color;
                    // Style 1 gets the received fill; every other style is filled with
                    // R.color.clear, and style 3 additionally receives an outline on top of that
                    // clear fill.
                    if (bubble.style == 1) {
                        color = context.getColor(R.color.messenger_received_item_background);
                    } else {
                        color = context.getColor(R.color.clear);
                    }
                    drawable.setColor(color);
                    if (bubble.style == 3) {
                        // Stroke width is the result of d_2.l(context, 1) truncated to an int,
                        // drawn in systemGray6 as resolved by the holder.
                        int strokeSize = (int) d_2.l(context, 1);
                        drawable.setStroke(strokeSize, bubble.resolveColor(R.color.systemGray6));
                    }
                    // One-line text uses 20 and wrapped text 18 before passing through d_2.l; the
                    // same value fills all eight entries, which GradientDrawable reads as x/y
                    // pairs for top-left, top-right, bottom-right and bottom-left in that order.
                    float radius = (bubble.textView().getLineCount() == 1) ? 20F : 18F;
                    float[] radii = new float[8];
                    for (int i = 0; i < radii.length; i++) {
                        radii[i] = d_2.l(context, radius);
                    }
                    // cornerPositions must be a Collection for this cast; when it is empty, all
                    // four corners keep the large radius.
                    if (!((Collection) bubble.cornerPositions).isEmpty()) {
                        float smallRadius = d_2.l(context, 5);
                        for (CornerPosition position : bubble.cornerPositions) {
                            // This received bubble reacts only to ordinals 0 and 3: 0 tightens the
                            // top-left pair and 3 the bottom-left pair, both to d_2.l(context, 5),
                            // and other ordinals are ignored. Example: one line of text with
                            // ordinals 0 and 3 present leaves entries 2 to 5 at d_2.l(context, 20)
                            // and sets entries 0, 1, 6 and 7 to d_2.l(context, 5).
                            switch (position.ordinal()) {
                                case 0:
                                    radii[0] = smallRadius;
                                    radii[1] = smallRadius;
                                    break;

                                case 3:
                                    radii[6] = smallRadius;
                                    radii[7] = smallRadius;
                                    break;
                            }
                        }
                    }
                    drawable.setCornerRadii(radii);
                    // Unlike every other case, the drawable is set on this view itself rather than
                    // on a view of the holder.
                    setBackground(drawable);
                    return;
                }

                case 1: {
                    Context context = getContext();
                    if (context == null) return;

                    // Mirrors case 0 for the sent side: style 1 takes messenger_sent_item_bg,
                    // other styles are clear, and style 3 adds the one-unit outline.
                    SentTextBubble bubble = (SentTextBubble) viewHolder;
                    GradientDrawable drawable = new GradientDrawable();
                    int color;
                    if (bubble.style == 1) {
                        color = context.getColor(R.color.messenger_sent_item_bg);
                    } else {
                        color = context.getColor(R.color.clear);
                    }
                    drawable.setColor(color);
                    if (bubble.style == 3) {
                        int strokeSize = (int) d_2.l(context, 1);
                        drawable.setStroke(strokeSize, bubble.resolveColor(R.color.systemGray6));
                    }
                    float radius = (bubble.textView().getLineCount() == 1) ? 20F : 18F;
                    float[] radii = new float[8];
                    for (int i = 0; i < radii.length; i++) {
                        radii[i] = d_2.l(context, radius);
                    }
                    if (!((Collection) bubble.cornerPositions).isEmpty()) {
                        float smallRadius = d_2.l(context, 5);
                        for (CornerPosition position : bubble.cornerPositions) {
                            // The sent side reacts to ordinals 1 and 2 instead, tightening the
                            // top-right pair (entries 2, 3) and the bottom-right pair (entries 4,
                            // 5). Example: two lines of text with ordinal 2 present gives entries
                            // 4 and 5 d_2.l(context, 5) and the rest d_2.l(context, 18).
                            switch (position.ordinal()) {
                                case 1:
                                    radii[2] = smallRadius;
                                    radii[3] = smallRadius;
                                    break;

                                case 2:
                                    radii[4] = smallRadius;
                                    radii[5] = smallRadius;
                                    break;
                            }
                        }
                    }
                    drawable.setCornerRadii(radii);
                    // Background goes on the holder's textView() rather than on this view.
                    bubble.textView().setBackground(drawable);
                    return;
                }

                case 2: {
                    Context context = getContext();
                    if (context == null) return;

                    TelegramBubble bubble = (TelegramBubble) viewHolder;
                    GradientDrawable drawable = new GradientDrawable();
                    // Fill is always telegram_received_bg here; there is no style, stroke or
                    // transparency choice for this type.
                    int color = context.getColor(R.color.telegram_received_bg);
                    drawable.setColor(color);
                    // Radius is 18 only when the text is a single line and the user reference
                    // yields null; a single line with a user present, or any wrapped text, gives
                    // 16. bubble.user itself must be non-null whenever the line count is 1, since
                    // get() is called on it.
                    boolean singleLineWithoutUser = false;
                    if (bubble.textView.getLineCount() == 1) {
                        Reference user = bubble.user;
                        singleLineWithoutUser = user.get() == null;
                    }
                    float radius = singleLineWithoutUser ? 18F : 16F;
                    float[] radii = new float[8];
                    for (int i = 0; i < radii.length; i++) {
                        radii[i] = d_2.l(context, radius);
                    }
                    if (!((Collection) bubble.cornerPositions).isEmpty()) {
                        // Tightened corners use 8 instead of 5, applied to the same left-side
                        // ordinals: 0 for top-left and 3 for bottom-left.
                        float smallRadius = d_2.l(context, 8);
                        for (CornerPosition position : bubble.cornerPositions) {
                            switch (position.ordinal()) {
                                case 0:
                                    radii[0] = smallRadius;
                                    radii[1] = smallRadius;
                                    break;

                                case 3:
                                    radii[6] = smallRadius;
                                    radii[7] = smallRadius;
                                    break;
                            }
                        }
                    }
                    drawable.setCornerRadii(radii);
                    bubble.bubble.setBackground(drawable);
                    return;
                }

                case 3: {
                    Context context = getContext();
                    if (context == null) return;

                    TelegramSentBubble bubble = (TelegramSentBubble) viewHolder;
                    GradientDrawable drawable = new GradientDrawable();
                    int color;
                    // Fill is always telegram_sent_bubble_bg, with no style or transparency
                    // choice.
                    color = context.getColor(R.color.telegram_sent_bubble_bg);
                    drawable.setColor(color);
                    // On the sent side the line count alone picks 18 or 16; no user reference is
                    // consulted.
                    float radius = (bubble.textView.getLineCount() == 1) ? 18F : 16F;
                    float[] radii = new float[8];
                    for (int i = 0; i < radii.length; i++) {
                        radii[i] = d_2.l(context, radius);
                    }
                    if (!((Collection) bubble.cornerPositions).isEmpty()) {
                        // Ordinals 1 and 2 tighten the top-right and bottom-right pairs to
                        // d_2.l(context, 8).
                        float smallRadius = d_2.l(context, 8);
                        for (CornerPosition position : bubble.cornerPositions) {
                            switch (position.ordinal()) {
                                case 1:
                                    radii[2] = smallRadius;
                                    radii[3] = smallRadius;
                                    break;

                                case 2:
                                    radii[4] = smallRadius;
                                    radii[5] = smallRadius;
                                    break;
                            }
                        }
                    }
                    drawable.setCornerRadii(radii);
                    bubble.bubble.setBackground(drawable);
                    return;
                }

                case 4: {
                    Context context = getContext();
                    if (context == null) return;

                    TwitterReceivedBubble bubble = (TwitterReceivedBubble) viewHolder;
                    GradientDrawable drawable = new GradientDrawable();
                    int color;
                    // transparent takes precedence over dimMode; each color comes from the item
                    // view's resources with a null theme.
                    if (bubble.transparent) {
                        color = bubble.itemView.getContext().getResources()
                                .getColor(R.color.clear, null);

                    } else if (bubble.dimMode) {
                        color = bubble.itemView.getContext().getResources()
                                .getColor(R.color.twitter_dim_mode_received_item_background, null);
                    } else {
                        color = bubble.itemView.getContext().getResources()
                                .getColor(R.color.twitter_received_item_background, null);
                    }
                    drawable.setColor(color);
                    // The large radius is fixed at 20 whatever the line count.
                    float largeRadius = 20F;
                    float[] radii = new float[8];
                    for (int i = 0; i < radii.length; i++) {
                        radii[i] = d_2.l(context, largeRadius);
                    }
                    if (!((Collection) bubble.cornerPositions).isEmpty()) {
                        for (CornerPosition position : bubble.cornerPositions) {
                            switch (position.ordinal()) {
                                // Listed corners are squared off by writing 0 rather than a small
                                // radius: ordinal 0 squares the top-left, ordinal 3 the
                                // bottom-left. Example: ordinal 3 alone leaves entries 0 to 5 at
                                // d_2.l(context, 20) and entries 6 and 7 at 0.
                                case 0:
                                    radii[0] = 0;
                                    radii[1] = 0;
                                    break;

                                case 3:
                                    radii[6] = 0;
                                    radii[7] = 0;
                                    break;
                            }
                        }
                    }
                    drawable.setCornerRadii(radii);
                    bubble.bubble.setBackground(drawable);
                    return;
                }

                case 5: {
                    Context context = getContext();
                    if (context == null) return;

                    TwitterSentBubble bubble = (TwitterSentBubble) viewHolder;
                    GradientDrawable drawable = new GradientDrawable();
                    int color;
                    // Priority is transparent, then customColor when non-null (unboxed from
                    // Integer), then dimMode, then the default sent color; a custom color
                    // therefore overrides dim mode but not transparency.
                    if (bubble.transparent) {
                        color = bubble.itemView.getContext().getResources()
                                .getColor(R.color.clear, null);

                    } else if (bubble.customColor != null) {
                        color = bubble.customColor;

                    } else if (bubble.dimMode) {
                        color = bubble.itemView.getContext().getResources()
                                .getColor(R.color.twitter, null);
                    } else {
                        color = bubble.itemView.getContext().getResources()
                                .getColor(R.color.twitter_sent_item_background, null);
                    }
                    drawable.setColor(color);
                    // Fixed at 18; the listed right-side ordinals 1 and 2 below square the
                    // top-right and bottom-right corners to 0.
                    float largeRadius = 18F;
                    float[] radii = new float[8];
                    for (int i = 0; i < radii.length; i++) {
                        radii[i] = d_2.l(context, largeRadius);
                    }
                    if (!((Collection) bubble.cornerPositions).isEmpty()) {
                        for (CornerPosition position : bubble.cornerPositions) {
                            switch (position.ordinal()) {
                                case 1:
                                    radii[2] = 0;
                                    radii[3] = 0;
                                    break;

                                case 2:
                                    radii[4] = 0;
                                    radii[5] = 0;
                                    break;
                            }
                        }
                    }
                    drawable.setCornerRadii(radii);
                    bubble.bubble.setBackground(drawable);
                    return;
                }

                case 6: {
                    // From here on there is no null-context check; colors come from the holder's
                    // own context, every corner starts at the R.dimen.dp24 size from
                    // DimenUtils.dimenToPx, and tightened corners use the R.dimen.dp5 size.
                    GradientDrawable drawable1 = new GradientDrawable();
                    int color;
                    XReceivedBubble bubble = (XReceivedBubble) viewHolder;
                    // transparent wins, then dimMode, then the default received color, the same
                    // precedence as case 4.
                    if (bubble.transparent == true) {
                        color = bubble.getContext().getColor(R.color.clear);

                    } else if (bubble.dimMode) {
                        color = bubble.itemView.getContext().getResources()
                                .getColor(R.color.twitter_dim_mode_received_item_background, null);
                    } else {
                        color = bubble.itemView.getContext().getResources()
                                .getColor(R.color.twitter_received_item_background, null);
                    }
                    drawable1.setColor(color);
                    float[] radii = new float[8];
                    for (int i = 0; i < radii.length; i++) {
                        radii[i] = DimenUtils.dimenToPx(bubble, R.dimen.dp24);
                    }
                    if (!((Collection) bubble.cornerPositions).isEmpty()) {
                        for (Object object: bubble.cornerPositions) {
                            CornerPosition position = (CornerPosition) object;
                            switch (position.ordinal()) {
                                // Ordinal 0 tightens the top-left pair and ordinal 3 the
                                // bottom-left pair; other ordinals leave the dp24 size.
                                case 0:
                                    radii[0] = DimenUtils.dimenToPx(bubble, R.dimen.dp5);
                                    radii[1] = DimenUtils.dimenToPx(bubble, R.dimen.dp5);
                                    break;
                                case 3:
                                    radii[6] = DimenUtils.dimenToPx(bubble, R.dimen.dp5);
                                    radii[7] = DimenUtils.dimenToPx(bubble, R.dimen.dp5);
                                    break;
                            }
                        }
                    }
                    drawable1.setCornerRadii(radii);

                    bubble.bubbleView().setBackground(drawable1);
                    return;
                }

                case 7: {
                    GradientDrawable drawable2 = new GradientDrawable();
                    int color2;
                    XSentBubble xSentBubble = (XSentBubble) viewHolder;
                    Integer num = null;
                    // transparent wins; otherwise customColor when present, else
                    // x_sent_message_background. This type has no dim-mode branch.
                    if (true == xSentBubble.transparent) {
                        color2 = xSentBubble.getContext().getColor(R.color.clear);
                    }
                    else {
                        // True exactly when customColor is non-null.
                        boolean hasCustomColor = 1 == (xSentBubble.customColor != null ? 1 : 0);
                        if (hasCustomColor) {
                            num = xSentBubble.customColor;
                            color2 = num;
                        }
                        else {
                            color2 = xSentBubble.getContext().getColor(R.color.x_sent_message_background);
                        }
                    }
                    drawable2.setColor(color2);
                    float[] radii = new float[8];
                    for (int i = 0; i < radii.length; i++) {
                        radii[i] = DimenUtils.dimenToPx(xSentBubble, R.dimen.dp24);
                    }
                    if (!((Collection) xSentBubble.cornerPositions).isEmpty()) {
                        for (Object obj : xSentBubble.cornerPositions) {
                            CornerPosition position = (CornerPosition) obj;
                            switch (position.ordinal()) {
                                // Right-side ordinals again: 1 tightens the top-right pair, 2 the
                                // bottom-right pair, each to the dp5 size.
                                case 1:
                                    radii[2] = DimenUtils.dimenToPx(xSentBubble, R.dimen.dp5);
                                    radii[3] = DimenUtils.dimenToPx(xSentBubble, R.dimen.dp5);
                                    break;

                                case 2:
                                    radii[4] = DimenUtils.dimenToPx(xSentBubble, R.dimen.dp5);
                                    radii[5] = DimenUtils.dimenToPx(xSentBubble, R.dimen.dp5);
                                    break;
                            }
                        }
                    }
                    drawable2.setCornerRadii(radii);

                    // The drawable goes on the view returned by bubbleView(), as in case 6.
                    xSentBubble.bubbleView().setBackground(drawable2);
                    return;
                }

                // Reached by any type outside 0 to 7, not just one specific value.
                default: {
                    GradientDrawable drawable3 = new GradientDrawable();
                    int color3;
                    XBubble xBubble = (XBubble) viewHolder;
                    // transparent wins, then a non-null customColor; otherwise
                    // x_sent_message_background is used whatever dimMode holds.
                    if (xBubble.transparent) {
                        color3 = xBubble.resolveColor(R.color.clear);

                    } else {
                        if (xBubble.customColor != null) {
                            color3 = xBubble.customColor;
                        }
                        else {
                            if (xBubble.dimMode) {
                                color3 = xBubble.resolveColor(R.color.x_sent_message_background);
                            }
                            else {
                                color3 = xBubble.resolveColor(R.color.x_sent_message_background);
                            }
                        }
                    }
                    drawable3.setColor(color3);
                    float[] radii = new float[8];
                    for (int i = 0; i < radii.length; i++) {
                        radii[i] = DimenUtils.dimenToPx(xBubble, R.dimen.dp24);
                    }
                    // Same right-side tightening as case 7: ordinals 1 and 2 set entries 2 to 5 to
                    // the dp5 size, and an empty collection keeps all corners at dp24.
                    if (!((Collection) xBubble.cornerPositions).isEmpty()) {
                        for (Object obj : xBubble.cornerPositions) {
                            CornerPosition position = (CornerPosition) obj;
                            switch (position.ordinal()) {
                                case 1:
                                    radii[2] = DimenUtils.dimenToPx(xBubble, R.dimen.dp5);
                                    radii[3] = DimenUtils.dimenToPx(xBubble, R.dimen.dp5);
                                    break;

                                case 2:
                                    radii[4] = DimenUtils.dimenToPx(xBubble, R.dimen.dp5);
                                    radii[5] = DimenUtils.dimenToPx(xBubble, R.dimen.dp5);
                                    break;
                            }
                        }
                    }
                    drawable3.setCornerRadii(radii);
                    xBubble.bubbleView().setBackground(drawable3);
                }
            }

        }
    }

    /**
     * Replaces any earlier listener; passing null stops the rebuilds. The new entry is only used
     * on the next layout pass, since nothing here requests a layout.
     */
    public final void setOnLayoutListener(BubbleState bubbleState) {
        onLayoutListener = bubbleState;
    }
}
