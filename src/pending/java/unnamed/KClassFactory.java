/*
 * Holds one LambdaRenderer chosen once at class load: the kotlin-reflect factory if it can be
 * loaded, instantiated and cast, otherwise a plain LambdaRenderer. It also wraps a Class in a
 * ClassRef and builds a TypedKClass with an empty type-argument list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class KClassFactory {
    public static final LambdaRenderer factory;

    static {
        LambdaRenderer impl = null;
        try {
            // Use the kotlin-reflect implementation when it is on the classpath.
            impl = (LambdaRenderer) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        factory = impl == null ? new LambdaRenderer() : impl;
    }

    public static ClassRef newKClass(Class clazz) {
        return new ClassRef(clazz);
    }

    public static TypedKClass newKClassWithEmptyTypes(Class clazz) {
        ClassRef classRef = newKClass(clazz);
        List emptyList = Collections.EMPTY_LIST;
        return new TypedKClass(classRef, Objects.requireNonNull(emptyList), 0);
    }
}
