// Members of unnamed.DatabaseQueryFunction left out of the build: nothing constructs it with type 6,
// 7, 9 or 12 (or through the NamedNode constructor), and those cases name classes that no file of
// the tree holds (EdgeHolder, EdgeDirection, NamedNode, ApplicationHolder, ScreenshotTaskHolder,
// ToggleState; MapKeySet is no Iterable).
package unnamed;

// Imports that only case 11 uses.
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;

public final class DatabaseQueryFunction {
    /**
     * Dispatches on i. Each case casts obj to the type it expects, so an argument of another type
     * fails with ClassCastException before any work is done.
     */
    public final Object invoke(Object obj) {
            switch (i) {
                case 6:
                    SQLiteStatement stmt4 = (SQLiteStatement) obj;
                    // Calling getClass() only forces a NullPointerException when the argument is
                    // null, and the same check opens every case.
                    stmt4.getClass();
                    // Reads column 0 of every remaining row before converting.
                    MapKeySet keys = new MapKeySet();
                    // step() moves one row at a time and returns false after the last row, so a
                    // statement with no rows gives an empty list.
                    while (stmt4.step()) {
                        // The cast keeps only the low 32 bits of each long column value.
                        keys.add((int) stmt4.getLong(0));
                    }
                    // The list is built only after the loop ends, so it holds a value for every
                    // row the loop read.
                    return CoroutineBuilders.toImmutableList(keys);
                case 7:
                    EdgeHolder holder = (EdgeHolder) obj;
                    holder.getClass();
                    // direction is tested before node is read, so a null direction returns "*"
                    // even when node is set.
                    EdgeDirection direction = holder.direction;
                    // A missing direction renders as "*".
                    if (direction == null) {
                        return "*";
                    }
                    Node node = holder.node;
                    NamedNode namedNode = node instanceof NamedNode ? (NamedNode) node : null;
                    // A NamedNode describes itself; any other node falls back to String.valueOf,
                    // so a null node prints "null".
                    String description = namedNode != null ? namedNode.describe(true) : String.valueOf(node);
                    // Ordinal 0 prints the bare description, 1 and 2 add "in " and "out "; any
                    // other ordinal reaches throwFault.
                    int ordinal = direction.ordinal();
                    if (ordinal == 0) {
                        return description;
                    }
                    if (ordinal == 1) {
                        return "in ".concat(description);
                    }
                    if (ordinal == 2) {
                        return "out ".concat(description);
                    }
                    Preconditions2.throwFault();
                    return null;
                case 9:
                    AttributeMap attributes = (AttributeMap) obj;
                    attributes.getClass();
                    // Cases 9 and 12 fetch the application from the attribute map in the same way.
                    // They differ only in the holder wrapped around its repository.
                    MyApplication app = DateUtils.getApplication(attributes);
                    return new ApplicationHolder(app.getRepository());
                case 12:
                    AttributeMap attributes2 = (AttributeMap) obj;
                    attributes2.getClass();
                    MyApplication app2 = DateUtils.getApplication(attributes2);
                    return new ScreenshotTaskHolder(app2.getRepository());
                default:
                    ((ToggleState) obj).getClass();
            }
    }

    /**
     * Always builds type 7; the argument is not stored.
     */
    public DatabaseQueryFunction(NamedNode namedNode) {
        this(7);
    }


    // Case 11 (left out later): nothing of this version constructs it (UserItemClickListener builds
    // case 10 and TweetAdapter case 13, both in the build); it is a holder body, not a database query.
    public final Object invokeMenuCases(Object obj) {
            // Case 11 hands its argument back unchanged once the null check passes.
            switch (i) {
                case 11:
                    ValueHolder holder2 = (ValueHolder) obj;
                    holder2.getClass();
                    return holder2;
            }
    }
}
