/*
 * Abstract type that joins ResultUtils' inherited behavior with the Visitable contract and adds no
 * members of its own.
 */
package unnamed;

public abstract class AbstractRenderer extends ResultUtils implements Visitable {}
