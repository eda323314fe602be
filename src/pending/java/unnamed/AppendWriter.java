/*
 * Character sink over an Appendable, chosen by type. Type 0 writes through the Appendable
 * interface and rethrows its IOException as DecodeException. Any other type casts the output to
 * StringBuilder and appends directly, with no exception handling. Each append method returns this,
 * so calls can be chained, and toString returns the built text only for type 1.
 */
package unnamed;

import java.io.IOException;

public final class AppendWriter extends CoroutineBuilders {

    // 0 writes through the generic Appendable, any other value means the output is a StringBuilder
    public final int type;
    public final Appendable output;

    public AppendWriter(Appendable writable, int type) {
        this.type = type;
        this.output = writable;
    }

    @Override
    public final CoroutineBuilders appendChar(char c) {
        switch (type) {
            case 0: {
                try {
                    output.append(c);
                } catch (IOException e) {
                    // The IOException is not passed on as it is; a DecodeException built from it
                    // is thrown instead.
                    throw new DecodeException(e);
                }
                break;
            }
            // For any non-zero type the output must be a StringBuilder, or the cast throws
            // ClassCastException.
            default: {
                ((StringBuilder) output).append(c);
            }
        }
        return this;
    }

    @Override
    public final CoroutineBuilders appendSequence(CharSequence charSequence) {
        switch (type) {
            case 0: {
                try {
                    output.append(charSequence);
                } catch (IOException e) {
                    throw new DecodeException(e);
                }
                break;
            }
            default: {
                ((StringBuilder) output).append(charSequence);
            }
        }
        return this;
    }

    @Override
    public final CoroutineBuilders appendChars(char[] chars, int length) {
        switch (type) {
            case 0: {
                try {
                    // Only the first length chars are written; this path copies them into a new
                    // String, while the StringBuilder path appends straight from the array.
                    output.append(new String(chars, 0, length));
                } catch (IOException e) {
                    throw new DecodeException(e);
                }
                break;
            }
            default: {
                ((StringBuilder) output).append(chars, 0, length);
            }
        }
        return this;
    }

    public String toString() {
        switch (type) {
            // Only type 1 returns the accumulated text; type 0 and other types fall back to the
            // inherited toString.
            case 1:
                return ((StringBuilder) output).toString();
            default:
                return super.toString();
        }
    }
}
