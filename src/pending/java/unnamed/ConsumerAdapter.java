/*
 * Remote call that casts the client to ServiceClient and dispatches the completion source wrapped
 * in a FlagSet.
 */
package unnamed;

public final class ConsumerAdapter implements RemoteCall {
  @Override
  public final void accept(Object client, CompletionSource source) {
    ((ServiceClient) client).dispatch(new FlagSet(source));
  }
}
