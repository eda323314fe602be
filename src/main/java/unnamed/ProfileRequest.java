/*
 * Holds a value and a kind, and applies the value to whatever target accept receives, so the edit
 * is built now and run later on its entity.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * A text edit handed to the entity that takes it. Kind 6: the story caption's text (the caption
 * editor of the story screen: ScreenActionHandler, TaskCoroutine case 14). No other kind is built
 * by code that runs.
 */
public final class ProfileRequest implements Consumer<Object> {
    public final Object value;
    public final int kind;

    public ProfileRequest(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
        // Kind 6 needs a Caption target and a String or null value, or the casts throw
        // ClassCastException.
        if (kind == 6) {
            ((Caption) target).content = (String) value;
            return;
        }
        throw new IllegalArgumentException("No request of kind " + kind);
    }
}
