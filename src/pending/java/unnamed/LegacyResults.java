/*
 * List of tree nodes whose removals detach the removed nodes and whose replacements also swap the
 * node inside its parent's children. remove, removeAll, removeIf, retainAll and clear all end in a
 * detach for each node they drop; set and replaceAll go through replaceAt. clone gives a list of
 * copied nodes, and getContent reads the first "content" attribute.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collector;

public final class LegacyResults extends ArrayList {
    // Puts the new item at the given index and moves it into the old item's place under the same parent.
    public final ResultHolder replaceAt(int i, ResultHolder collectionItem) {
        SingleListFactory.checkNotNull(collectionItem);
        // The new item enters this list first; the returned old node then decides which parent
        // takes part in the swap.
        TreeElement treeElement = (TreeElement) super.set(i, collectionItem);
        treeElement.getClass();
        ResultHolder parentElement = treeElement.parent;
        // If the old node has no parent, it borrows the new item's parent so the swap can still be
        // done there.
        if (parentElement == null) {
            parentElement = collectionItem.parent;
            treeElement.parent = parentElement;
        }
        SingleListFactory.checkNotNull(parentElement);
        ResultHolder parentElement2 = treeElement.parent;
        parentElement2.getClass();
        SingleListFactory.checkArgument(treeElement.parent == parentElement2);
        // Replacing a node with itself changes only this list, not the tree.
        if (treeElement != collectionItem) {
            parentElement2.addChildNode(collectionItem);
            // The new item leaves any previous parent, then takes the old node's slot and index in
            // the shared parent's children, so sibling order is kept.
            TreeElement treeElement2 = collectionItem.parent;
            if (treeElement2 != null) {
                treeElement2.removeChild(collectionItem);
            }
            collectionItem.parent = parentElement2;
            int indexInParent = treeElement.indexInParent();
            ((ArrayList) parentElement2.getChildren()).set(indexInParent, collectionItem);
            collectionItem.index = indexInParent;
            // The old node loses its parent, and the parent's tree is told the structure changed.
            treeElement.parent = null;
            parentElement2.tree.update();
        }
        return (ResultHolder) treeElement;
    }

    public final String getContent() {
        // Returns the "content" value of the first element that has one, or "" for an empty list
        // or when none has it.
        for (Object item : this) {
            TreeElement element = (ResultHolder) item;
            if (element.hasAttribute("content")) {
                return element.getAttribute("content");
            }
        }
        return "";
    }

    @Override
    public final void clear() {
        // Each element is detached before the list is emptied, so no node keeps its parent link.
        for (Object item : this) {
            ((TreeElement) item).detach();
        }
        super.clear();
    }

    @Override
    public final boolean remove(Object obj) {
        // Matches by equals through indexOf, removes only the first match, and detaches it.
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        TreeElement element = (TreeElement) super.remove(indexOf);
        element.detach();
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            // Removes one occurrence for each entry in the collection; true if any removal
            // happened.
            changed |= remove(it.next());
        }
        return changed;
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        Iterator it = iterator();
        boolean changed = false;
        while (it.hasNext()) {
            if (predicate.test((TreeElement) it.next())) {
                // The list iterator's remove calls remove(int) in ArrayList, so each dropped
                // element is also detached.
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final Object set(int i, Object obj) {
        return replaceAt(i, (ResultHolder) obj);
    }

    @Override
    public final void replaceAll(UnaryOperator unaryOperator) {
        for (int i = 0; i < size(); i++) {
            // Each result replaces the element in place through replaceAt, so the tree is updated
            // as well.
            replaceAt(i, (ResultHolder) (TreeElement) unaryOperator.apply((TreeElement) get(i)));
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator it = iterator();
        boolean changed = false;
        while (it.hasNext()) {
            // Keeps only elements the collection contains; the rest are removed and detached
            // through the iterator.
            if (!collection.contains((TreeElement) it.next())) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final Object remove(int i) {
        TreeElement element = (TreeElement) super.remove(i);
        element.detach();
        return (ResultHolder) element;
    }

    public LegacyResults() {
    }

    public LegacyResults(int i) {
        super(i);
    }

    @Override
    public final Object clone() {
        // Deep copy: each element is copied, so the clone shares no nodes with this list.
        LegacyResults result = new LegacyResults(size());
        Iterator it = iterator();
        while (it.hasNext()) {
            result.add(((ResultHolder) it.next()).copy());
        }
        return result;
    }

    @Override
    public final String toString() {
        // Collects a mapped form of each element through a custom collector given a newline
        // separator.
        return (String) stream().map(new IndexedFunction(20)).collect(Collector.of(new JoinerSupplier(4, "\n"), new JoinerAccumulator(7), new MergeFunction(13), new ObjectFactory(5)));
    }
}
