/*
 * Pairs each scene aspect ratio with the string resource of its label. getStringRes returns the
 * resource id rather than text, so callers resolve it with a Context. Declaration order matters to
 * the sheet that lists the constants.
 */
package com.ixlefen.fakemessages.models.ratio;

import com.ixlefen.fakemessages.R;

/**
 * Aspect ratio of a story preview's scene, with the name that the preview's device button shows;
 * the ratio sheet lists the constants in this order.
 */
public enum SceneRatioType {
    DEFAULT(R.string.ratio_default),
    FULL_SCREEN(R.string.ratio_full_screen),
    SQUARE(R.string.square),
    RATIO_9_16(R.string.ratio_9_16),
    RATIO_414_896(R.string.ratio_414_896),
    RATIO_375_667(R.string.ratio_375_667),
    TIKTOK(R.string.ratio_tiktok),
    IPHONE_GEN_2(R.string.ratio_iphone_gen_2),
    IPHONE_GEN_1(R.string.ratio_iphone_gen_1);

    private final int stringRes;

    SceneRatioType(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return stringRes;
    }
}
