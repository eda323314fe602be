/*
 * Value pairing a reaction set with a selection flag.
 */
package unnamed;

public final class ReactionSelection {
    public final ReactionSet reaction;
    public boolean selected;

    public ReactionSelection(ReactionSet reaction, boolean selected) {
        this.reaction = reaction;
        this.selected = selected;
    }

    @Override
    public final String toString() {
        return "ReactionEditorModel(reaction=" + this.reaction + ", selected=" + this.selected + ")";
    }

    @Override
    public final int hashCode() {
        int var1 = this.reaction.hashCode();
        // For example, a reaction hash of 10 with selected true gives 10 * 31 + 1231 = 1541;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return var1 * 31 + Boolean.hashCode(this.selected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReactionSelection)) return false;
        ReactionSelection that = (ReactionSelection) other;
        // Reactions are compared by identity, which still fits hashCode because identical objects
        // have the same hash.
        if (this.reaction != that.reaction) return false;
        return this.selected == that.selected;
    }
}
