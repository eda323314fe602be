/*
 * Maps each MediaType ordinal to a case number (sticker 1, text 2, video 3, all others 0) for
 * switching on media types. Each store is guarded, so a constant missing at run time leaves its
 * slot 0.
 */
package unnamed;

import com.giphy.sdk.core.models.enums.MediaType;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        try {
            map[MediaType.sticker.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.video.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType = map;
    }
}
