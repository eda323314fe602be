/*
 * Supplier that calls InstanceFactory.create with the stored class and resolver on every get call.
 * All three mode branches make the same call, so mode does not change the result.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MediaSupplier implements Supplier {
   public final int mode;
   public final Class type;
   public final ContentTypeResolver resolver;

   public MediaSupplier(Class type, ContentTypeResolver resolver, int mode) {
      super();
      this.mode = mode;
      this.type = type;
      this.resolver = resolver;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
         case 0:
            return InstanceFactory.create(this.type, this.resolver);
         case 1:
            return InstanceFactory.create(this.type, this.resolver);
         default:
            return InstanceFactory.create(this.type, this.resolver);
      }
   }
}
