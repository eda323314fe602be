/*
 * A one-item RecyclerView adapter whose only item is a square colour swatch. Each bind paints the
 * swatch with the colour of whichever text the view model's textTarget selects, read from the
 * activity behind the sheet's listener. A tap opens a ColorPickerDialog seeded with that colour
 * and registers this adapter as its listener, so onColorSelected receives the pick. The pick is
 * written to the style object, the matching LiveData and the visible text view, and previewStyle
 * is then re-emitted.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * The style sheet's colour row (PreviewBinding): one swatch in the colour of the text being
 * edited (PreviewViewModel.textTarget). A tap opens the colour picker; the picked colour goes to
 * the view model's text style and colour state and to the preview's text view.
 */
public final class PreviewItemAdapter extends RecyclerView.Adapter implements ColorPickerDialogListener {
    public final PreviewBinding sheet;

    public PreviewItemAdapter(PreviewBinding sheet) {
        this.sheet = sheet;
    }

    @Override
    public final int getItemCount() {
        // Always exactly one item, so position in onBindViewHolder is always 0.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        // 32 dp converted to pixels and used for both width and height, so the swatch keeps the
        // same physical size on every screen density.
        int size = UiUtils.dpToPx(32.0f);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and the swatch
        // needs no extra fields.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(swatch) {
        };
        swatch.setOnClickListener(v -> {
            // The colour is read at tap time, so the picker opens on the colour in force at that
            // moment rather than the one drawn at bind time.
            ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setColor(currentColor()).create();
            dialog.setColorPickerDialogListener(this);
            dialog.show(sheet.getParentFragmentManager(), "color-picker");
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(currentColor());
    }

    /** The edited text's colour: the chosen one, else the preview text's own. */
    private int currentColor() {
        // Requires the sheet's listener to be a PreviewNotificationActivity whenever it is not
        // null; any other listener type makes the cast throw ClassCastException.
        PreviewNotificationActivity activity = (PreviewNotificationActivity) sheet.listener;
        if (activity == null) {
            // With no listener the swatch is drawn white.
            return Color.WHITE;
        }
        PreviewViewModel model = activity.getViewModel();
        boolean primary = model.textTarget == PreviewTextTarget.PRIMARY;
        Integer chosen = primary ? model.getTextStyle().primaryTextColor : model.getTextStyle().secondaryTextColor;
        TextView text = primary ? activity.getPrimaryTextView() : activity.getSecondaryTextView();
        // A colour chosen earlier wins; for example, with primaryTextColor still null, the swatch
        // shows whatever colour the clock's TextView is currently drawn in.
        return chosen != null ? chosen : text.getCurrentTextColor();
    }

    @Override
    public final void onColorSelected(int dialogId, int color) {
        PreviewNotificationActivity activity = (PreviewNotificationActivity) sheet.listener;
        if (activity == null) {
            // With no listener the picked colour is dropped and nothing changes.
            return;
        }
        PreviewViewModel model = activity.getViewModel();
        if (model.textTarget == PreviewTextTarget.PRIMARY) {
            model.getTextStyle().primaryTextColor = color;
            model.primaryColorState.setValue(color);
            activity.getPrimaryTextView().setTextColor(color);
        } else {
            model.getTextStyle().secondaryTextColor = color;
            model.secondaryColorState.setValue(color);
            activity.getSecondaryTextView().setTextColor(color);
        }
        // The same PreviewTextStyle object is set again; LiveData.setValue notifies observers even
        // when the reference is unchanged.
        model.previewStyle.setValue(model.getTextStyle());
    }

    @Override
    public final void onDialogDismissed(int dialogId) {
    }
}
