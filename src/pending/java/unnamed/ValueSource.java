/*
 * Provides a stream; default resolve ignores its argument, returning UnitValue.instance.
 */
package unnamed;

public interface ValueSource extends Source {
  Stream2 getStream();

  default Object resolve(SuspendLambda2 suspendLambda) {
    return UnitValue.instance;
  }
}
