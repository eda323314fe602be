/*
 * Replaces a span of text with one emoji glyph sized to the paint's font. getSize divides the
 * paint's font height by a height field read from the glyph metadata and stores the result in
 * mRatio. It returns the metadata width field scaled by that ratio and copies the font metrics
 * into fm. draw swaps the paint's typeface for the metadata repo's typeface, draws the glyph's
 * chars from the repo's char array, and then puts the old typeface back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

public final class EmojiSpan extends ReplacementSpan {
    /**
     * Scratch metrics that each getSize call overwrites.
     */
    public final Paint.FontMetricsInt mTmpFontMetrics = new Paint.FontMetricsInt();
    public float mRatio = 1.0f;
    public final EmojiMetadata mMetadata;

    public EmojiSpan(EmojiMetadata metadata) {
        LazyFactory.requireNonNull(metadata, "metadata cannot be null");
        this.mMetadata = metadata;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        EmojiRegistry.get().getClass();
        Typeface typeface = paint.getTypeface();
        EmojiMetadata metadata = this.mMetadata;
        Typeface typeface2 = (Typeface) metadata.repo.typeface;
        paint.setTypeface(typeface2);
        // Each glyph takes two chars in the array, so index n starts at 2n; for example, index 5
        // draws chars 10 and 11.
        canvas.drawText((char[]) metadata.repo.charArray, metadata.index * 2, 2, x, y, paint);
        // Restores the caller's typeface so the Paint leaves draw unchanged.
        paint.setTypeface(typeface);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetricsInt = this.mTmpFontMetrics;
        paint.getFontMetricsInt(fontMetricsInt);
        float fontHeight = Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent) * 1.0f;
        EmojiMetadata metadata = this.mMetadata;
        MetadataItem heightItem = metadata.item();
        int heightOffset = heightItem.fieldOffset(14);
        // Field 14 is read as a short and counts as 0 when absent. For example, a font height of
        // 40 over a field value of 20 gives a ratio of 2.0.
        this.mRatio = fontHeight / (heightOffset != 0 ? heightItem.buffer.getShort(heightOffset + heightItem.position) : (short) 0);
        MetadataItem heightItem2 = metadata.item();
        int heightOffset2 = heightItem2.fieldOffset(14);
        if (heightOffset2 != 0) {
            heightItem2.buffer.getShort(heightOffset2 + heightItem2.position);
        }
        MetadataItem widthItem = metadata.item();
        int widthOffset = widthItem.fieldOffset(12);
        // Field 12 times the ratio, truncated to int and then to short; for example, 18 times 2.0
        // gives 36.
        int width = (short) (int) ((widthOffset != 0 ? widthItem.buffer.getShort(widthOffset + widthItem.position) : (short) 0) * this.mRatio);
        // fm may be null, and then only the width is returned.
        if (fm != null) {
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return width;
    }
}
