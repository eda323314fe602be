/*
 * Immutable value that pairs a SuggestionType with a search term and derives equality, hashing and
 * a readable string from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GiphySuggestion {
    public final SuggestionType type;
    public final String term;

    public GiphySuggestion(SuggestionType suggestiontype, String str) {
        this.type = suggestiontype;
        this.term = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GiphySuggestion)) {
                return false;
            }
            GiphySuggestion giphysuggestion = (GiphySuggestion) obj;
            // type is compared by identity because it is an enum-like reference; term goes through
            // areEqual, which accepts nulls on either side.
            return this.type == giphysuggestion.type && Intrinsics.areEqual(this.term, giphysuggestion.term);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, since each is dereferenced directly; a null term or
        // type throws NullPointerException.
        return this.term.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GPHSuggestion(type=");
        sb.append(this.type);
        sb.append(", term=");
        // appendTail receives the term and the closing ')' to finish the text.
        return AppendUtils.appendTail(sb, this.term, ')');
    }
}
