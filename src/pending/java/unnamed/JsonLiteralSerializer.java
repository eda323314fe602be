/*
 * Serializer for JSON literal values, shared as one instance with a fixed descriptor. Decoding
 * accepts only a literal element. Encoding writes a non-string literal in the first form its text
 * parses as, trying a fixed order.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class JsonLiteralSerializer implements ValueSerializer {

   public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
   @NotNull
   public static final JsonLiteralDescriptor DESCRIPTOR = DescriptorFactory.create("kotlinx.serialization.json.JsonLiteral");

   @NotNull
   @Override
   public final Object deserialize(@NotNull Decoder decoder) {
      // Only works through a JSON decoder, because it reads the already parsed element rather than
      // raw tokens.
      JsonDecoder jsonDecoder = ViewUtils.asJsonDecoder(decoder);
      JsonElement element = jsonDecoder.getJsonElement();
      if (element instanceof JsonLiteral) {
         return (JsonLiteral) element;
      } else {
         String message = "Unexpected JSON element, expected JsonLiteral, had " + Reflection.getOrCreateKotlinClass(element.getClass());
         // The element text is attached to the error only when the JSON configuration has
         // sourceIncluded set; -1 means no position.
         String source = jsonDecoder.getJson().configuration.sourceIncluded ? SqlHelper.sanitize(-1, element.toString()).toString() : null;
         throw new JsonDecodingException(SqlHelper.buildMessage(-1, message, null, null, source));
      }
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(@NotNull ObjectWriter encoder, @NotNull Object value) {
      JsonLiteral literal = (JsonLiteral) value;
      final String content = literal.content;
      ViewUtils.assertEncoder(encoder);
      // A string literal is always written as a string, even when its text looks numeric, such as
      // "42".
      if (literal.isString) {
         encoder.writeString(content);
      } else {
         SerialDescriptor descriptor = literal.descriptor;
         if (descriptor != null) {
            // A literal carrying its own descriptor writes its content as a string through an
            // encoder begun with that descriptor.
            encoder.beginObject(descriptor).writeString(content);
         } else {
            // The order of attempts matters: signed long, then unsigned long, then double, then
            // strict boolean, and the raw string last.
            Number parsedLong = LongParser.parseLong(content);
            if (parsedLong != null) {
               encoder.writeLong(parsedLong.longValue());
            } else {
               UnsignedLong unsignedLong = UnsignedLongParser.parseUnsignedLong(content);
               if (unsignedLong != null) {
                  long bits = unsignedLong.data;
                  // Passes on the raw 64-bit pattern stored in data, under the unsigned long
                  // descriptor.
                  encoder.beginObject(UnsignedLongSerializer.DESCRIPTOR).writeLong(bits);
               } else {
                  Number parsedDouble = DoubleParser.parseDouble(content);
                  if (parsedDouble != null) {
                     encoder.writeDouble(parsedDouble.doubleValue());
                  } else {
                     // The strict parse accepts only exactly true or false, so text such as TRUE
                     // falls through to the string case.
                     Boolean parsedBoolean = StringsKt.toBooleanStrictOrNull(content);
                     if (parsedBoolean != null) {
                        encoder.writeBoolean(parsedBoolean.booleanValue());
                     } else {
                        encoder.writeString(content);
                     }
                  }
               }
            }
         }
      }
   }
}
