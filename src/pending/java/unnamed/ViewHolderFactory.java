/*
 * Single-method factory: createHolder builds a DatabaseOpenHelper2 from an OpenHelperConfig.
 */
package unnamed;

public interface ViewHolderFactory {
    DatabaseOpenHelper2 createHolder(OpenHelperConfig parent);
}
