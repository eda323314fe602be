/*
 * Adds a centered drawable span over each emoji found in a spannable, sized by the given float.
 * Emojis whose start offset already carries such a span are skipped, so a second run adds no
 * duplicate spans.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class EmojiSpanFiller implements SpanStyler {
    @Override // unnamed.SpanStyler
    public final void applyStyle(Context context, Spannable spannable, float f, EmojiSpanFiller filler) {
        CenteredDrawableSpan[] centeredDrawableSpanArr = spannable.getSpans(0, spannable.length(), CenteredDrawableSpan.class);
        // Records the start offsets of existing spans; a new span is skipped whenever an emoji
        // starts at one of these offsets.
        ArrayList arrayList = new ArrayList(centeredDrawableSpanArr.length);
        for (CenteredDrawableSpan centeredDrawableSpan : centeredDrawableSpanArr) {
            arrayList.add(Integer.valueOf(spannable.getSpanStart(centeredDrawableSpan)));
        }
        LinkedHashMap emojiMap = EmojiFinder.emojiMap;
        List matches = EmojiFinder.findEmojis(spannable);
        int size = matches.size();
        for (int i = 0; i < size; i++) {
            EmojiMatch match = (EmojiMatch) matches.get(i);
            DrawableSource drawable = match.drawable;
            TextRange indices = match.range;
            int i2 = indices.start;
            // skip emojis that already carry a span
            if (!arrayList.contains(Integer.valueOf(i2))) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the span is not covered by it.
                spannable.setSpan(new CenteredDrawableSpan(context, drawable, f), i2, indices.end, 33);
            }
        }
    }
}
