package unnamed;

/**
 * A context element that installs its state on a thread and later restores the state that
 * updateThreadContext returned.
 */
public interface ThreadContextElement extends ContextElement {
    Object updateThreadContext(ContextChain context);

    void restoreThreadContext(ContextChain context, Object oldState);
}
