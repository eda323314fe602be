/*
 * Describes a theme with a name, a font, a ColorScheme from getCorner and a list of items. It
 * applies shadow, outline, border, background and foreground settings to a TwitterPost, or styles
 * two views together.
 */
package unnamed;

import android.view.View;

import com.ixlefen.fakemessages.models.text_format.Fonts;

import java.util.List;

public interface ThemeSource {
    List getItems();
    Fonts getFont();
    ColorScheme getCorner();
    String getName();
    void setShadow(TwitterPost post);
    void setOutline(TwitterPost post);
    void setBorder(TwitterPost post);
    void setBackground(TwitterPost post);
    void setForeground(TwitterPost post);
    void applyToViews(View view1, View view2, TwitterPost bubbleConfig);
}
