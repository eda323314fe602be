/*
 * Checked exception carrying only a message, for rejecting invalid input data.
 */
package unnamed;

public final class InvalidDataException extends Exception {
    public InvalidDataException(String message){
        super(message);
    }
}
