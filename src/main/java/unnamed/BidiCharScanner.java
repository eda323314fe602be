/*
 * Steps backward through a CharSequence one code point at a time, returning each code point's
 * Unicode directionality and moving index past it. Chars below 1792 are looked up in a table
 * filled once at class load, so the common case skips the Character lookup.
 */
package unnamed;

public final class BidiCharScanner {
    public final int length;
    public final CharSequence text;
    public int index = 0;
    public char currentChar = 0;
    public static final byte[] LATIN1_DIRECTIONALITY = new byte[1792];

    public BidiCharScanner(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    static {
        for (int i = 0; i < 1792; i++) {
            LATIN1_DIRECTIONALITY[i] = Character.getDirectionality(i);
        }
    }

    /**
     * Requires index > 0, and index starts at 0, so callers must set it first. A low surrogate is
     * read together with the char before it: a valid pair moves index back by 2, while a lone low
     * surrogate moves it back by 1, because charCount of that value is 1.
     */
    public final byte previousDirectionality() {
        this.currentChar = this.text.charAt(this.index - 1);
        if (!Character.isLowSurrogate(this.currentChar)) {
            this.index--;
            char c = this.currentChar;
            return c < 1792 ? LATIN1_DIRECTIONALITY[c] : Character.getDirectionality(c);
        }
        int i = this.index;
        int codePointBefore = Character.codePointBefore(this.text, i);
        this.index -= Character.charCount(codePointBefore);
        return Character.getDirectionality(codePointBefore);
    }
}
