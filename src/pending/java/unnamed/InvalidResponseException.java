/*
 * Exception carrying a rejected response's status code and header fields. Its message joins the
 * code with "Response code: ", and it passes the fixed error code 2004 to the base class.
 */
package unnamed;

import java.util.Map;

public final class InvalidResponseException extends BaseIoException {
   public final Map headerFields;
   public final int responseCode;

   public InvalidResponseException(int responseCode, RequestSpec spec, Map headerFields) {
      super(MixedUtils.joinIntWithString(responseCode, "Response code: "), spec, 2004);
      this.responseCode = responseCode;
      this.headerFields = headerFields;
   }
}
