/*
 * Creates a Firebase component by delegating to the static factory of the registrar it wraps. The
 * kind given at construction decides whether the registrar is cast to the Crashlytics or the
 * Storage registrar.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.storage.StorageRegistrar;

public final class RegistrarComponentFactory2 implements ComponentFactory
{
	public final int kind;
	public final ComponentRegistrar registrar;

	public RegistrarComponentFactory2(final ComponentRegistrar registrar, final int kind) {
		this.kind = kind;
		this.registrar = registrar;
	}

	@Override
	public final Object create(final ComponentContainer componentContainer) {
		final int kind = this.kind;
		final ComponentRegistrar registrar = this.registrar;
		switch (kind) {
			// Any kind other than 0 takes the Storage path, so a registrar of another type fails
			// the cast here.
			default: {
				return StorageRegistrar.a((StorageRegistrar)registrar, componentContainer);
			}
			case 0: {
				return CrashlyticsRegistrar.a((CrashlyticsRegistrar)registrar, componentContainer);
			}
		}
	}
}
