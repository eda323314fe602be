package unnamed;

/**
 * Six suggestion kinds; ordinals follow declaration order, Trending 0 to None 5.
 */
public enum SuggestionType {

    Trending,
    Autocomplete,
    Recents,
    Channels,
    Text,
    None
}
