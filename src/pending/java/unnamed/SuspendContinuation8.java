/*
 * Holds the state of a suspended ChatLoader.loadFonts call across suspension points: the resume
 * label, the result passed in and five FontEntity slots. Resuming stores the result and calls
 * loadFonts again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
   public FontEntity firstFont;
   public FontEntity secondFont;
   public FontEntity thirdFont;
   public FontEntity fourthFont;
   public FontEntity fifthFont;
   public int label;
   public final ChatLoader loader;
   public Object result;

   public SuspendContinuation8(ChatLoader loader, Continuation completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.loader.loadFonts(this);
   }

}
