package com.ixlefen.fakemessages.models.ratio;

/**
 * Aspect ratio of a story preview's scene; the ratio sheet lists the constants in this order.
 */
public enum SceneRatioType {
    DEFAULT, FULL_SCREEN, SQUARE, RATIO_9_16, RATIO_414_896, RATIO_375_667, TIKTOK, IPHONE_GEN_2, IPHONE_GEN_1
}
