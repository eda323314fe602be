package unnamed;
import androidx.lifecycle.ViewModel;

public final class DefaultFactory2 implements ViewModelProviderFactory {

    @Override
    public final ViewModel create(ClassReference modelClass, CopyingAttributeMap extras) {
        return new OrderedMapHolder();
    }
}
