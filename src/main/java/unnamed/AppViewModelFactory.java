/*
 * Supplies the view model that a ViewModelProvider asks for: each request pulls three repositories
 * from the application object and passes them, with the user and flag given at construction, into
 * a new ItemSyncViewModel.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.ixlefen.fakemessages.MyApplication;

public final class AppViewModelFactory implements ViewModelProvider.Factory {
    public final MyApplication application;
    public final TwitterUser dataSource;
    public final boolean enabled;

    public AppViewModelFactory(MyApplication application, TwitterUser dataSource, boolean enabled) {
        this.application = application;
        this.dataSource = dataSource;
        this.enabled = enabled;
    }

    /**
     * The requested class is never checked, so every call returns a fresh ItemSyncViewModel
     * whatever cls names.
     */
    @Override
    public final ViewModel create(Class cls) {
        MessageRepository2 storageRepository = this.application.getProfileRepository();
        PageLoader2 imageUtils = this.application.getDataSource();
        Fetcher saveAndShareManager = this.application.getFontRepository();
        TwitterUser instance = this.dataSource;
        boolean z = this.enabled;
        return new ItemSyncViewModel(storageRepository, imageUtils, saveAndShareManager, instance, z);
    }
}
