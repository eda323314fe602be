/*
 * Immutable ID3 comment frame, with id COMM, that holds a language, a description and a text and
 * is compared by those values.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends Id3Frame {
    public final String description;

    public final String language;

    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // An exact class match is required, so a subclass instance never equals a
            // CommentFrame.
            if (obj != null && CommentFrame.class == obj.getClass()) {
                CommentFrame commentFrame = (CommentFrame) obj;
                // description and language are dereferenced directly and so must be non-null; text
                // is compared with Objects.equals and may be null.
                if (this.description.equals(commentFrame.description) && this.language.equals(commentFrame.language) && Objects.equals(this.text, commentFrame.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int f = DateLabelUtils.f(DateLabelUtils.f(527, 31, this.language), 31, this.description);
        String str = this.text;
        // A null text adds 0, matching equals, which treats two null texts as equal.
        return f + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // id is the value set through the Id3Frame constructor, COMM here, so a frame reads like
        // "COMM: language=eng, description=, text=hi".
        String str = this.id;
        String str2 = this.language;
        String str3 = this.description;
        String str4 = this.text;
        StringBuilder sb = new StringBuilder(str);
        sb.append(": language=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", text=");
        sb.append(str4);
        return sb.toString();
    }
}
