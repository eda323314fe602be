/*
 * A base for configurable items that wrap a string value and print as exactly that value.
 */
package unnamed;

public abstract class Id3Frame implements OptionalConfigurable {
    public final String value;

    public Id3Frame(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
