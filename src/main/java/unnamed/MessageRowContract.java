/*
 * Gives every row two defaults: long press is off, and no text views are offered for font changes
 * unless a row overrides them.
 */
package unnamed;

import android.widget.TextView;

import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What every message row offers beside its binding: the font-customizable views and whether a
 * long press opens the message menu.
 */
public interface MessageRowContract extends TextBubbleHost, BubbleRenderer {

    default boolean isLongPressEnabled() {
        return false;
    }

    @Override
    default Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // The map is immutable and empty, so callers can read it but cannot add to it.
        return Collections.emptyMap();
    }
}
