/*
 * Lets callers pull a value on demand without knowing which helper supplies it.
 */
package unnamed;

/** Supplies one value on each call of get (SettingsHelper and ConfigHelper implement it). */
public interface SupplierDelegate {
    Object get();
}
