/*
 * Sets a chat bubble row's vertical padding from its grouping corners and a spacing preference,
 * merges theme colors into the row's color list, and paints the row background from the theme.
 * Each method works on the view from getRoot and changes only top and bottom padding, keeping left
 * and right as they are. applyThemeColors passes the merged list to the inherited applyColors,
 * then sets the secondary color on the bottom text view. Implementers supply only the root and
 * bottom text views.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ColorType;
import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.MessengerThemeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public interface BubbleStyle extends MessageRow, ChatRowMarker, RootHolder {
    @Override
    default boolean isEditable() {
        return true;
    }

    /**
     * Picks top and bottom padding, and the corner list decides the case only in the "new" spacing
     * mode.
     */
    @Override
    default void bindContent(List<Corner> styles, boolean hasContent, boolean partnerChanged) {
        final View root = getRoot();
        SharedPreferences preferences = AbstractValueEncoder.preferences;
        // A missing preferences object or a missing stored value both fall back to "new".
        // Lower-casing with Locale.ROOT makes a stored "New" count as well.
        String selectedBubbleSpacing = preferences != null ? preferences.getString("instagram_bubble_spacing", "new") : null;
        selectedBubbleSpacing = selectedBubbleSpacing != null ? selectedBubbleSpacing.toLowerCase(Locale.ROOT) : "new";
        // Any other spacing value gives a flat 3dp above and below, whatever the corners.
        if (!selectedBubbleSpacing.equals("new")) {
            int pax = UiUtils.dpToPx(3.0f);
            root.setPadding(root.getPaddingLeft(), pax, root.getPaddingRight(), pax);
            return;
        }
        // In "new" mode the number of corners picks the gap: no corners gives 6dp on both sides,
        // and two or more give 1.25dp on both.
        switch (styles.size()) {
            case 0:
                int pax2 = UiUtils.dpToPx(6.0f);
                root.setPadding(root.getPaddingLeft(), pax2, root.getPaddingRight(), pax2);
                break;
            case 1:
                // With a single corner, a top corner gives 1.25dp above and 6dp below. For
                // example, [TOP_LEFT] yields top 1.25dp and bottom 6dp, and any other single
                // corner yields the reverse.
                if (styles.contains(Corner.TOP_RIGHT) || styles.contains(Corner.TOP_LEFT)) {
                    int pax3 = UiUtils.dpToPx(1.25f);
                    int pax4 = UiUtils.dpToPx(6.0f);
                    root.setPadding(root.getPaddingLeft(), pax3, root.getPaddingRight(), pax4);
                } else {
                    int pax5 = UiUtils.dpToPx(6.0f);
                    int pax6 = UiUtils.dpToPx(1.25f);
                    root.setPadding(root.getPaddingLeft(), pax5, root.getPaddingRight(), pax6);
                }
                break;
            default:
                int pax7 = UiUtils.dpToPx(1.25f);
                root.setPadding(root.getPaddingLeft(), pax7, root.getPaddingRight(), pax7);
                break;
        }
    }

    // Theme colors are only added for color types the given list does not already set.
    @Override
    default void applyThemeColors(ArrayList themeColors, final MessengerTheme messengerTheme) {
        // With no theme, the caller's colors are applied unchanged.
        if (messengerTheme == null) {
            MessageRow.super.applyColors(themeColors);
            return;
        }
        // Additions go to a copy, so the caller's list is left as it was, and the presence checks
        // below scan the original list. Each element must be a TextStyle2 whose colorType names a
        // ColorType constant, or the cast or valueOf throws.
        final ArrayList mergedColors = new ArrayList<>(themeColors);
        Number rightBubbleBackgroundColor = messengerTheme.getRightBubbleBackgroundColor();
        if (rightBubbleBackgroundColor != null) {
            int iIntValue = rightBubbleBackgroundColor.intValue();
            boolean found = false;
            for (Object element : themeColors) {
                if (ColorType.valueOf(((TextStyle2) element).colorType) == ColorType.BACKGROUND_RIGHT) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // The theme value goes through getColor, is formatted as hex by UiUtils, and is
                // stored with a leading "#".
                String strFormatColorHex = UiUtils.formatColorHex(getColor(iIntValue), false);
                TextStyle2 textStyle2 = new TextStyle2(ColorType.BACKGROUND_RIGHT.name(), "#".concat(strFormatColorHex), null, null, null, 121);
                mergedColors.add(textStyle2);
            }
        }
        // The left background and both text colors follow the same check-then-append steps as the
        // right background.
        Number leftBubbleBackgroundColor = messengerTheme.getLeftBubbleBackgroundColor();
        if (leftBubbleBackgroundColor != null) {
            int iIntValue2 = leftBubbleBackgroundColor.intValue();
            boolean found2 = false;
            for (Object element : themeColors) {
                if (ColorType.valueOf(((TextStyle2) element).colorType) == ColorType.BACKGROUND_LEFT) {
                    found2 = true;
                    break;
                }
            }
            if (!found2) {
                String strFormatColorHex2 = UiUtils.formatColorHex(getColor(iIntValue2), false);
                TextStyle2 textStyle22 = new TextStyle2(ColorType.BACKGROUND_LEFT.name(), "#".concat(strFormatColorHex2), null, null, null, 121);
                mergedColors.add(textStyle22);
            }
        }
        Number leftTextColor = messengerTheme.getLeftTextColor();
        if (leftTextColor != null) {
            int iIntValue3 = leftTextColor.intValue();
            boolean found3 = false;
            for (Object element : themeColors) {
                if (ColorType.valueOf(((TextStyle2) element).colorType) == ColorType.TEXT_LEFT) {
                    found3 = true;
                    break;
                }
            }
            if (!found3) {
                String strFormatColorHex3 = UiUtils.formatColorHex(getColor(iIntValue3), false);
                TextStyle2 textStyle23 = new TextStyle2(ColorType.TEXT_LEFT.name(), "#".concat(strFormatColorHex3), null, null, null, 121);
                mergedColors.add(textStyle23);
            }
        }
        Number rightTextColor = messengerTheme.getRightTextColor();
        if (rightTextColor != null) {
            int iIntValue4 = rightTextColor.intValue();
            boolean found4 = false;
            for (Object element : themeColors) {
                if (ColorType.valueOf(((TextStyle2) element).colorType) == ColorType.TEXT_RIGHT) {
                    found4 = true;
                    break;
                }
            }
            if (!found4) {
                String strFormatColorHex4 = UiUtils.formatColorHex(getColor(iIntValue4), false);
                TextStyle2 textStyle24 = new TextStyle2(ColorType.TEXT_RIGHT.name(), "#".concat(strFormatColorHex4), null, null, null, 121);
                mergedColors.add(textStyle24);
            }
        }
        // Unlike the four colors above, the name color is appended as NAME_LEFT with no presence
        // check.
        Number nameTextColor = messengerTheme.getNameTextColor();
        if (nameTextColor != null) {
            int iIntValue5 = nameTextColor.intValue();
            String strFormatColorHex5 = UiUtils.formatColorHex(getColor(iIntValue5), false);
            TextStyle2 textStyle25 = new TextStyle2(ColorType.NAME_LEFT.name(), "#".concat(strFormatColorHex5), null, null, null, 121);
            mergedColors.add(textStyle25);
        }
        // The secondary color is not part of the list and goes straight to the bottom text view.
        MessageRow.super.applyColors(mergedColors);
        Number secondaryTextColor = messengerTheme.getSecondaryTextColor();
        if (secondaryTextColor != null) {
            int iIntValue6 = secondaryTextColor.intValue();
            TextColorUtils.setTextColorRes(getBottomTextView(), iIntValue6);
        }
    }

    /**
     * With no theme or an image theme, the row becomes transparent and its padding is left alone.
     * Otherwise the row gets the instagram background color, and a non-null pax becomes the top
     * padding in pixels.
     */
    @Override
    default void applyThemeBackground(MessengerTheme messengerTheme, Integer pax) {
        final View root = getRoot();
        if (messengerTheme == null || messengerTheme.getType() == MessengerThemeType.IMAGE) {
            root.setBackgroundColor(getColor(R.color.clear));
            return;
        }
        root.setBackgroundColor(getColor(R.color.instagram_background));
        if (pax != null) {
            int bubblePadding = pax.intValue();
            root.setPadding(root.getPaddingLeft(), bubblePadding, root.getPaddingRight(), root.getPaddingBottom());
        } else {
            // A null pax re-applies the current padding, so all four sides stay as they were.
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), root.getPaddingBottom());
        }
    }

    TextView getBottomTextView();

    ViewGroup getRoot();
}
