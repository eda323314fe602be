/*
 * Defines the single Copy menu entry. Every CopyMenuItem counts as equal, with one fixed hash and
 * the name Copy, so any instance matches COPY.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class CopyMenuItem extends MenuItemType {
    public static final CopyMenuItem COPY = new CopyMenuItem(Integer.valueOf(R.string._copy), R.drawable.ic_document_on_document_fill, 0, 0, 0, 60, 0);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CopyMenuItem);
    }

    public final int hashCode() {
        return -64934378;
    }

    public final String toString() {
        return "Copy";
    }

    public CopyMenuItem(Integer titleRes, int iconRes, int firstExtra, int secondExtra, int thirdExtra, int mask, int marker) {
        super(titleRes, iconRes, firstExtra, secondExtra, thirdExtra, mask, marker);
    }
}
