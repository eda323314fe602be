/*
 * Reads and writes Double values through Decoder and ObjectWriter, described as the primitive
 * kotlin.Double of kind DOUBLE; a single shared instance serves every use.
 */
package unnamed;

public final class DoubleSerializer implements ValueSerializer {
   public static final DoubleSerializer instance = new DoubleSerializer();
   public static final PrimitiveDescriptor descriptor;

   static {
      PrimitiveDescriptor doubleDescriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);
      descriptor = doubleDescriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      return decoder.decodeDouble();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ObjectWriter encoder, Object value) {
      // Any Number is accepted and written as its double value; for example, an Integer 3 is
      // written as 3.0. Any other type throws ClassCastException.
      double doubleValue = ((Number)value).doubleValue();
      encoder.writeDouble(doubleValue);
   }
}
