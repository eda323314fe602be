/*
 * Protobuf-lite builder over a given message; all behavior comes from the shaded base Builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AdSdkBinderAdapter extends GeneratedMessageLite.Builder {
   public AdSdkBinderAdapter(GeneratedMessageLite target) {
      super(target);
   }

}
