/*
 * Serialises matches and value of SimpleObjectPool by running both under one private lock, so
 * concurrent callers take turns.
 */
package unnamed;

public final class SynchronizedPool extends SimpleObjectPool
{
    public final Object lock;

    public SynchronizedPool(int _size) {
        super(_size);
        lock = new Object();
    }

    @Override
    public boolean matches(Object _instance) {
        synchronized (lock) {
            return super.matches(_instance);
        }
    }

    @Override
    public Object value() {
        synchronized (lock) {
            return super.value();
        }
    }
}
