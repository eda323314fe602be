/*
 * Combines a credit flow and an online flow into one LiveData of Pair values, and exposes a
 * factory through which ViewModelProvider creates the holder. The constructor does all the wiring,
 * so state is ready as soon as the holder exists.
 */
package unnamed;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SharedStateHolder extends BaseViewModel {
    public static final ViewModelProvider.Factory FACTORY;
    /** The credit count and the online flag, as a Pair, for the screen that observes it. */
    public final LiveData state;

    public SharedStateHolder(CreditStore creditStore, NetworkMonitor networkMonitor) {
        creditStore.getClass();
        networkMonitor.getClass();

        StateFlow credits = creditStore.creditsFlow;
        StateFlow online = networkMonitor.onlineFlow;

        // combine emits only once both flows have a value, then a fresh Pair on each later change
        // of either; the continuation argument is ignored.
        Function3 additional = (creditCount, isOnline, continuation) -> new Pair(creditCount, isOnline);
        Flow combined = FlowKt.combine(credits, online, additional);
        this.state = FlowLiveDataConversions.asLiveData(AbstractValueEncoder.wrapAsFlow(combined));
    }

    static {
        InitializerViewModelFactoryBuilder initializerFactory = new InitializerViewModelFactoryBuilder();
        // Factory built once at class load with a single initializer for this class,
        // DispatchFunction3(13), which ViewModelProvider calls to build instances.
        initializerFactory.addInitializer(
                Reflection.getOrCreateKotlinClass(SharedStateHolder.class),
                new DispatchFunction3(13));
        FACTORY = initializerFactory.build();
    }
}
