/*
 * Immutable value describing where a balloon sits: an anchor view, an alignment and a vertical
 * offset. The one constructor fixes subAnchors to an empty list and type to ALIGNMENT, while xOff,
 * width and height exist only as constant 0 in hashCode and toString. equals and hashCode use the
 * same five fields, so equal placements hash alike.
 */
package unnamed;

import android.view.View;

import java.util.List;
import kotlin.collections.EmptyList;

public final class BalloonPlacement {
    public final View anchor;
    public final List subAnchors;
    public final BalloonAlignment align;
    public final int yOffset;
    public final BalloonType type;

    public BalloonPlacement(View view, BalloonAlignment balloonAlignment, int yOffset) {
        this.anchor = view;
        // Always empty; every instance shares the Kotlin EmptyList singleton.
        this.subAnchors = EmptyList.INSTANCE;
        this.align = balloonAlignment;
        this.yOffset = yOffset;
        this.type = BalloonType.ALIGNMENT;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BalloonPlacement) {
            BalloonPlacement balloonPlacement = (BalloonPlacement)object;
            // The enum fields compare by identity; anchor and subAnchors compare with equals.
            if (this.anchor.equals(balloonPlacement.anchor) && this.subAnchors.equals(balloonPlacement.subAnchors) && this.align == balloonPlacement.align && this.yOffset == balloonPlacement.yOffset && this.type == balloonPlacement.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // xOff, width and height are always 0 and hash as such
        int listHash = MixedUtils.combineListHash(this.anchor.hashCode() * 31, 31, this.subAnchors);
        int xOffHash = DateLabelUtils.combineHash(0, (this.align.hashCode() + listHash) * 31, 31);
        // The running hash is carried through each step, so reordering these lines changes every
        // hash value.
        int yOffHash = DateLabelUtils.combineHash(this.yOffset, xOffHash, 31);
        int typeHash = DateLabelUtils.combineHash(0, (this.type.hashCode() + yOffHash) * 31, 31);
        return Integer.hashCode(0) + typeHash;
    }

    @Override
    public final String toString() {
        View view = this.anchor;
        List list = this.subAnchors;
        BalloonAlignment balloonAlignment = this.align;
        int yOffset = this.yOffset;
        BalloonType balloonType = this.type;
        return "BalloonPlacement(anchor=" + view + ", subAnchors=" + list + ", align=" + balloonAlignment + ", xOff=0, yOff=" + yOffset + ", type=" + balloonType + ", width=0, height=0)";
    }
}
