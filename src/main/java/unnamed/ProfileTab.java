/*
 * Defines three profile tabs, each pairing an outline icon drawable with a filled one.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class ProfileTab {
    public static final ProfileTab GRID = new ProfileTab(R.drawable.ic_insta_grid, R.drawable.ic_insta_grid_filled);
    public static final ProfileTab REELS = new ProfileTab(R.drawable.ic_insta_reels, R.drawable.ic_insta_reels_filled);
    public static final ProfileTab TAG = new ProfileTab(R.drawable.ic_insta_tag, R.drawable.ic_insta_tag_filled);
    public final int filledRes;
    public final int outlineRes;

    /**
     * The first argument is the outline drawable and the second the filled one; swapping them
     * would invert every tab's icons.
     */
    public ProfileTab(int i, int i2) {
        this.outlineRes = i;
        this.filledRes = i2;
    }
}
