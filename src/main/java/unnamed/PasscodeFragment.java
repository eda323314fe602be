/*
 * Passcode entry screen: a number pad sends digits and deletions to a PasscodeViewModel, whose
 * results are observed for as long as the view exists. onViewCreated looks up every required child
 * view, builds the binding holder, and then wires the cancel button, the keypad listener and the
 * results observer. onDestroyView drops the holder. If any required view is missing, setup stops
 * and fails with the resource name of the first ID that was not found.
 */
package unnamed;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.passcode.NumberPadKeyboardView;
import com.ixlefen.fakemessages.util.views.WatermarkView;

public final class PasscodeFragment extends FontColorFragment implements WatermarkProvider, NumberPadKeyboardView.Listener {
    /**
     * Set in onViewCreated and cleared in onDestroyView; it holds the cancel text view, the keypad
     * and the four passcode image views, and is null while no view exists.
     */
    public MultiPurposeHolder binding;
    /**
     * Created on the first getValue call; the three providers fill ViewModelLazy's store, factory
     * and extras slots in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PasscodeViewModel.class), new ActivityStoreProvider(this, 0), new ActivityStoreProvider(this, 2), new ActivityStoreProvider(this, 1));

    public PasscodeFragment() {
        super(R.layout.fragment_enter_passcode);
    }

    @Override
    public WatermarkView getWatermarkView() {
        // Returns null, so this screen supplies no watermark view.
        return null;
    }

    @Override
    public void onNumberClick(int number) {
        ((PasscodeViewModel) this.viewModel.getValue()).addDigit(number);
    }

    @Override
    public void onDeleteClick() {
        ((PasscodeViewModel) this.viewModel.getValue()).deleteDigit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the holder stops the fragment, which can outlive its view, from keeping the
        // destroyed view's widgets reachable.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // missingId moves forward before each lookup, so on failure it names the first view not
        // found; for example, if the done button is absent, the message names done_button.
        int missingId = R.id.cancel_button;
        TextView textView = (TextView) ViewBinder.findChildViewById(R.id.cancel_button, view);
        if (textView != null) {
            missingId = R.id.done_button;
            if (((Button) ViewBinder.findChildViewById(R.id.done_button, view)) != null) {
                missingId = R.id.keyboard_view;
                NumberPadKeyboardView numberPadKeyboardView = (NumberPadKeyboardView) ViewBinder.findChildViewById(R.id.keyboard_view, view);
                if (numberPadKeyboardView != null) {
                    // The root view itself is cast, so the layout's root must be a FrameLayout or
                    // this line throws ClassCastException.
                    FrameLayout rootLayout = (FrameLayout) view;
                    missingId = R.id.message_text_view;
                    // The message, status and title views are only checked for presence and are
                    // not kept in the holder.
                    if (((TextView) ViewBinder.findChildViewById(R.id.message_text_view, view)) != null) {
                        missingId = R.id.passcode_1;
                        ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.passcode_1, view);
                        if (imageView != null) {
                            missingId = R.id.passcode_2;
                            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(R.id.passcode_2, view);
                            if (imageView2 != null) {
                                missingId = R.id.passcode_3;
                                ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(R.id.passcode_3, view);
                                if (imageView3 != null) {
                                    missingId = R.id.passcode_4;
                                    ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(R.id.passcode_4, view);
                                    if (imageView4 != null) {
                                        missingId = R.id.status_text_view;
                                        if (((TextView) ViewBinder.findChildViewById(R.id.status_text_view, view)) != null) {
                                            missingId = R.id.title_text_view;
                                            if (((TextView) ViewBinder.findChildViewById(R.id.title_text_view, view)) != null) {
                                                // The holder is built only after all ten lookups
                                                // succeed, so a partly bound screen never exists.
                                                this.binding = new MultiPurposeHolder(textView, numberPadKeyboardView, imageView, imageView2, imageView3, imageView4);
                                                textView.setOnClickListener(new ClickRouter(4, this));
                                                MultiPurposeHolder passcodeBinding = this.binding;
                                                ((NumberPadKeyboardView) passcodeBinding.first).setListener(this);
                                                ((PasscodeViewModel) this.viewModel.getValue()).getResults().observe(getViewLifecycleOwner(), new ObserverAdapter(4, new ConvertingFunction(13, this)));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the ID's full
        // package:type/name form, and the message is passed to Preconditions2.fail.
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
