/*
 * Iterates a sequence built on demand: the first value comes from the source's initial function
 * and each later one from its next function applied to the previous value, until a null result
 * ends it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazySequenceIterator implements Iterator, LazyIteratorMarker {
   public Object nextValue;
   /**
    * -2 not started, -1 next value not yet computed, 0 finished, 1 value ready.
    */
   public int state;
   public final LazySequenceSource generator;

   public LazySequenceIterator(LazySequenceSource generator) {
      this.generator = generator;
      this.state = -2;
   }

   public final void computeNext() {
      Object value;
      if (this.state == -2) {
         value = ((Function0)this.generator.initialValueFunction).invoke();
      } else {
         Function1 nextFunction = (Function1)this.generator.nextValueFunction;
         Object current = this.nextValue;
         current.getClass();
         value = nextFunction.invoke(current);
      }
      this.nextValue = value;
      // A null result ends iteration; e.g. an initial value of 1 with next x -> x < 3 ? x + 1 :
      // null yields 1, 2, 3.
      this.state = (value == null ? 0 : 1);
   }

   @Override
   public final boolean hasNext() {
      if (this.state < 0) {
         this.computeNext();
      }
      return this.state == 1;
   }

   @Override
   public final Object next() {
      if (this.state < 0) {
         this.computeNext();
      }
      // Once finished, next throws instead of returning a value.
      if (this.state == 0) {
         CoroutineErrors.throwNoSuchElement();
         return null;
      }
      Object next = this.nextValue;
      next.getClass();
      // Marking -1 leaves nextValue as the value just returned, which computeNext needs to derive
      // its successor.
      this.state = -1;
      return next;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
