package unnamed;

/**
 * Told the colour picked in a colour picker dialog; dialogId says which picker it came from.
 */
public interface ColorPickerListener2 {
    void onColorSelected(int dialogId, int color);
}
