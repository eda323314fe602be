/*
 * A Sequence that keeps a source sequence, a reversed flag and a transform function; iterating it
 * hands this object to a FileWalkIterator, which reads these fields.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappedIterable implements Sequence {
 public final Function1 transform;
  public final boolean reversed;
  public final Sequence source;

  public MappedIterable(Sequence source, boolean reversed, Function1 transform) {
    this.source = source;
    this.reversed = reversed;
    this.transform = transform;
  }

  @Override
  public final Iterator iterator() {
    return new FileWalkIterator(this);
  }
}
