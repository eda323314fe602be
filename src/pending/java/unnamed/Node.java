/*
 * Text node whose name is "#text". Its value is written through EntityEscaper, and toString gives
 * its outer HTML. Both clone and duplicate go through cloneNode, which casts the parent's
 * duplicate.
 */
package unnamed;

public class Node extends LeafNodeBase {

    public Node(String s) {
        super(s);
    }

    @Override
    public void writeHtml(CoroutineBuilders repl, OutputOptions factory) {
        EntityEscaper.escape(repl, coreValue(), factory, 1);
    }

    public Node cloneNode() {
        return (Node) super.duplicate();
    }


    public static boolean endsWithSpace(StringBuilder stringutil) {
        // An empty builder gives false. Otherwise the result is true only when the last char is
        // 32, an ASCII space.
        return stringutil.length() != 0 && stringutil.charAt(stringutil.length() - 1) == 32;
    }

    @Override
    public Object clone() {
        return cloneNode();
    }

    @Override
    public ResultEvent duplicate() {
        return cloneNode();
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override
    public String nodeName() {
        return "#text";
    }
}
