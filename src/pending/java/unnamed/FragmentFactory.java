/*
 * Resolves fragment classes by name and creates fragments through a host. Loaded classes are
 * cached in two levels, first by class loader and then by class name, in static WeakCache2
 * instances shared by all factories.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentFactory {
    public static final WeakCache2 fragmentClassCache = new WeakCache2(0);

    public final androidx.fragment.app.b0 host;

    public FragmentFactory(androidx.fragment.app.b0 host) {
        this.host = host;
    }

    /**
     * On the first request for a loader, a per-loader cache is created and registered. On a miss,
     * Class.forName is called with initialize set to false, so static initializers do not run at
     * lookup.
     */
    public static Class loadFragmentClass(ClassLoader classLoader, String className)
            throws ClassNotFoundException {
        WeakCache2 cache = (WeakCache2) fragmentClassCache.get(classLoader);
        if (cache == null) {
            cache = new WeakCache2(0);
            fragmentClassCache.put(classLoader, cache);
        }
        Class clazz = (Class) cache.get(className);
        if (clazz == null) {
            clazz = Class.forName(className, false, classLoader);
            cache.put(className, clazz);
        }
        return clazz;
    }

    /**
     * Converts lookup failures into DecodeException. A missing name and a ClassCastException get
     * different messages, and the original exception is kept as the cause.
     */
    public static Class loadFragmentClassOrThrow(ClassLoader classLoader, String className) {
        try {
            return loadFragmentClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new DecodeException("Unable to instantiate fragment " + className
                    + ": make sure class name exists", e);
        } catch (ClassCastException e) {
            throw new DecodeException("Unable to instantiate fragment " + className
                    + ": make sure class is a valid subclass of Fragment", e);
        }
    }

    /**
     * Uses the deprecated Fragment.instantiate with the object reached through host.x.b and a null
     * argument Bundle.
     */
    @SuppressWarnings("deprecation")
    public final Fragment instantiate(String className) {
        return Fragment.instantiate(host.x.b, className, null);
    }
}
