/*
 * Protobuf-lite builder over the given message; the shaded base Builder supplies every operation.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdSdkBridge extends GeneratedMessageLite.Builder {
   public AdSdkBridge(GeneratedMessageLite target) {
      super(target);
   }

}
