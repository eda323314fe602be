/*
 * Lists three layer modes, AUTOMATIC, HARDWARE and SOFTWARE, carrying no data.
 */
package unnamed;

public enum LayerType {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    private LayerType() {
    }
}
