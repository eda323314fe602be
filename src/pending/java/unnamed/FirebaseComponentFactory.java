/*
 * Component factory whose create method dispatches on an integer type chosen at construction. It
 * passes the stored Qualified key and the container to one of three registrar helpers.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int type;
    public final Qualified qualified;

    public FirebaseComponentFactory(Qualified qualified, int type) {
        this.type = type;
        this.qualified = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.c(this.qualified, componentContainer);
            case 1:
                return FirebasePerfRegistrar.b(this.qualified, componentContainer);
            // Any type other than 0 or 1 falls through to this branch, so an unexpected value
            // builds a component here instead of raising an error.
            default:
                return RemoteConfigRegistrar.a(this.qualified, componentContainer);
        }
    }
}
