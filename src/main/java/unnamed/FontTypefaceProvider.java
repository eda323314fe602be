/*
 * Lets a row pick its typefaces from the message it is bound to.
 */
package unnamed;

/**
 * A row that picks its typefaces from the message it shows; the adapter calls it last in a bind.
 */
public interface FontTypefaceProvider {

    void applyFont(Message2 message);
}
