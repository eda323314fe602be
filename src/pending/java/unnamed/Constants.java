/*
 * Interface holding one shared constant, DEFAULT, a TypedDelegate built with 19.
 */
package unnamed;

public interface Constants {
    public static final TypedDelegate DEFAULT = new TypedDelegate(19);
}
