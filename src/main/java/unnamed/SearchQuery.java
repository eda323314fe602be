/*
 * Immutable holder for a name, a count, a label and a tag set, each assigned once in the
 * constructor.
 */
package unnamed;

import java.util.Set;

public final class SearchQuery {
    public final String name;
    public final int count;
    public final String label;
    public final Set tags;

    public SearchQuery(String name, int count, String label, Set tags) {
        this.count = count;
        this.name = name;
        this.label = label;
        this.tags = tags;
    }
}
