/*
 * Exception that carries only a message, passed straight to its superclass.
 */
package unnamed;

public final class SdkException extends dramerex.ps1 {
    public SdkException(String msg) {
        super(msg);
    }
}
