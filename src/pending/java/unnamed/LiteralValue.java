/*
 * Holds a JSON primitive as its text form plus a flag saying whether it is written as a quoted
 * string; appendTo and toString escape and quote through StringEscaper only when the flag is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiteralValue extends JsonPrimitive {

    public final boolean quoted;

    public final SerialDescriptor type;

    public final String text;

    public LiteralValue(Object obj, boolean z, SerialDescriptor serialDescriptor) {
        // getClass rejects a null value with a NullPointerException; the descriptor must be null
        // or inline, and any other descriptor throws after the fields are already set.
        obj.getClass();
        this.quoted = z;
        this.type = serialDescriptor;
        this.text = obj.toString();
        if (serialDescriptor == null || serialDescriptor.isInline()) {
            return;
        }
        MixedFunctionAdapter.throwIllegalArgument("Failed requirement.");
        throw null;
    }

    @Override
    public final void appendTo(StringBuilder builder) {
        if (this.quoted) {
            StringEscaper.appendQuoted(builder, this.text);
        } else {
            builder.append(this.text);
        }
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean isQuoted() {
        return this.quoted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && LiteralValue.class == other.getClass()) {
                LiteralValue literal = (LiteralValue) other;
                // The descriptor takes no part in equality, so two literals with the same text and
                // flag are equal whatever their descriptor.
                if (this.quoted != literal.quoted || !Intrinsics.areEqual(this.text, literal.text)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: quoted "a" hashes to 97 + 1231 * 31 = 38258, unquoted to 97 + 1237 * 31
        // = 38444.
        return this.text.hashCode() + (Boolean.hashCode(this.quoted) * 31);
    }

    @Override
    public final String toString() {
        if (this.quoted) {
            // The capacity leaves room for the text plus the two surrounding quotes.
            StringBuilder sb = new StringBuilder(this.text.length() + 2);
            StringEscaper.appendQuoted(sb, this.text);
            return sb.toString();
        }
        return this.text;
    }
}
