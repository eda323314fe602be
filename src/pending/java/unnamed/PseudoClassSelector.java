/*
 * Evaluates a universal or structural pseudo-class selector, chosen by type codes 0 to 9. cost,
 * matches, matchesNode and toString each switch on that code. matches takes a context node first
 * and a candidate element second. Cases 1 to 5 inspect the candidate's children, parent or
 * siblings, while cases 6 to 8 compare the candidate with a root taken from the context. cost is
 * 10 for code 0, 1 for codes 6 to 9, and the superclass value for every other code.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.List;

public final class PseudoClassSelector extends Countable {
    /**
     * Type codes: 0 is *, 1 :empty, 2 :first-child, 3 :last-child, 4 :only-child, 5 :only-of-type,
     * 6 :root and 7 :scope, while 8 and 9 both print as >.
     */
    public final int type;

    public PseudoClassSelector(int i) {
        this.type = i;
    }

    @Override // unnamed.Countable
    public int cost() {
        switch (this.type) {
            case 0:
                return 10;
            case 1:
                return super.cost();
            case 2:
                return super.cost();
            case 3:
                return super.cost();
            case 4:
                return super.cost();
            case 5:
                return super.cost();
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
            default:
                return super.cost();
        }
    }

    @Override
    public final boolean matches(ResultHolder layout, ResultHolder v8WebView) {
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 0:
                // Universal selector: z stays true, so every element matches.
                break;
            case 1:
                // only blank text, comments, data, declarations and doctypes may appear
                for (ResultEvent node = v8WebView.firstChild(); node != null; node = node.nextSibling()) {
                    // A text node fails only when it is not blank; comment, data, declaration and
                    // doctype nodes pass; any other node, such as an element, fails. For example,
                    // an element holding only spaces matches.
                    if (node instanceof TextNode ? !StringChecks.isBlank(((TextNode) node).text())
                            : !(node instanceof CommentNode) && !(node instanceof DataNode)
                            && !(node instanceof DeclarationNode) && !(node instanceof DoctypeNode)) {
                        z = false;
                        break;
                    }
                }
                break;
            case 2: {
                ResultHolder parent = v8WebView.parent;
                // An element with no parent, or sitting directly under a document, never matches;
                // cases 3 to 5 apply the same rule.
                if (parent == null || (parent instanceof DocumentNode)) {
                    return false;
                }
                return v8WebView == parent.firstElementChild();
            }
            case 3: {
                ResultHolder parent = v8WebView.parent;
                if (parent == null || (parent instanceof DocumentNode)) {
                    return false;
                }
                ResultHolder last = null;
                // Scans child nodes from the end to skip trailing text and find the last element
                // child.
                for (int i2 = parent.childNodes.size() - 1; i2 >= 0; i2--) {
                    ResultEvent node = (ResultEvent) parent.childNodes.get(i2);
                    if (node instanceof ResultHolder) {
                        last = (ResultHolder) node;
                        break;
                    }
                }
                return v8WebView == last;
            }
            case 4: {
                ResultHolder parent = v8WebView.parent;
                if (parent != null && !(parent instanceof DocumentNode)) {
                    AbstractCollection siblings;
                    if (parent == null) {
                        siblings = new LegacyResults(0);
                    } else {
                        List<ResultHolder> children = parent.childElements();
                        // Gathers the parent's other element children; the candidate matches only
                        // when none remain. For example, children a and b with candidate a leave
                        // b, so there is no match.
                        siblings = new LegacyResults(children.size() - 1);
                        for (ResultHolder child : children) {
                            if (child != v8WebView) {
                                siblings.add(child);
                            }
                        }
                    }
                    return siblings.isEmpty();
                }
                return false;
            }
            case 5: {
                ResultHolder parent = v8WebView.parent;
                if (parent == null || (parent instanceof DocumentNode)) {
                    return false;
                }
                int count = 0;
                // Counts siblings accepted by matchesSibling and stops at the second one, so the
                // match holds only for a count of exactly one.
                for (ResultEvent sibling = parent.firstElementChild(); sibling != null; sibling = sibling.nextElementSibling()) {
                    if (matchesSibling(v8WebView, sibling)) {
                        count++;
                    }
                    if (count > 1) {
                        break;
                    }
                }
                return count == 1;
            }
            case 6:
                layout.getClass();
                // Climbs from the context to its topmost ancestor; when that ancestor is a
                // document, its first element child is used as the root.
                while (layout.parent != null) {
                    layout = layout.parent;
                }
                return v8WebView == (layout instanceof DocumentNode ? layout.firstElementChild() : layout);
            case 7:
                // Compares against the context itself, or against its first element child when the
                // context is a document.
                return v8WebView == (layout instanceof DocumentNode ? layout.firstElementChild() : layout);
            case 8:
                // The useDocumentRoot flag decides whether a document context is replaced by its
                // first element child before the comparison.
                return (this.useDocumentRoot && layout instanceof DocumentNode ? layout.firstElementChild() : layout) == v8WebView;
            default:
                return false;
        }
        return z;
    }

    @Override // unnamed.Countable
    public boolean matchesNode(ResultHolder layout, ResultEvent node, ResultHolder v8WebView) {
        // Type 9 accepts a node only when it is the candidate element itself; other types use the
        // superclass check.
        return this.type != 9 ? super.matchesNode(layout, node, v8WebView) : node == v8WebView;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "*";
            case 1:
                return ":empty";
            case 2:
                return ":first-child";
            case 3:
                return ":last-child";
            case 4:
                return ":only-child";
            case 5:
                return ":only-of-type";
            case 6:
                return ":root";
            case 7:
                return ":scope";
            case 8:
                return ">";
            default:
                return ">";
        }
    }
}
