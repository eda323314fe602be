/*
 * Token that collects comment text in a TaggedHolder and renders it between "<!--" and "-->"
 * delimiters. reset marks both positions unset with -1 and clears the collected text, so the token
 * can be reused.
 */
package unnamed;

public class CommentToken extends ParserToken {
    public final TaggedHolder builder;

    public CommentToken() {
        super(4);
        this.builder = new TaggedHolder(9);
    }

    @Override
    public void reset() {
        this.startPos = -1;
        this.endPos = -1;
        TaggedHolder stringBuilder = this.builder;
        stringBuilder.reset();
    }

    public final void appendChar(char ch) {
        this.builder.appendChar(ch);
    }

    public final void appendString(String str) {
        this.builder.appendString(str);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("<!--");
        sb.append(this.builder.flushToString());
        sb.append("-->");
        return sb.toString();
    }
}
