/*
 * ViewModel factory that searches the initializers given to its constructor for the requested
 * class and runs the first one whose clazz equals it, passing the CreationExtras through. If none
 * matches, or the match returns null, it calls CoroutineErrors.fail with the class name.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;

/**
 * Factory that creates a {@link ViewModel} of a given {@link Class} with the
 * matching {@link ViewModelInitializer}.
 */
public final class InitializerViewModelFactory implements ViewModelFactory {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        ClassReference modelClass = ClassReferences.of(cls);
        ViewModelInitializer[] initializers = this.initializers;
        // The search reads a copy of the array, so a cell of the field array replaced meanwhile
        // does not affect it.
        ViewModelInitializer[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
        ViewModelInitializer match = null;
        int length = initializersCopy.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            ViewModelInitializer candidate = initializersCopy[i];
            // The first match wins; later initializers for the same class are never used.
            if (candidate.clazz.equals(modelClass)) {
                match = candidate;
                break;
            }
            i++;
        }
        ViewModel viewModel = match == null ? null : (ViewModel) match.initializer.invoke(extras);
        if (viewModel != null) {
            return viewModel;
        }
        CoroutineErrors.fail(String.valueOf("No initializer set for given class " + modelClass.getName()));
        return viewModel;
    }
}
