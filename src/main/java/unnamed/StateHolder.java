/*
 * View model that holds the current chat entity and a pending title, and is built with a chat
 * image uploader taken from the application. SERIALIZER_CONFIG is the factory that callers pass to
 * a ViewModelProvider so that it can construct StateHolder with that dependency.
 */
package unnamed;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModel;

public final class StateHolder extends ViewModel {
    /**
     * Both fields start null and are set by callers after creation.
     */
    public ChatEntity currentState;
    public String pendingTitle;
    public final ChatImageUploader repository;
    public static final ViewModelProvider.Factory SERIALIZER_CONFIG;

    static {
        // The factory is built once at class load: StateHolder gets the app's chat image
        // uploader.
        InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
        // The repository is fetched from the application only when the provider creates an
        // instance, not while the class loads.
        kotlin.jvm.functions.Function1<androidx.lifecycle.viewmodel.CreationExtras, StateHolder> initializer = extras -> new StateHolder(UiUtils.getApplicationInstance().tagRepository.getValue());
        factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(StateHolder.class), initializer);
        SERIALIZER_CONFIG = factoryBuilder.build();
    }

    public StateHolder(ChatImageUploader chatImageUploader) {
        super();
        this.repository = chatImageUploader;
    }
}
