/*
 * Maps IGProfileMediaType ordinals to case numbers 1 to 3 for SINGLE_VIDEO, MULTI_MEDIA and REEL,
 * once at class load. Any other constant keeps 0, and so does one missing at run time, whose
 * NoSuchFieldError is caught.
 */
package unnamed;

import com.ixlefen.fakemessages.models.IGProfileMediaType;

public abstract class MediaTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$IGProfileMediaType;

    static {
        int[] iArr = new int[IGProfileMediaType.values().length];
        try {
            iArr[IGProfileMediaType.SINGLE_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IGProfileMediaType.MULTI_MEDIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IGProfileMediaType.REEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$IGProfileMediaType = iArr;
    }
}
