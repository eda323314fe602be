// Members of unnamed.ViewModelFactory left out of the build: kind 1 (AndroidX Fragment's
// FragmentManagerViewModel factory, a library class that is not public outside its package) and
// the default kind (a DefaultViewModel that no file holds); no caller builds those kinds. Moved
// unchanged; the kept kind 0 creates view models through CloseUtils.createViewModel.
package unnamed;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public ViewModel create(Class modelClass) {
        // Assigned only in the default branch, which falls out of the switch to the return at the
        // end; kinds 0 and 1 return from inside the switch.
        DefaultViewModel defaultVm;
        // Kind 1 builds a FragmentManagerViewModel with true passed in; every other kind gets a
        // DefaultViewModel and ignores modelClass.
        switch (kind) {
            case 0:
                // Kind 0 passes modelClass on, so CloseUtils.createViewModel chooses the view
                // model from the requested class.
                return CloseUtils.createViewModel(modelClass);
            case 1:
                return new androidx.fragment.app.FragmentManagerViewModel(true);
            default:
                defaultVm = new DefaultViewModel();
        }

        return defaultVm;
    }
}
