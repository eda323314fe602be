package unnamed;

/**
 * The default colour of the lock screen's time or date (fake_entity_lock_screen.time_default_color
 * and date_default_color), stored by name; a null column means no default colour is chosen. No
 * file of the tree names a colour of it.
 */
public enum ColorModel {
}
