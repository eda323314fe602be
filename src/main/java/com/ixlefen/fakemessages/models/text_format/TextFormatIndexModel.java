/*
 * Holds one styled span of cleaned text: its bounds and its style, all fixed at construction. The
 * getters box the int bounds into Integer. Example: startAt 0 and endAt 4 cover the first four
 * characters.
 */
package com.ixlefen.fakemessages.models.text_format;

/** A styled range of a message's text once its markup symbols are removed: [startAt, endAt). */
public final class TextFormatIndexModel {
    private final int startAt;
    private final int endAt;
    private final TextFormatType textFormatType;

    public TextFormatIndexModel(int startAt, int endAt, TextFormatType textFormatType) {
        this.startAt = startAt;
        this.endAt = endAt;
        this.textFormatType = textFormatType;
    }

    public final Integer getStartAt() {
        return startAt;
    }

    public final Integer getEndAt() {
        return endAt;
    }

    public final TextFormatType getTextFormatType() {
        return textFormatType;
    }
}
