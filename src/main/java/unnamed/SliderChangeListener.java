/*
 * One Slider change listener serves three screens. The mode chosen at construction decides what
 * the action object is cast to and what happens to the new value. Every branch ignores changes
 * that did not come from the user.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.slider.Slider;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;
import com.ixlefen.fakemessages.screens.sizeconfiguration.SizeConfigurationActivity;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int mode;
    /**
     * Holds a SliderHost in mode 1, a PreviewBinding in mode 2 and a SizeConfigurationActivity in
     * any other mode, and each branch casts it accordingly.
     */
    public final Object action;

    public SliderChangeListener(int mode, Object obj) {
        this.mode = mode;
        this.action = obj;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (this.mode) {
            case 1:
                Slider it2 = slider;
                it2.getClass();
                // With no context there is nothing to update, so the change is dropped.
                Context context = ((SliderHost) this.action).getContext();
                if (context != null) {
                    if (context instanceof Activity) {
                        Activity activity2 = (Activity) context;
                        // An activity that is going away or being recreated must not be updated,
                        // so the change is dropped there too.
                        if (activity2.isDestroyed() || activity2.isFinishing() || activity2.isChangingConfigurations()) {
                            return;
                        }
                    }
                    if (fromUser) {
                        ((SliderHost) this.action).updateValue(String.valueOf(value));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Slider it3 = slider;
                it3.getClass();
                if (fromUser) {
                    PreviewBinding previewBinding = (PreviewBinding) this.action;
                    PreviewActivityRef previewActivityRef = previewBinding.listener;
                    if (previewActivityRef != null) {
                        // The listener is assumed to be a PreviewNotificationActivity, and the
                        // cast throws ClassCastException otherwise.
                        PreviewNotificationActivity previewNotificationActivity = (PreviewNotificationActivity) previewActivityRef;
                        PreviewViewModel previewViewModel = previewNotificationActivity.getViewModel();
                        // The pending update is cancelled first and reposted at the end, so a run
                        // of slider moves leads to a single update one second after the last move.
                        previewViewModel.handler.removeCallbacks(previewViewModel.pendingUpdate);
                        Enum previewType = previewViewModel.textTarget;
                        int ordinal = previewType.ordinal();
                        // The enum ordinal chooses which text size to change. Ordinal 0 sets the
                        // primary size and its state, and ordinal 1 sets the secondary size and
                        // its state.
                        if (ordinal == 0) {
                            previewViewModel.getTextStyle().primaryTextSize = value;
                            previewViewModel.primarySizeState.setValue(value);
                        } else if (ordinal == 1) {
                            previewViewModel.getTextStyle().secondaryTextSize = value;
                            previewViewModel.secondarySizeState.setValue(value);
                        } else {
                            // Any other target is reported and the method returns before
                            // reposting, which leaves the update cancelled above unscheduled.
                            ErrorReporter.reportUnexpected();
                            return;
                        }
                        previewViewModel.handler.postDelayed(previewViewModel.pendingUpdate, 1000L);
                        return;
                    }
                    return;
                }
                return;
            default:
                Slider it4 = slider;
                SizeConfigurationActivity activity3 = (SizeConfigurationActivity) this.action;
                it4.getClass();
                if (fromUser) {
                    // The default mode sizes the preview text to the value, shows it formatted and
                    // stores it as the picked element's size.
                    activity3.getPreviewText().setTextSize(value);
                    activity3.getPreviewText().setText(activity3.getString(R.string.current_value_format, new Object[]{Float.valueOf(value)}));
                    activity3.saveSize(value);
                    return;
                }
                return;
        }
    }
}
