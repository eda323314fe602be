/*
 * Lazily splits text into lines, treating CR LF, a lone LF or a lone CR as one separator. hasNext
 * scans from position to the next separator and caches the line end and separator length; next
 * returns that slice and moves position past the separator. State 0 means not yet scanned, 1 means
 * a line is ready and 2 means done. Empty text yields one empty line, and text ending in LF yields
 * a final empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, LazyIteratorMarker {
    public int state;
    public int position;
    public int lineEnd;
    public int separatorLength;
    public final CharSequence text;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        // The separator length starts at 2, the CR LF case. The scan lowers it to 1 for other
        // separators, or to -1 at the end of the text.
        int separator = 2;
        // A negative separator length means the previous line ran to the end of the text, so
        // iteration is over.
        if (this.separatorLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        int index = this.position;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                // At the end of the text the final line runs to the text length. For "a\r\nb", the
                // first line "a" ends at 1 with separator 2 and position becomes 3; "b" ends at 4
                // with -1, and the next hasNext returns false.
                separator = -1;
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int next;
            // "\r\n" counts as a two-character separator, a lone '\n' or '\r' as one
            if (charAt != '\r' || (next = index + 1) >= charSequence.length() || charSequence.charAt(next) != '\n') {
                separator = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.separatorLength = separator;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 0 makes the following hasNext scan for a new line instead of reusing
            // this one.
            this.state = 0;
            int end = this.lineEnd;
            int start = this.position;
            this.position = this.separatorLength + end;
            return this.text.subSequence(start, end).toString();
        }
        CoroutineErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
