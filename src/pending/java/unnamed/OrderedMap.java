/*
 * Insertion-ordered map kept as a doubly linked list of Node2 entries, with head and tail ends and
 * a running size. put adds only keys not already present, found by a linear equals scan, and
 * appends them at the tail. Each iterator is created starting at head with tail as its end, and is
 * recorded as a key in a WeakHashMap. hashCode, toString and equals are all computed by iterating.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class OrderedMap implements Iterable
{
    public Node2 head;
    /**
     * Weak keys let the map track handed-out iterators without keeping them reachable; iterator()
     * stores false as each value.
     */
    public final WeakHashMap iterators;
    public int size;
    public Node2 tail;

    public OrderedMap() {
        this.size = 0;
        this.iterators = new WeakHashMap();
    }

    // Returns the value already stored for the key; otherwise appends a new entry and returns null.
    public Object put(Object key, EntryValue value) {
        Node2 node = this.head;
        // Lookup walks from head calling equals on each stored key, so a put takes time
        // proportional to size.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        if (node != null) {
            // An existing key keeps its old value: the new value is dropped, not swapped in, and
            // the old one is returned.
            return node.value;
        }
        Node2 newNode = new Node2(key, value);
        this.size++;
        Node2 last = this.tail;
        // An empty map has no tail, so the new node becomes both ends; otherwise it is linked
        // after the old tail in both directions.
        if (last == null) {
            this.head = newNode;
            this.tail = newNode;
        } else {
            last.next = newNode;
            newNode.previous = last;
            this.tail = newNode;
        }
        return null;
    }

    @Override
    public int hashCode() {
        int sum = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            // Summing makes the hash independent of order; for example, entries hashing to 3 and 5
            // give 8 in either order.
            sum += ((Map.Entry) it.next()).hashCode();
        }
        return sum;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            builder.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    @Override
    public Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator();
        entryIterator.endNode = this.tail;
        entryIterator.nextNode = this.head;
        // Every call registers its iterator, including the calls made inside hashCode, toString
        // and equals.
        this.iterators.put(entryIterator, false);
        return entryIterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderedMap)) {
            return false;
        }
        OrderedMap orderedMap = (OrderedMap) obj;
        // Different sizes return early, before any iterators are created.
        if (this.size != orderedMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = orderedMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            // Entries are compared pairwise in insertion order, so maps holding the same entries
            // inserted in a different order are unequal.
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        return (it.hasNext() || it2.hasNext()) ? false : true;
    }
}
