/*
 * Adds nothing to ThrowableLogger and only gives subclasses a shared abstract type.
 */
package unnamed;

public abstract class ComponentBase extends ThrowableLogger {
}
