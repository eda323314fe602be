/*
 * Holds the status sheet's views, handed in already found, in public final fields; it does no
 * lookups itself.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of StatusBottomSheet (layout_status_bottom_sheet): save, change background, video,
 * back, fit / fill, the eye-icon and more-button toggles.
 */
public final class StatusSheetBinding {
    public final LinearLayout root;
    public final LinearLayout backButton;
    public final LinearLayout changeBackgroundButton;
    public final ImageView eyeImageView;
    public final LinearLayout eyeLayout;
    public final TextView eyeTextView;
    public final Button fillButton;
    public final Button fitButton;
    public final LinearLayout moreLayout;
    public final TextView moreTextView;
    public final LinearLayout saveButton;
    public final TextView videoTextView;

    /**
     * The parameters after root follow the fields' alphabetical order; fillButton and fitButton
     * share a type, as do several LinearLayouts, so swapping two of them still compiles and wires
     * the wrong view into a field.
     */
    public StatusSheetBinding(LinearLayout root, LinearLayout backButton, LinearLayout changeBackgroundButton,
                              ImageView eyeImageView, LinearLayout eyeLayout, TextView eyeTextView, Button fillButton,
                              Button fitButton, LinearLayout moreLayout, TextView moreTextView, LinearLayout saveButton,
                              TextView videoTextView) {
        // No argument is checked, so a null passed in stays null in its field.
        this.root = root;
        this.backButton = backButton;
        this.changeBackgroundButton = changeBackgroundButton;
        this.eyeImageView = eyeImageView;
        this.eyeLayout = eyeLayout;
        this.eyeTextView = eyeTextView;
        this.fillButton = fillButton;
        this.fitButton = fitButton;
        this.moreLayout = moreLayout;
        this.moreTextView = moreTextView;
        this.saveButton = saveButton;
        this.videoTextView = videoTextView;
    }
}
