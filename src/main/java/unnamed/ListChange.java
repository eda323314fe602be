/*
 * Describes one change to a list: an add, remove, update or move at a position, with a count and
 * an optional payload. It provides value equality, a matching hash of type, position and count,
 * and a short debug string. For moves, count holds the other position, which lets two adjacent
 * moves in opposite directions compare equal.
 */
package unnamed;

public final class ListChange {
    /**
     * Distinct bit values, but type holds exactly one of them, and toString matches them one by
     * one.
     */
    private static final int ADD = 1;
    private static final int REMOVE = 2;
    private static final int UPDATE = 4;
    private static final int MOVE = 8;

    public int type;
    public int position;
    public Object payload;
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListChange)) return false;
        ListChange that = (ListChange) other;
        if (type != that.type) return false;
        // Adjacent moves compare equal in either direction: position 3 with count 4 equals
        // position 4 with count 3, because swapping two neighbours gives the same list; payload is
        // not compared in that case.
        if (type == MOVE && Math.abs(count - position) == 1 && count == that.position && position == that.count)
            return true;
        if (count != that.count) return false;
        if (position != that.position) return false;
        return payload != null ? payload.equals(that.payload) : that.payload == null;
    }

    @Override
    public final int hashCode() {
        // Payload is left out of the hash; type, position and count are folded in with the usual
        // multiplier of 31.
        int result = type;
        result = 31 * result + position;
        result = 31 * result + count;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The identity-hash prefix tells instances apart in logs, giving output shaped like
        // prefix[add,s:2c:1,p:null].
        builder.append(Integer.toHexString(System.identityHashCode(this))).append("[");
        switch (type) {
            case ADD:
                builder.append("add");
                break;
            case REMOVE:
                builder.append("rm");
                break;
            case MOVE:
                builder.append("mv");
                break;
            case UPDATE:
                builder.append("up");
                break;
            default:
                builder.append("??");
                break;
        }
        builder.append(",s:").append(position).append("c:").append(count);
        builder.append(",p:").append(payload).append("]");
        return builder.toString();
    }
}
