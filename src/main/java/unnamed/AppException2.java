/*
 * Abstract checked exception base whose three constructors pass a message, a cause, or both
 * straight to Exception.
 */
package unnamed;

public abstract class AppException2 extends Exception {

    public AppException2(String s) {
        super(s);
    }

    public AppException2(Throwable e) {
        super(e);
    }

    public AppException2(String s, Throwable e) {
        super(s, e);
    }
}
