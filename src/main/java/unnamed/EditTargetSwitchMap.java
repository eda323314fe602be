/*
 * Maps each ImageEditTarget ordinal to the case number that a switch over these targets uses.
 */
package unnamed;

public abstract class EditTargetSwitchMap {
    // BaseBindingFragment's cases: 1 avatar, 2 reposted avatar, 3 background, 4 video background.
    public static final int[] $SwitchMap$unnamed$ImageEditTarget;

    static {
        // The array is sized by values(), so every constant has a slot, and one not set here keeps
        // 0, which matches no case.
        int[] map = new int[ImageEditTarget.values().length];
        map[ImageEditTarget.AVATAR.ordinal()] = 1;
        map[ImageEditTarget.REPORTED_AVATAR.ordinal()] = 2;
        map[ImageEditTarget.BACKGROUND.ordinal()] = 3;
        map[ImageEditTarget.VIDEO_BACKGROUND.ordinal()] = 4;
        $SwitchMap$unnamed$ImageEditTarget = map;
    }
}
