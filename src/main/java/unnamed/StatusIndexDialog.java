/*
 * A dialog for picking three integers with minus and plus image buttons: a count, a zero-based
 * position and a duration in seconds, plus create and cancel buttons. onCreate inflates the
 * layout, binds every view into a field, gives all eight buttons one shared ClickRouter and then
 * calls the three update methods to draw the starting values. Each update method writes its value
 * to a text view and enables or disables the step buttons at that value's limits. The update
 * methods read the view fields, so they work only after onCreate has bound them. The duration row
 * is hidden when hideDuration is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class StatusIndexDialog extends Dialog {

    /**
     * Count shown as is; updateCount disables minus at 1 and plus at 20.
     */
    public int count;

    /**
     * Zero-based position, shown one higher, so 0 reads as 1 and 19 reads as 20; those two values
     * disable the step buttons.
     */
    public int position;

    /**
     * Duration in seconds, shown with an s suffix, for example 5 shows as "5s"; only its minus
     * button gets a limit, at 3.
     */
    public int duration;
    /**
     * When true, onCreate sets the duration row to GONE, so it takes no space in the layout
     * instead of leaving a blank gap.
     */
    public final boolean hideDuration;
    public final ContentHolder callback;
    /**
     * Built once with code 17 and this dialog, then set as the click listener of every button, so
     * one object receives all the dialog's clicks.
     */
    public final ClickRouter clickListener;
    public ImageButton minusCountButton;
    public ImageButton plusCountButton;
    public TextView countTextView;
    public ImageButton minusPositionButton;
    public ImageButton plusPositionButton;
    public TextView positionTextView;
    public ImageButton minusDurationButton;
    public ImageButton plusDurationButton;
    public TextView durationTextView;
    public Button createButton;
    public Button cancelButton;

    public StatusIndexDialog(Context context, int count, int position, int duration, boolean hideDuration, ContentHolder callback) {
        super(context);
        this.count = count;
        this.position = position;
        this.duration = duration;
        this.hideDuration = hideDuration;
        this.callback = callback;
        this.clickListener = new ClickRouter(17, this);
    }

    /**
     * Writes count to its text view and sets the enabled state of its step buttons. For count 1
     * minus is off, for 20 plus is off, and any other value enables both.
     */
    public final void updateCount() {
        TextView textView = this.countTextView;
        if (textView == null) {
            // Throws UninitializedPropertyAccessException naming the field, so a call before
            // onCreate fails with that name instead of a bare NullPointerException; the throw
            // below only ends the path.
            Intrinsics.throwUninitializedPropertyAccessException("countTextView");
            throw null;
        }

        textView.setText(String.valueOf(this.count));
        ImageButton button = this.minusCountButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minusCountButton");
            throw null;
        }

        int current = this.count;
        boolean enabled;
        if (current != 1) {
            enabled = true;
        } else {
            enabled = false;
        }

        UiUtils.setButtonEnabled(button, enabled);
        button = this.plusCountButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plusCountButton");
            throw null;
        }

        if (this.count != 20) {
            enabled = true;
        } else {
            enabled = false;
        }

        UiUtils.setButtonEnabled(button, enabled);
    }

    /**
     * Shows the duration and sets only the minus button's state. Minus is disabled exactly at 3.
     */
    public final void updateDuration() {
        TextView textView = this.durationTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("durationTextView");
            throw null;
        }

        // The text is set through post, so it is applied on a later UI-thread pass and reads
        // duration when it runs; several quick calls all show the latest value.
        textView.post(() -> textView.setText(this.duration + "s"));
        ImageButton button = this.minusDurationButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minusDurationButton");
            throw null;
        }

        UiUtils.setButtonEnabled(button, this.duration != 3);
    }

    /**
     * Shows position plus one and disables minus at 0 and plus at 19.
     */
    public final void updatePosition() {
        TextView textView = this.positionTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positionTextView");
            throw null;
        }

        textView.setText(String.valueOf(this.position + 1));
        ImageButton button = this.minusPositionButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minusPositionButton");
            throw null;
        }

        UiUtils.setButtonEnabled(button, this.position != 0);
        button = this.plusPositionButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plusPositionButton");
            throw null;
        }

        UiUtils.setButtonEnabled(button, this.position != 19);
    }

    /**
     * Order matters: the layout is inflated before any findViewById, and the update calls run last
     * because they need every view field set.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_status_index);
        // A tap outside the window no longer cancels the dialog.
        this.setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        // Guarded because getWindow can return null. The clear color replaces the window's default
        // background, so only the layout's own drawing shows.
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.clear);
        }

        View view = this.findViewById(R.id.minus_count_button);
        // getClass acts as a null check: a missing id throws NullPointerException here instead of
        // storing null into the field.
        view.getClass();
        this.minusCountButton = (ImageButton) view;
        view = this.findViewById(R.id.plus_count_button);
        view.getClass();
        this.plusCountButton = (ImageButton) view;
        view = this.findViewById(R.id.count_value_text_view);
        view.getClass();
        this.countTextView = (TextView) view;
        view = this.findViewById(R.id.minus_pos_button);
        view.getClass();
        this.minusPositionButton = (ImageButton) view;
        view = this.findViewById(R.id.plus_pos_button);
        view.getClass();
        this.plusPositionButton = (ImageButton) view;
        view = this.findViewById(R.id.pos_value_text_view);
        view.getClass();
        this.positionTextView = (TextView) view;
        view = this.findViewById(R.id.minus_duration_button);
        view.getClass();
        this.minusDurationButton = (ImageButton) view;
        view = this.findViewById(R.id.plus_duration_button);
        view.getClass();
        this.plusDurationButton = (ImageButton) view;
        view = this.findViewById(R.id.duration_value_text_view);
        view.getClass();
        this.durationTextView = (TextView) view;
        view = this.findViewById(R.id.duration_layout);
        view.getClass();
        view.setVisibility(!this.hideDuration ? View.VISIBLE : View.GONE);
        view = this.findViewById(R.id.create_button);
        view.getClass();
        this.createButton = (Button) view;
        view = this.findViewById(R.id.cancel_button);
        view.getClass();
        // Kept as a local so it can go into the array directly, without the field null check the
        // other buttons get.
        View cancel = view;
        this.cancelButton = (Button) cancel;
        // Collects the three pairs of step buttons plus create and cancel, so one loop gives all
        // eight the same listener.
        View[] views = new View[8];
        View current = this.minusCountButton;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minusCountButton");
            throw null;
        }

        views[0] = current;
        current = this.plusCountButton;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plusCountButton");
            throw null;
        }

        views[1] = current;
        current = this.minusPositionButton;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minusPositionButton");
            throw null;
        }

        views[2] = current;
        current = this.plusPositionButton;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plusPositionButton");
            throw null;
        }

        views[3] = current;
        current = this.minusDurationButton;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minusDurationButton");
            throw null;
        }

        views[4] = current;
        current = this.plusDurationButton;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plusDurationButton");
            throw null;
        }

        views[5] = current;
        current = this.createButton;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createButton");
            throw null;
        }

        views[6] = current;
        views[7] = cancel;
        Iterator iterator = java.util.Arrays.asList(views).iterator();
        while(iterator.hasNext()) {
            View item = (View) iterator.next();
            item.setOnClickListener(this.clickListener);
        }

        // Draws the values passed to the constructor, including the enabled state of each limited
        // button.
        this.updateCount();
        this.updatePosition();
        this.updateDuration();
    }
}
