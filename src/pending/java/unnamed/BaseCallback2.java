/*
 * Abstract base joining DatabaseOpenHelper2 and Provider2, with no members of its own.
 */
package unnamed;

public abstract class BaseCallback2 implements DatabaseOpenHelper2, Provider2 {
}
