/*
 * Reads a property value from its owning object and the property's modifiers.
 */
package unnamed;

public interface PropertyDelegate {
    Object getValue(Object obj, PropertyModifiers propertyModifiers);
}
