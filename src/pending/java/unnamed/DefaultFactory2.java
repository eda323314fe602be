/*
 * Ignores the requested class and extras, and returns a new OrderedMapHolder on every create call.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class DefaultFactory2 implements ViewModelProvider.Factory {

    @Override
    public final ViewModel create(ClassReference modelClass, CopyingAttributeMap extras) {
        return new OrderedMapHolder();
    }
}
