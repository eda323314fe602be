// Members of unnamed.TwitterPost left out of the build: two fields of a type (PostEntry) that no file holds and that nothing reads or writes (another version's).
package unnamed;

final class TwitterPost {
    /**
     * Both fields are public and non-final, so any class in the package can read or replace either
     * one.
     */
    public PostEntry primaryEntry;
    public PostEntry secondaryEntry;
}
