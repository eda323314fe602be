/*
 * Defers a request callback, or holds an option value, as a task whose kind field decides what
 * execute does. Kinds 1 and 2 call the wrapper's callback with the wrapper's request. The second
 * constructor builds a kind 3 holder whose three fields must all be non-null. Any kind other than
 * 1 or 2 makes execute a no-op.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.chromium.net.UrlResponseInfo;

public final class CallbackTask implements CheckedTask {
   /**
    * handler, payload and data are untyped; their meaning depends on kind, and execute casts them
    * to match it.
    */
   public final int kind;
   public final Object handler;
   public final Object payload;
   public final Object data;

   public CallbackTask(int kind, Object handler, Object payload, Object data) {
      this.kind = kind;
      this.handler = handler;
      this.payload = payload;
      this.data = data;
   }

   public CallbackTask(String sectionName, String optionName, Object value) {
      this.kind = 3;
      // Each argument is checked before it is stored, so a null throws NullPointerException with a
      // message naming that argument.
      Objects.requireNonNull(sectionName, "sectionName cannot be null");
      this.handler = sectionName;
      Objects.requireNonNull(optionName, "optionName cannot be null");
      this.payload = optionName;
      Objects.requireNonNull(value, "value cannot be null");
      this.data = value;
   }

   @Override
   public void execute() {
      switch (this.kind) {
         case 1:
            RequestCallbackWrapper readWrapper = (RequestCallbackWrapper)this.handler;
            ManagedUrlRequest readRequest = readWrapper.request;
            // The read is delivered only if the request state atomically moves from 5 to 4. A
            // request that is no longer in state 5 drops it, and two racing tasks cannot both
            // deliver.
            if (readRequest.state.compareAndSet(5, 4)) {
               readWrapper.callback.onReadCompleted(readRequest, (UrlResponseInfo)this.payload, (ByteBuffer)this.data);
            }
            break;
         // Kind 2 is a redirect, with payload as response info and data as the next URL. A kind 3
         // task only holds an option (section, option name, value) and runs nothing.
         case 2:
            RequestCallbackWrapper redirectWrapper = (RequestCallbackWrapper)this.handler;
            ManagedUrlRequest redirectRequest = redirectWrapper.request;
            ResponseInfoSnapshot responseInfo = (ResponseInfoSnapshot)this.payload;
            String nextUrl = (String)this.data;
            redirectWrapper.callback.onRedirectReceived(redirectRequest, responseInfo, nextUrl);
      }

   }
}
