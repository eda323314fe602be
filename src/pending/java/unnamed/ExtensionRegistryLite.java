/*
 * Provides one lazily created, process-wide extension registry. getInstance uses double-checked
 * locking on the volatile instance field. On first use it tries to get a registry by reflectively
 * calling a static getEmptyRegistry on the class held by FullClassHolder. It falls back to the
 * empty lite registry when that class is absent or the call fails.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY = new ExtensionRegistryLite();

    public static volatile ExtensionRegistryLite instance;
    /**
     * Collections.emptyMap is immutable, so this registry never holds extensions.
     */
    public final Map extensionsByKey = Collections.emptyMap();

    public static ExtensionRegistryLite getInstance() {
        Class liteClass = LiteClassHolder.registryClass;
        ExtensionRegistryLite extensionRegistryLite = instance;
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                extensionRegistryLite = instance;
                if (extensionRegistryLite == null) {
                    Class fullClass = FullClassHolder.registryClass;
                    ExtensionRegistryLite fullRegistry = null;
                    if (fullClass != null) {
                        try {
                            fullRegistry = (ExtensionRegistryLite) fullClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception e) {
                        }
                    }
                    extensionRegistryLite = fullRegistry == null ? EMPTY_REGISTRY : fullRegistry;
                    // The volatile write publishes the chosen registry, so other threads see it
                    // without taking the lock.
                    instance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }
}
