/*
 * An immutable base for Messenger menu entries. The second constructor fills in the label colour
 * and, bit by bit, the default sizes, then passes everything to the first.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

/**
 * One entry of the Messenger-style message menu: an optional title, an icon, the colour of both,
 * and the icon's width, height and end margin as dimension resources.
 */
public abstract class MenuItemType {
    public final Integer textRes;
    public final int iconRes;
    public final int colorRes;
    public final int widthRes;
    public final int heightRes;
    public final int marginEndRes;

    public MenuItemType(Integer textRes, int iconRes, int colorRes, int widthRes, int heightRes, int marginEndRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        this.marginEndRes = marginEndRes;
    }

    /**
     * With the label colour; set bits of defaults take the default size for width (8), height
     * (16) and end margin (32): a 36dp icon with an 8dp margin.
     */
    public MenuItemType(Integer textRes, int iconRes, int widthRes, int heightRes, int marginEndRes, int defaults, int marker) {
        // Only bits 8, 16 and 32 of defaults are read. For example, defaults 24 gives dp36 for
        // both width and height and keeps marginEndRes, while 0 keeps all three as passed.
        this(textRes, iconRes, R.color.label,
                (defaults & 8) != 0 ? R.dimen.dp36 : widthRes,
                (defaults & 16) != 0 ? R.dimen.dp36 : heightRes,
                (defaults & 32) != 0 ? R.dimen.dp8 : marginEndRes);
    }
}
