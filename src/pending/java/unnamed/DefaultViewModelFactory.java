/*
 * Builds view models by funnelling every create overload into the one-argument Class version: a
 * class reference becomes a Java class, the extras are dropped, and CloseUtils.createInstance
 * makes the instance.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public class DefaultViewModelFactory implements ViewModelProvider.Factory {
    public static DefaultViewModelFactory instance;

    @Override
    public ViewModel create(Class modelClass, CopyingAttributeMap extras) {
        // The extras play no part, so every call with the same class is built the same way.
        return create(modelClass);
    }

    @Override
    public final ViewModel create(
            ClassReference modelClass,
            CopyingAttributeMap extras) {
        // Turns the class reference into a Java class and reuses the Class overload.
        Class<?> modelTypeClass = SearchUpdater.toJavaClass(modelClass);

        return create(modelTypeClass, extras);
    }

    @Override
    public ViewModel create(Class modelClass) {
        ViewModel modelInstance = CloseUtils.createInstance(modelClass);

        return modelInstance;
    }
}
