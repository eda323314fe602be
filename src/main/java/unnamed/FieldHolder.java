/*
 * Five views held as untyped, final Objects set once by the constructor; a reader casts each field
 * back to its view type, in the layout order listed below.
 */
package unnamed;

/**
 * The views of SuggestionsSheetFragment's sheet, in layout order: the root, the "show
 * suggestions" check box, the plus button, the clickable row and the suggestions list.
 */
public final class FieldHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public FieldHolder(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
