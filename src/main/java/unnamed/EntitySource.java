/*
 * With one constant, X_POST is the only type a row can name.
 */
package unnamed;

/**
 * The screen a size setting belongs to (fake_entity_size_config.type); stored by name.
 */
public enum EntitySource {
    X_POST
}
