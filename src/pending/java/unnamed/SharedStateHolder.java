package unnamed;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;

/**
 * Exposes one state stream that combines credits and online status, built once per holder.
 */
public final class SharedStateHolder extends BaseViewModel {
    public static final ViewModelProvider.Factory FACTORY;
    public final SuspendRunner state;

    public SharedStateHolder(CreditStore creditStore, NetworkMonitor networkMonitor) {
        // Both arguments must be non-null; getClass throws on null before any flow is read.
        creditStore.getClass();
        networkMonitor.getClass();

        StateSource credits = creditStore.creditsFlow;
        StateSource online = networkMonitor.onlineFlow;

        CombineTransform additional = new CombineTransform(3, null, 0);
        CombinedFlow combined = new CombinedFlow(credits, online, additional, 0);
        this.state = SuspendRunners.of(AbstractValueEncoder.wrapAsFlow(combined));
    }

    static {
        // The factory registers one initializer keyed by this class, so the class must keep a
        // matching entry there.
        InitializerViewModelFactoryBuilder initializerFactory = new InitializerViewModelFactoryBuilder();
        initializerFactory.addInitializer(
                Reflection.getOrCreateKotlinClass(SharedStateHolder.class),
                new DispatchFunction3(13));
        FACTORY = initializerFactory.build();
    }
}
