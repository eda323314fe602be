/*
 * Turns the toggle group's selection into the view model's icon flag: checking the touch-icon
 * button sets it true, and checking any other button sets it false.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ixlefen.fakemessages.R;

/**
 * LinkMessageFragment's image/touch-icon toggle: the checked button says whether the link card
 * shows its image as a small icon.
 */
public final class LinkToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final LinkMessageFragment fragment;

    public LinkToggleListener(LinkMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the old button losing its check; skipping unchecked events keeps
        // that report from overwriting the new choice.
        if (isChecked) {
            fragment.getViewModel().setShowAsIcon(checkedId == R.id.touch_icon_button);
        }
    }
}
