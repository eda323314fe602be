/*
 * Matches code-point sequences one code point at a time against a trie of nodes, starting from
 * initialNode. State 1 means idle at the root; state 2 means partway through a sequence. accept
 * returns 1 for no match, 2 for a code point taken into the current sequence, and 3 when a
 * completed node has been stored in pendingMatch. variant selects the node type that reset and
 * hasVariationSelector cast to.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceMatcher {

    public final Object initialNode;

    public Object currentNode;

    /**
     * Number of code points matched since the last reset. A match of a single code point counts as
     * complete only if hasVariationSelector is true.
     */
    public int matchCount;

    /**
     * Set at the end of every accept, so hasVariationSelector sees the code point before the one
     * being handled.
     */
    public int lastCodePoint;

    public int state;

    /**
     * Set only when accept returns 3; reset does not clear it.
     */
    public Object pendingMatch;
    public final int variant;

    public EmojiSequenceMatcher(int variant, Object initialNode) {
        this.variant = variant;
        this.state = 1;
        this.initialNode = initialNode;
        this.currentNode = initialNode;
    }

    public int accept(int candidate) {
        EmojiNodeB nextNode = (EmojiNodeB) ((EmojiNodeB) this.currentNode).children.get(candidate);
        int resultMatchCount = 1;
        int currentState = this.state;
        if (currentState == 2) {
            if (nextNode != null) {
                this.currentNode = nextNode;
                this.matchCount++;
                resultMatchCount = 2;
            } else if (candidate == 65038) {
                reset();
            } else if (candidate == 65039) {
                // This candidate is taken without moving through the trie, so the sequence
                // continues from the same node.
                resultMatchCount = 2;
            } else if (((EmojiNodeB) this.currentNode).data == null) {
                reset();
            } else {
                int currentMatchCount = this.matchCount;
                int result4 = 3;
                if (currentMatchCount == 1) {
                    if (hasVariationSelector()) {
                        this.pendingMatch = (EmojiNodeB) this.currentNode;
                        reset();
                        resultMatchCount = result4;
                    } else {
                        reset();
                    }
                } else {
                    resultMatchCount = 3;
                    this.pendingMatch = ((EmojiNodeB) this.currentNode);
                    reset();
                }
            }
        } else if (nextNode == null) {
            reset();
        } else {
            this.state = 2;
            this.currentNode = nextNode;
            this.matchCount = resultMatchCount;
            resultMatchCount = 2;
        }
        this.lastCodePoint = candidate;
        return resultMatchCount;
    }



    public final void reset() {
        switch (this.variant) {
            case 0:
                this.state = 1;
                this.currentNode = (ItemPredicate) this.initialNode;
                this.matchCount = 0;
                return;
            default:
                this.state = 1;
                this.currentNode = (EmojiNodeB) this.initialNode;
                this.matchCount = 0;
        }
    }

    public final boolean hasVariationSelector() {
        boolean z = true;
        int i = 0;
        switch(this.variant) {
            case 0:
                FlatTable tableA = ((ItemPredicate)this.currentNode).data.getTable();
                int offsetA = tableA.offsetOf(6);
                if (offsetA != 0) {
                    ByteBuffer buff = (ByteBuffer)tableA.buffer;
                    i = buff.get(offsetA + tableA.position);
                }

                // offsetOf returns 0 when slot 6 is absent, which leaves the byte at 0. A non-zero
                // byte, or a previous code point of 65039, makes the result true.
                return i == 0 && this.lastCodePoint != 65039 ? false : z;
            default:
                TrieTable tableB = ((EmojiNodeB)this.currentNode).data.getTable();
                int offsetB = tableB.offsetOf(6);
                if (offsetB != 0) {
                    ByteBuffer buff = tableB.buffer;
                    i = buff.get(offsetB + tableB.position);
                }

                return i == 0 && this.lastCodePoint != 65039 ? false : z;
        }
    }
}
