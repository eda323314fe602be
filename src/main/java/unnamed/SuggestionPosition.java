/*
 * Each suggestion slot's ordinal matches its suggestion's index.
 */
package unnamed;

/**
 * The three slots of the keyboard's suggestion bar, left to right (index 0, 1, 2 of the story's
 * autocomplete suggestions).
 */
public enum SuggestionPosition {
    LEFT,
    CENTER,
    RIGHT
}
