package unnamed;

/**
 * The screen that hosts a KeyboardSuggestionBar and edits a slot's suggestion on a long click
 * (the chat preview).
 */
public interface SuggestionBarListener {
}
