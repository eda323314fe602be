/*
 * Open subclass of CodeEntry that passes its string and int unchanged to the base constructor.
 */
package unnamed;

public class NamedCode extends CodeEntry {
    public NamedCode(final String s, final int n) {
        super(s, n);
    }
}
