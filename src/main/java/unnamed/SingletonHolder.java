/*
 * Stateless class with one shared instance, created eagerly when the class is first loaded.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
