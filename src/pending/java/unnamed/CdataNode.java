/*
 * Renders a text node as a CDATA section wrapping the text of its value.
 */
package unnamed;

public final class CdataNode extends TextualNode {
    @Override
    public final String toString() {
        return "<![CDATA[" + this.value.asText() + "]]>";
    }
}
