/*
 * Stores a growable sequence of bits as a chain of nodes, each holding positions 0 to 63 in one
 * long and linking the node for the next 64 positions. Any index of 64 or more is passed down the
 * chain as index minus 64. insertBit and removeBit shift every later bit by one, carrying bits
 * across node boundaries, so the chain behaves like a list of booleans. getBit, setBit, insertBit
 * and removeBit create missing nodes on demand.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class NestedBitSet {

    /**
     * 0 from the no-argument constructor and 1 from the other; only kind 0 gets the binary
     * toString.
     */
    public final int kind;
    public long bits;
    public Object next;

    public NestedBitSet() {
        kind = 0;
        bits = 0L;
    }

    public NestedBitSet(long bits, ImmutableList next) {
        kind = 1;
        this.bits = bits;
        this.next = next;
    }

    /**
     * Past the end of the chain there is nothing to clear, so unlike setBit no node is created.
     */
    public void clearBit(int i) {
        if (i >= 64) {
            NestedBitSet nestedBitSet = (NestedBitSet) this.next;
            if (nestedBitSet != null) {
                nestedBitSet.clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    /**
     * Counts set bits at positions below i. For example, bits 0b1011 with i = 2 masks to 0b11 and
     * gives 2.
     */
    public int countBitsBelow(int i) {
        NestedBitSet nestedBitSet = (NestedBitSet) this.next;
        if (nestedBitSet == null) {
            long j = this.bits;
            // The whole word is counted instead of masked, because 1L << 64 wraps to 1 in Java and
            // would give a wrong mask.
            if (i >= 64) {
                return Long.bitCount(j);
            }
            return Long.bitCount(j & ((1L << i) - 1L));
        }
        if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        }
        int countBitsBelow = nestedBitSet.countBitsBelow(i - 64);
        return Long.bitCount(this.bits) + countBitsBelow;
    }

    public void ensureNext() {
        if (((NestedBitSet) this.next) == null) {
            this.next = new NestedBitSet();
        }
    }

    public boolean getBit(int i) {
        if (i >= 64) {
            // Reading beyond the chain grows it with empty nodes as a side effect.
            ensureNext();
            return ((NestedBitSet) this.next).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0L;
    }

    public void insertBit(int i, boolean val) {
        if (i >= 64) {
            ensureNext();
            ((NestedBitSet) this.next).insertBit(i - 64, val);
            return;
        }
        long j = this.bits;
        // Bit 63 is saved before the shift pushes it out, so it can be carried into the next node.
        boolean z = (Long.MIN_VALUE & j) != 0L;
        long j2 = (1L << i) - 1L;
        // Bits below i stay put and bits at i and above move up one. For example, bits 0b101 with
        // i = 1 keeps 0b1 and shifts 0b100 to 0b1000, giving 0b1001 before bit 1 is written.
        this.bits = ((j & (~j2)) << 1) | (j & j2);
        if (val) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // Carry the bit shifted out of the top into the next bucket.
        if (z || ((NestedBitSet) this.next) != null) {
            // A false carry is still inserted when a next node exists, so its bits shift too; a
            // new node is made only for a set carry.
            ensureNext();
            ((NestedBitSet) this.next).insertBit(0, z);
        }
    }

    /**
     * Returns the removed bit's old value.
     */
    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((NestedBitSet) this.next).removeBit(i - 64);
        }
        long j = 1L << i;
        long j2 = this.bits;
        boolean z = (j2 & j) != 0L;
        long j3 = j2 & (~j);
        this.bits = j3;
        long j4 = j - 1L;
        // Lower bits stay and the bits above i rotate down one; bit i was cleared first, so
        // nothing wraps into bit 63. For example, 0b1101 with i = 2 gives 0b101.
        this.bits = (j3 & j4) | Long.rotateRight((~j4) & j3, 1);
        NestedBitSet nestedBitSet = (NestedBitSet) this.next;
        if (nestedBitSet != null) {
            // The next node's first bit fills the freed position 63 and is then removed there,
            // shifting the rest of the chain down.
            if (nestedBitSet.getBit(0)) {
                setBit(63);
            }
            ((NestedBitSet) this.next).removeBit(0);
        }
        return z;
    }

    /**
     * Zeroes every node but keeps the chain length.
     */
    public void clearAll() {
        this.bits = 0L;
        NestedBitSet nestedBitSet = (NestedBitSet) this.next;
        if (nestedBitSet != null) {
            nestedBitSet.clearAll();
        }
    }

    public void setBit(int i) {
        if (i >= 64) {
            ensureNext();
            ((NestedBitSet) this.next).setBit(i - 64);
        } else {
            this.bits = (1L << i) | this.bits;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                if (((NestedBitSet) this.next) == null) {
                    // Nodes print highest first, separated by "xx", and Long.toBinaryString drops
                    // each word's leading zeros.
                    return Long.toBinaryString(this.bits);
                }
                return ((NestedBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }
}
