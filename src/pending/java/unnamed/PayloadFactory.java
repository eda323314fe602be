/*
 * Creates a new BitmapDecoder for each decode request, combining the request's source and options
 * with the type descriptor and registry fixed at construction.
 */
package unnamed;

public final class PayloadFactory implements DecoderFactory {
   public final TypeDescriptor typeDescriptor;
   public final SingletonHolder registry;

   public PayloadFactory(TypeDescriptor typeDescriptor, SingletonHolder registry) {
      this.typeDescriptor = typeDescriptor;
      this.registry = registry;
   }

   @Override
   public final BitmapDecoder create(DecodeSource decodeSource, DecodeOptions options) {
      return new BitmapDecoder(decodeSource.source, options, this.typeDescriptor, this.registry);
   }
}
