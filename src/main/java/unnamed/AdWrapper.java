/*
 * Builder for a given GeneratedMessageLite message, handing the message straight to the library's
 * Builder constructor.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdWrapper extends GeneratedMessageLite.Builder {
   public AdWrapper(GeneratedMessageLite message) {
      super(message);
   }
}
