/*
 * Holds one stored colour row and parses its hex code once, at construction, into an int and a
 * single-colour ColorStateList that views can use directly. The short constructor sets the id to 0
 * and useDefault to false.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;

/**
 * One row of the fake_entity_color table: a colour of one {@link com.ixlefen.fakemessages.models.ColorType}
 * (stored by name in colorType) as a "#" hex code, owned by a message, a story or a user.
 * textColor and colorStateList are the parsed hex code, worked out when the row is built.
 */
public final class TextStyle2 {
    public int colorId;
    public String colorType;
    public String hexCode;
    public boolean useDefault;
    public Integer messageId;
    public Integer storyId;
    public Integer userId;
    /**
     * Computed once: changing hexCode later does not update textColor or colorStateList.
     */
    public final int textColor;
    public final ColorStateList colorStateList;

    public TextStyle2(int colorId, String colorType, String hexCode, boolean useDefault, Integer messageId, Integer storyId, Integer userId) {
        this.colorId = colorId;
        this.colorType = colorType;
        this.hexCode = hexCode;
        this.useDefault = useDefault;
        this.messageId = messageId;
        this.storyId = storyId;
        this.userId = userId;
        // Color.parseColor accepts #RRGGBB or #AARRGGBB, so "#FF0000" gives 0xFFFF0000; a code it
        // cannot parse throws IllegalArgumentException, and no row is built.
        this.textColor = Color.parseColor(hexCode);
        this.colorStateList = ColorStateList.valueOf(textColor);
    }

    /**
     * New row (no id yet, useDefault false). The last argument is the defaults mask of the
     * original call (121: id, useDefault and the three owner ids take their defaults).
     */
    public TextStyle2(String colorType, String hexCode, Integer messageId, Integer storyId, Integer userId, int defaults) {
        this(0, colorType, hexCode, false, messageId, storyId, userId);
    }
}
