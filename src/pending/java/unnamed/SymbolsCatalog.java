/*
 * A symbols catalog in which every instance exposes one shared list, built once when the class
 * loads from the emoji, punctuation and letter lists. Display names are given in English and
 * German.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SymbolsCatalog implements FlagCatalog {

    public static final ArrayList ALL_SYMBOLS;

    public final ArrayList<String> symbols;

    public SymbolsCatalog() {
        // All instances share this one list, so a change made through one instance shows in all of
        // them.
        this.symbols = SymbolsCatalog.ALL_SYMBOLS;
    }


    static {

        List letters = LettersSymbols.letters;
        List punctSymbols = PunctuationSymbols.symbols;
        // The list is built in two steps: punctuation joined with letters, then emoji joined with
        // that result.
        ArrayList combinedPunct = ListUtils.concat(punctSymbols, letters);

        List emojiSymbols = EmojiSymbols.symbols;
        ArrayList combinedEmoji = ListUtils.concat(emojiSymbols, combinedPunct);

        ALL_SYMBOLS = combinedEmoji;

    }

    @Override
    public final List getSymbols() {
        return this.symbols;
    }

    @Override
    public final Map getLocalizedNames() {
        // A new map is built on each call.
        return MapsKt.mapOf(new kotlin.Pair("en", "Symbols"), new kotlin.Pair("de", "Symbole"));

    }

}
