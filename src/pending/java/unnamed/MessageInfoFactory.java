package unnamed;

/**
 * Supplies MessageInfo for message classes; isSupported reports whether a given class is handled.
 */
public interface MessageInfoFactory {
   boolean isSupported(Class messageType);

   MessageInfo messageInfoFor(Class messageType);
}
