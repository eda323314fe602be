/*
 * Lets callers fetch a screen's watermark view through one getter.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.WatermarkView;

/**
 * A screen that may draw the app's watermark over its content (null when it draws none).
 */
public interface WatermarkProvider {
    WatermarkView getWatermarkView();
}
