/*
 * Firebase ComponentFactory that builds a component by passing the container to one registrar's
 * static factory method, chosen by kind, which is fixed at construction. Kinds 0 to 11 each pick
 * their own method on AbtRegistrar, DefaultUserAgentPublisher, ExecutorsRegistrar,
 * FirebaseInstallationsRegistrar, FirebasePerfRegistrar, FirebaseSessionsRegistrar or
 * TransportRegistrar. Any other value, negatives included, falls to TransportRegistrar.a.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int kind;

    public RegistrarComponentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The chosen method is called again on every create, e.g. kind 3 calls
        // ExecutorsRegistrar.e and kind 9 calls FirebaseSessionsRegistrar.a.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 2:
                return ExecutorsRegistrar.g(componentContainer);
            case 3:
                return ExecutorsRegistrar.e(componentContainer);
            case 4:
                return ExecutorsRegistrar.a(componentContainer);
            case 5:
                return ExecutorsRegistrar.d(componentContainer);
            case 6:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 7:
                return FirebasePerfRegistrar.a(componentContainer);
            case 8:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 10:
                return TransportRegistrar.c(componentContainer);
            case 11:
                return TransportRegistrar.b(componentContainer);
            // Also reached for kind 12 and for any negative kind, since no range check is made.
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
