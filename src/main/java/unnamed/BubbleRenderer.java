/*
 * Implementers list their text views by TextStyle. The default applyTextStyle walks that map and
 * then the italic list, resolving each view's typeface from a FontSpec for the implementer's
 * MessageApp.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A view or row whose text views take the chat's chosen font: each view is listed under the
 * text style (weight) that it is drawn in; per-app fonts are resolved for the view's app.
 */
public interface BubbleRenderer {

    MessageApp getMessageApp();

    Map<TextStyle, List<TextView>> getMapFontCustomizableTextView();

    /** Views drawn in the italic of the regular face. */
    default List<TextView> getItalicTextViewList() {
        return Collections.emptyList();
    }

    /**
     * Gives every listed view the font's typeface for its style; with italic set, the listed
     * views are drawn in italic too. Without a font (null) the views keep the app's own.
     */
    default void applyTextStyle(FontSpec font, boolean italic) {
        if (font == null) {
            return;
        }
        // Fetched once and reused for every view.
        MessageApp app = getMessageApp();
        // One style flag covers all mapped views: with italic true, a view mapped under a bold
        // style gets the bold face drawn in italic.
        int typefaceStyle = italic ? Typeface.ITALIC : Typeface.NORMAL;
        for (Map.Entry<TextStyle, List<TextView>> entry : getMapFontCustomizableTextView().entrySet()) {
            for (TextView view : entry.getValue()) {
                // Resolved per view because each view supplies its own context; the map key picks
                // the weight.
                Typeface typeface = font.resolveTypeface(view.getContext(), entry.getKey(), app);
                view.setTypeface(typeface, typefaceStyle);
                // Letter spacing is set only on the mapped views; the italic list keeps its own.
                view.setLetterSpacing(font.getLetterSpacing());
            }
        }
        for (TextView view : getItalicTextViewList()) {
            // This loop runs after the map, so a view listed in both ends with the regular face in
            // italic and keeps the spacing set above.
            view.setTypeface(font.resolveTypeface(view.getContext(), TextStyle.NORMAL, app), Typeface.ITALIC);
        }
    }
}
