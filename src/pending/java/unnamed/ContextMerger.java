/*
 * Folds coroutine context elements into an accumulated context. Elements other than z24 are simply
 * added. A z24 element is checked against the context held in contextRef under the key z24.b.
 */
package unnamed;

import dramerex.z24;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;

public final class ContextMerger implements Function2 {

  public final Ref.ObjectRef contextRef;
  public final boolean copyOnMerge;

  public ContextMerger(Ref.ObjectRef contextRef, boolean copyOnMerge) {
    this.contextRef = contextRef;
    this.copyOnMerge = copyOnMerge;
  }

  @Override
  public final Object invoke(Object v1, Object v2) {
    CoroutineContext result = (CoroutineContext) v1;
    CoroutineContext.Element element = (CoroutineContext.Element) v2;
    if (!(element instanceof z24)) {
      return result.plus(element);
    } else {
      CoroutineContext ctx = (CoroutineContext) contextRef.element;
      ContextKey key = z24.b;
      CoroutineContext.Element retrieved = ctx.get(key);
      // With no such key in the held context, either a fresh z24 or the given element is added,
      // depending on copyOnMerge.
      if (retrieved == null) {
        if (copyOnMerge) {
          element = new z24();
        } else {
          element = (z24) element;
        }
        return result.plus(element);
      } else {
        // When the key is present, it is removed from the held context so it is not counted again,
        // and a fresh z24 is added to the result.
        contextRef.element = ((CoroutineContext) contextRef.element).minusKey(key);
        return result.plus(new z24());
      }
    }
  }

}
