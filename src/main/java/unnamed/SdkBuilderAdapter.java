/*
 * Concrete builder over a shaded protobuf GeneratedMessageLite that passes the given message
 * straight to the base Builder constructor.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class SdkBuilderAdapter extends GeneratedMessageLite.Builder {
  public SdkBuilderAdapter(GeneratedMessageLite builder) {
    super(builder);
  }
}
