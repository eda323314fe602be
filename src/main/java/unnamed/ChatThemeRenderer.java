/*
 * Default behaviour for message rows that can be restyled from a messenger theme: such rows are
 * editable, and theme colors are merged into the row's color list before it is applied.
 * applyThemeColors copies the incoming list, appends TextStyle2 entries whose color text is "#"
 * followed by the formatted theme color, and passes the combined list to MessageRow's applyColors.
 * With no theme, the list is applied unchanged.
 */
package unnamed;

import com.ixlefen.fakemessages.models.ColorType;
import com.ixlefen.fakemessages.models.MessengerTheme;

import java.util.ArrayList;

public interface ChatThemeRenderer extends MessageRow, ChatRowMarker, FontCustomizable, ThemedRow {
    /**
     * Rows of this kind always report themselves editable.
     */
    @Override
    default boolean isEditable() {
        return true;
    }

    // Theme colors are only added for color types the list does not already contain.
    @Override
    default void applyThemeColors(ArrayList colors, MessengerTheme theme) {
        // Without a theme, the caller's entries reach applyColors with nothing added.
        if (theme == null) {
            MessageRow.super.applyColors(colors);
            return;
        }
        // Additions go to a copy, so the caller's list is not modified; the duplicate checks below
        // scan the original list, not the copy.
        ArrayList arrayList = new ArrayList(colors);
        Number rightBubbleBackgroundColor = theme.getRightBubbleBackgroundColor();
        if (rightBubbleBackgroundColor != null) {
            int rightBubbleValue = rightBubbleBackgroundColor.intValue();
            boolean hasRightBubble = false;
            // Each element is cast to TextStyle2 and its colorType parsed with ColorType.valueOf,
            // which throws IllegalArgumentException for a name that is not a ColorType constant; a
            // BACKGROUND_RIGHT entry the caller already has is kept, and the theme's is not added.
            for (Object color : colors) {
                if (ColorType.valueOf(((TextStyle2) color).colorType) == ColorType.BACKGROUND_RIGHT) {
                    hasRightBubble = true;
                    break;
                }
            }
            if (!hasRightBubble) {
                // resolveColor turns the theme number into the color value that is formatted, and
                // the hex text gets a "#" prefix.
                String rightBubbleHex = UiUtils.formatColorHex(resolveColor(rightBubbleValue), false);
                StringBuilder rightBubbleBuilder = new StringBuilder();
                rightBubbleBuilder.append("#");
                rightBubbleBuilder.append(rightBubbleHex);
                TextStyle2 rightBubbleStyle = new TextStyle2("BACKGROUND_RIGHT", rightBubbleBuilder.toString(), null, null, null, 121);
                arrayList.add(rightBubbleStyle);
            }
        }
        // Same check-then-add pattern for the left bubble background, keyed on BACKGROUND_LEFT.
        Number leftBubbleBackgroundColor = theme.getLeftBubbleBackgroundColor();
        if (leftBubbleBackgroundColor != null) {
            int leftBubbleValue = leftBubbleBackgroundColor.intValue();
            boolean hasLeftBubble = false;
            for (Object color : colors) {
                if (ColorType.valueOf(((TextStyle2) color).colorType) == ColorType.BACKGROUND_LEFT) {
                    hasLeftBubble = true;
                    break;
                }
            }
            if (!hasLeftBubble) {
                String leftBubbleHex = UiUtils.formatColorHex(resolveColor(leftBubbleValue), false);
                StringBuilder leftBubbleBuilder = new StringBuilder();
                leftBubbleBuilder.append("#");
                leftBubbleBuilder.append(leftBubbleHex);
                TextStyle2 leftBubbleStyle = new TextStyle2("BACKGROUND_LEFT", leftBubbleBuilder.toString(), null, null, null, 121);
                arrayList.add(leftBubbleStyle);
            }
        }
        // Same pattern for left text color, keyed on TEXT_LEFT.
        Number leftTextColor = theme.getLeftTextColor();
        if (leftTextColor != null) {
            int leftTextValue = leftTextColor.intValue();
            boolean hasLeftText = false;
            for (Object color : colors) {
                if (ColorType.valueOf(((TextStyle2) color).colorType) == ColorType.TEXT_LEFT) {
                    hasLeftText = true;
                    break;
                }
            }
            if (!hasLeftText) {
                String leftTextHex = UiUtils.formatColorHex(resolveColor(leftTextValue), false);
                StringBuilder leftTextBuilder = new StringBuilder();
                leftTextBuilder.append("#");
                leftTextBuilder.append(leftTextHex);
                TextStyle2 leftTextStyle = new TextStyle2("TEXT_LEFT", leftTextBuilder.toString(), null, null, null, 121);
                arrayList.add(leftTextStyle);
            }
        }
        // Same pattern for right text color, keyed on TEXT_RIGHT.
        Number rightTextColor = theme.getRightTextColor();
        if (rightTextColor != null) {
            int rightTextValue = rightTextColor.intValue();
            boolean hasRightText = false;
            for (Object color : colors) {
                if (ColorType.valueOf(((TextStyle2) color).colorType) == ColorType.TEXT_RIGHT) {
                    hasRightText = true;
                    break;
                }
            }
            if (!hasRightText) {
                String rightTextHex = UiUtils.formatColorHex(resolveColor(rightTextValue), false);
                StringBuilder rightTextBuilder = new StringBuilder();
                rightTextBuilder.append("#");
                rightTextBuilder.append(rightTextHex);
                TextStyle2 rightTextStyle = new TextStyle2("TEXT_RIGHT", rightTextBuilder.toString(), null, null, null, 121);
                arrayList.add(rightTextStyle);
            }
        }
        // The name color is appended without scanning the list, so if the caller already has a
        // NAME_LEFT entry, both entries reach applyColors.
        Number nameTextColor = theme.getNameTextColor();
        if (nameTextColor != null) {
            int nameValue = resolveColor(nameTextColor.intValue());
            String nameHex = UiUtils.formatColorHex(nameValue, false);
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append("#");
            nameBuilder.append(nameHex);
            TextStyle2 nameStyle = new TextStyle2("NAME_LEFT", nameBuilder.toString(), null, null, null, 121);
            arrayList.add(nameStyle);
        }
        // The separator color is likewise appended without a check, so a caller's TIME_SEPARATOR
        // entry and the theme's both go through.
        Number separatorTextColor = theme.getSeparatorTextColor();
        if (separatorTextColor != null) {
            int separatorValue = resolveColor(separatorTextColor.intValue());
            String separatorHex = UiUtils.formatColorHex(separatorValue, false);
            StringBuilder separatorBuilder = new StringBuilder();
            separatorBuilder.append("#");
            separatorBuilder.append(separatorHex);
            TextStyle2 separatorStyle = new TextStyle2("TIME_SEPARATOR", separatorBuilder.toString(), null, null, null, 121);
            arrayList.add(separatorStyle);
        }
        // Added entries follow the caller's, in the order right bubble, left bubble, left text,
        // right text, name, separator, each present only when the theme gives that color.
        MessageRow.super.applyColors(arrayList);
    }
}
