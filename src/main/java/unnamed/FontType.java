package unnamed;

/**
 * Order matters if ordinal() or values() index is stored anywhere.
 */
public enum FontType {
    GOOGLE_FONT,
    SF,
    DEFAULT,
    ADVANCED;

    // Java enum constructor
    FontType() {
    }
}
