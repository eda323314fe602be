/*
 * Three buffer sizing choices, declared in the order SMALL, DEFAULT, DYNAMIC.
 */
package unnamed;

public enum BufferSizeMode {
    SMALL,
    DEFAULT,
    DYNAMIC;

    private BufferSizeMode() {
    }
}
