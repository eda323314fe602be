/*
 * Joins TransformerBase with the one-argument Kotlin function type and adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transformer3 extends TransformerBase, Function1 {}
