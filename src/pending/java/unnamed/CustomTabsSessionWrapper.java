/*
 * Concrete subclass that passes a Custom Tabs service binder and the service's component name
 * straight to TabsServiceClient and adds no behaviour.
 */
package unnamed;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSessionWrapper
extends TabsServiceClient {
    public CustomTabsSessionWrapper(ICustomTabsService iCustomTabsService, ComponentName componentName) {
        super(iCustomTabsService, componentName);
    }
}
