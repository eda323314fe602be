/*
 * Holds join state: a builder from StringBuilders.obtain, a first-item flag that starts true, and
 * the separator.
 */
package unnamed;

public final class JoinedStringBuilder {
    public StringBuilder builder = StringBuilders.obtain();
    public boolean first = true;
    public final String separator;

    public JoinedStringBuilder(String str) {
        this.separator = str;
    }
}
