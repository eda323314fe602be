package unnamed;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModel;

/**
 * currentState and pendingTitle start null until set by callers.
 */
public final class StateHolder extends ViewModel {
    public ChatEntity currentState;
    public String pendingTitle;
    public final ChatImageUploader repository;
    public static final ViewModelProvider.Factory SERIALIZER_CONFIG;

    static {
        // The factory is built once at class load and registers initializer type 6 for
        // StateHolder.
        InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
        FactoryInitializer initializer = new FactoryInitializer(6);
        factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(StateHolder.class), initializer);
        SERIALIZER_CONFIG = factoryBuilder.build();
    }

    public StateHolder(ChatImageUploader chatImageUploader) {
        super();
        this.repository = chatImageUploader;
    }
}
