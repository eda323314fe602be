/*
 * Serves one category catalog labelled Faces in English and German. Its list is built once at
 * class load by chaining ListUtils.concat over six static lists.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FacesSource implements FlagCatalog {


    public final ArrayList categories;

    public static final ArrayList ALL_CATEGORIES;

    static {
        // Each concat call joins one more list with the result so far, ending with the sequences
        // list.
        List smileys = EmojiSmileys.emojis;
        ArrayList emotions = EmojiEmotions.emojis;
        ArrayList withEmotions = ListUtils.concat(emotions, smileys);
        ArrayList gestures = EmojiGestures.emojis;
        ArrayList withGestures = ListUtils.concat(gestures, withEmotions);
        ArrayList characters = EmojiCharacters.emojis;
        ArrayList withCharacters = ListUtils.concat(characters, withGestures);
        ArrayList creatures = EmojiCreatures.emojis;
        ArrayList withCreatures = ListUtils.concat(creatures, withCharacters);
        ArrayList sequences = EmojiSequences.emojis;

        ALL_CATEGORIES = ListUtils.concat(sequences, withCreatures);
    }

    public FacesSource() {
        // Every instance holds a reference to the same static list, not a copy of its own.
        this.categories = ALL_CATEGORIES;
    }

    @Override
    public List getCategories() {
        return this.categories;
    }

    @Override
    public Map getLabels() {
        // Builds a new two-entry map on each call.
        return MapsKt.mapOf(new kotlin.Pair("en", "Faces"), new kotlin.Pair("de", "Gesichter"));
    }

}
