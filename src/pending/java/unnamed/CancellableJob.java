/*
 * Disposable job that exposes its parent handle and can be asked to cancel with a cause.
 */
package unnamed;

public interface CancellableJob extends Disposable {

    JobHandle getParent();

    boolean tryCancel(Throwable exit);
}
