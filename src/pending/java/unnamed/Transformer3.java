package unnamed;

/**
 * Combines both interfaces without adding members.
 */
public interface Transformer3 extends TransformerBase, Invokable {}
