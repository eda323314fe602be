/*
 * Owner interface that also exposes a MapWrapper through getDispatcher.
 */
package unnamed;

public interface DispatcherOwner extends OwnerBase {
   MapWrapper getDispatcher();
}
