/*
 * Declares a request call taking a name, Block and continuation.
 */
package unnamed;

public interface RequestSender {
    Object sendRequest(String name, Block block, Continuation3 continuation);
}
