/*
 * Builds an alert dialog of four labelled sliders, each running from 0 to 40, from the padding of
 * the caption that the shared StoryViewModel is editing. On OK it writes a new EdgeInsets back
 * onto that caption and starts the view model's ThreadCoroutine for it. The view model comes from
 * viewModelLazy on the first getValue in onCreateDialog. The caption is read once there and
 * captured by the OK listener, so a later change of editingCaption does not redirect the save.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.EdgeInsets;

import kotlin.jvm.internal.Reflection;

/**
 * The caption padding dialog ("CaptionPaddingFragment", the padding item of a caption's menu,
 * CallbackDispatcher kind 6): one slider each for the top, bottom, leading and trailing inset of
 * the caption whose menu is open; OK stores them. It shares the status screen's StoryViewModel
 * through the activity (ViewModelSupplier).
 */
public final class ViewModelOwner extends DialogFragment {
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order, so supplier kinds
     * 0, 2 and 1 fill those roles. The view model is created on the first getValue, not when this
     * field is built.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StoryViewModel.class),
            new ViewModelSupplier(this, 0), new ViewModelSupplier(this, 2), new ViewModelSupplier(this, 1));

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StoryViewModel viewModel = (StoryViewModel) viewModelLazy.getValue();
        Caption caption = viewModel.editingCaption;
        // A caption with no padding of its own, or no caption at all, starts the sliders from
        // EdgeInsets' default.
        EdgeInsets padding = caption != null && caption.padding != null ? caption.padding : EdgeInsets.Companion.getDEFAULT_VALUE();
        // values and labels share the index order top, bottom, leading, trailing, which is the
        // same order the OK button passes to the EdgeInsets constructor.
        float[] values = {padding.getTop(), padding.getBottom(), padding.getLeading(), padding.getTrailing()};
        int[] labels = {R.string.padding_top, R.string.padding_bottom, R.string.padding_leading, R.string.padding_trailing};
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int margin = UiUtils.dpToPx(20f);
        layout.setPadding(margin, margin, margin, 0);
        Slider[] sliders = new Slider[4];
        for (int i = 0; i < 4; i++) {
            TextView label = new TextView(requireContext());
            label.setText(labels[i]);
            layout.addView(label);
            sliders[i] = new Slider(requireContext());
            sliders[i].setValueFrom(0f);
            sliders[i].setValueTo(40f);
            sliders[i].setStepSize(1f);
            // Material's Slider rejects a value outside its range or off its step grid, so each
            // inset is rounded to a whole unit and clamped: 12.6 becomes 13, 55 becomes 40 and -3
            // becomes 0.
            sliders[i].setValue(Math.max(0f, Math.min(40f, Math.round(values[i]))));
            layout.addView(sliders[i]);
        }
        return new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.caption_padding).setView(layout)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Without a caption (its menu was not opened), nothing is stored.
                    if (caption != null) {
                        caption.padding = new EdgeInsets(sliders[0].getValue(), sliders[1].getValue(), sliders[2].getValue(), sliders[3].getValue());
                        // The view model's coroutine runs after the caption object already holds
                        // the new padding.
                        viewModel.launch(null, new ThreadCoroutine(viewModel, caption, null, 1));
                    }
                })
                .setNegativeButton(R.string.cancel, null).create();
    }
}
