/*
 * Declares a value test, matches, alongside a no-argument get returning an object.
 */
package unnamed;

public interface ConditionalSupplier {
    boolean matches(Object value);

    Object get();
}
