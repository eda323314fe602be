/*
 * KeyedIntBase subclass that passes a string and an int unchanged to its superclass constructor.
 */
package unnamed;

public final class KeyedInt extends KeyedIntBase
{
    public KeyedInt(final String s, final int n) {
        super(s, n);
    }
}
