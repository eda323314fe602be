/*
 * Holds the interceptor effects given as varargs at construction.
 */
package unnamed;

public final class Interceptors {
   public final InterceptorEffect[] effects;

   public Interceptors(InterceptorEffect... effects) {
      this.effects = effects;
   }
}
