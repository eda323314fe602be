/*
 * Lists value kinds, each with its default: zero of its numeric type, false, an empty string,
 * ByteString2.EMPTY, or null for ENUM and MESSAGE.
 */
package unnamed;

import java.io.Serializable;

public enum JavaType {
   INT(0),
   LONG(0L),
   FLOAT(0.0F),
   DOUBLE(0.0),
   BOOLEAN(Boolean.FALSE),
   STRING(""),
   BYTE_STRING(ByteString2.EMPTY),
   ENUM((Serializable)null),
   MESSAGE((Serializable)null);

   public final Object defaultValue;

   private JavaType(Serializable defaultValue) {
      this.defaultValue = defaultValue;
   }
}
