/*
 * Two distinct shared instances of a ScopeProvider subclass, told apart by reference.
 */
package unnamed;

public final class SharedInstances extends ScopeProvider
{
    public static final SharedInstances FIRST_INSTANCE = new SharedInstances();
    public static final SharedInstances SECOND_INSTANCE = new SharedInstances();
}
