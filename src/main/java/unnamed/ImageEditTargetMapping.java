/*
 * Maps each ImageEditTarget ordinal to a case number at class load, so it follows the enum's
 * order; unlisted targets keep the array default 0.
 */
package unnamed;

public abstract class ImageEditTargetMapping {
    // StoryFragment's cases: 1 avatar, 2 background, 3 video background, 4 reposted avatar.
    public static final int[] imageEditTargetOrdinals;

    static {
        int[] map = new int[ImageEditTarget.values().length];
        map[ImageEditTarget.AVATAR.ordinal()] = 1;
        map[ImageEditTarget.BACKGROUND.ordinal()] = 2;
        map[ImageEditTarget.VIDEO_BACKGROUND.ordinal()] = 3;
        map[ImageEditTarget.REPORTED_AVATAR.ordinal()] = 4;
        imageEditTargetOrdinals = map;
    }
}
