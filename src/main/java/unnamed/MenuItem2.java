/*
 * An immutable base for long-press menu entries. Subclasses fix the icon resource, its size in dp
 * and the optional title resource at construction.
 */
package unnamed;

/**
 * One entry of a message's long-press menu in the WhatsApp style: an icon, its size in dp and a
 * title (none for items that show their own text).
 */
public abstract class MenuItem2 {
    public final int iconRes;
    public final int iconSize;
    public final Integer titleRes;

    public MenuItem2(int iconRes, int iconSize, Integer titleRes) {
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.titleRes = titleRes;
    }
}
