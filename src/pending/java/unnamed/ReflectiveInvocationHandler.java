/*
 * Forwards each call made on a dynamic proxy to a target object by reflection. The method's
 * declaring class is loaded again, by name, through the target's class loader; the method with the
 * same name and parameter types is found there and invoked on the target. equals and hashCode
 * delegate to the target, so a handler equals another handler with an equal target, or the target
 * itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
   public final Object target;

   public ReflectiveInvocationHandler(Object target) {
      this.target = target;
   }

   public boolean equals(final Object obj) {
      if (obj == null) {
         return false;
      } else {
         return obj instanceof ReflectiveInvocationHandler ? this.target.equals(((ReflectiveInvocationHandler)obj).target) : this.target.equals(obj);
      }
   }

   public int hashCode() {
      return this.target.hashCode();
   }

   public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
      final ClassLoader classLoader = this.target.getClass().getClassLoader();

      try {
         final Class methodOwner = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
         // getDeclaredMethod finds only methods declared on that class itself, not inherited ones,
         // and it does include non-public ones.
         final Method methodToCall = methodOwner.getDeclaredMethod(method.getName(), method.getParameterTypes());
         return methodToCall.invoke(this.target, args);
      } catch (InvocationTargetException e) {
         // Rethrows the target's own exception, unwrapped, so the proxy's caller sees it as thrown
         // by the method itself.
         throw e.getTargetException();
      } catch (ReflectiveOperationException e) {
         // Any other reflection failure, such as a class or method that cannot be found, is passed
         // to TinkDispatcher together with the method and the cause.
         TinkDispatcher.throwRuntimeWithCause("Reflection failed for method ", method, e);
         return null;
      }
   }
}
