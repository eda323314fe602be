package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.List;
import java.util.Map;

/**
 * A view or row whose text views take the chat's chosen font: each view is listed under the
 * text style (weight) that it is drawn in.
 */
public interface BubbleRenderer {

    Map<TextStyle, List<TextView>> getMapFontCustomizableTextView();

    /**
     * Gives every listed view the font's typeface for its style; rows of an app style resolve
     * per-app fonts for that app.
     */
    default void applyTextStyle(FontSpec font, boolean italic) {
        MessageApp app = this instanceof TextBubbleHost ? ((TextBubbleHost) this).getMessageApp() : MessageApp.OTHERS;
        for (Map.Entry<TextStyle, List<TextView>> entry : getMapFontCustomizableTextView().entrySet()) {
            for (TextView view : entry.getValue()) {
                Typeface typeface = font.resolveTypeface(view.getContext(), entry.getKey(), app);
                view.setTypeface(typeface, italic ? Typeface.ITALIC : Typeface.NORMAL);
                view.setLetterSpacing(font.getLetterSpacing());
            }
        }
    }
}
