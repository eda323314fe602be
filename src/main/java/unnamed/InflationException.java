/*
 * Unchecked exception that carries only a message, handed straight to RuntimeException.
 */
package unnamed;

public final class InflationException extends RuntimeException {
    public InflationException(String message) {
	    super(message); 
	}
}
