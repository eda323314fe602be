/*
 * Binder interface exposing one DESCRIPTOR, formed by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
