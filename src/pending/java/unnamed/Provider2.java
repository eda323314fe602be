/*
 * Exposes one accessor that returns a DatabaseOpenHelper2 instance.
 */
package unnamed;

public interface Provider2 {

   DatabaseOpenHelper2 getSource();
}
