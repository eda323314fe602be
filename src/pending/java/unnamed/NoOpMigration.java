/*
 * A final EmptyMigrationBase subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpMigration extends EmptyMigrationBase {
}
