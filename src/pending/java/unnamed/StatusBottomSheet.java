/*
 * Bottom sheet offering status-screen options. onCreate reads two flags from the fragment
 * arguments. onCreateView inflates the layout and binds each required view. onViewCreated wires
 * clicks and sets the eye and more labels from those flags. onClick turns the view IDs into option
 * codes 1 to 7 for the listener, except back, which closes the hosting StatusActivity. The binding
 * exists only between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.status.StatusActivity;

public final class StatusBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * May be null, in which case every option click is ignored; the back button works without it.
     */
    public SenderClickListener listener;
    /**
     * Default false, set from the arguments in onCreate. It only chooses which icon and label the
     * eye option shows.
     */
    public boolean showEyeIcon;
    /**
     * Default false, set from the arguments in onCreate. It only chooses the label of the more
     * option.
     */
    public boolean showMoreButton;
    /**
     * Assigned in onCreateView once every required view is found, and cleared in onDestroyView.
     */
    public StatusSheetBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on onCreateView having set the binding; if a required view was missing, the
        // binding is still null here.
        StatusSheetBinding binding = this.binding;
        ((LinearLayout) binding.saveButton).setOnClickListener(this);
        ((LinearLayout) binding.changeBackgroundButton).setOnClickListener(this);
        ((TextView) binding.videoTextView).setOnClickListener(this);
        ((LinearLayout) binding.backButton).setOnClickListener(this);
        ((Button) binding.fitButton).setOnClickListener(this);
        ((Button) binding.fillButton).setOnClickListener(this);
        ((LinearLayout) binding.eyeLayout).setOnClickListener(this);
        ((LinearLayout) binding.moreLayout).setOnClickListener(this);

        // When the icon is currently shown, the option offers to hide it with the slashed eye and
        // the hide text; otherwise it offers to show it.
        if (this.showEyeIcon) {
            ((ImageView) binding.eyeImageView).setImageResource(R.drawable.ic_eye_slash);
            ((TextView) binding.eyeTextView).setText(getString(R.string.hide_eye_icon));
        } else {
            ((ImageView) binding.eyeImageView).setImageResource(R.drawable.ic_eye);
            ((TextView) binding.eyeTextView).setText(getString(R.string.show_eye_icon));
        }

        // Only the text changes here; the more image view is left as inflated.
        if (this.showMoreButton) {
            binding.moreTextView.setText(getString(R.string.hide_more_button));
        } else {
            binding.moreTextView.setText(getString(R.string.show_more_button));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, both flags stay false. A key absent from the bundle also reads as
        // false, so these keys must match the ones the caller writes.
        if (arguments != null) {
            this.showEyeIcon = arguments.getBoolean("show_eys_icon", false);
            this.showMoreButton = arguments.getBoolean("show_more_button", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the container passed in is not used.
        View view = getLayoutInflater().inflate(R.layout.layout_status_bottom_sheet, null, false);
        // missingId always holds the ID about to be looked up, so when a lookup fails it names
        // that first absent view. For example, if eye_layout is absent, the chain stops with
        // missingId set to R.id.eye_layout.
        int missingId = R.id.back_button;
        LinearLayout backButton = (LinearLayout) ViewFinder.findChildViewById(R.id.back_button, view);
        if (backButton != null) {
            missingId = R.id.background_scale_type_button;
            // This view is only checked for presence and is not kept in the binding; the same
            // holds for more_image_view below.
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.background_scale_type_button, view) != null) {
                missingId = R.id.change_background_button;
                LinearLayout changeBackgroundButton = (LinearLayout) ViewFinder.findChildViewById(R.id.change_background_button, view);
                if (changeBackgroundButton != null) {
                    missingId = R.id.eye_image_view;
                    ImageView eyeImageView = (ImageView) ViewFinder.findChildViewById(R.id.eye_image_view, view);
                    if (eyeImageView != null) {
                        missingId = R.id.eye_layout;
                        LinearLayout eyeLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.eye_layout, view);
                        if (eyeLayout != null) {
                            missingId = R.id.eye_text_view;
                            TextView eyeTextView = (TextView) ViewFinder.findChildViewById(R.id.eye_text_view, view);
                            if (eyeTextView != null) {
                                missingId = R.id.fill_button;
                                Button fillButton = (Button) ViewFinder.findChildViewById(R.id.fill_button, view);
                                if (fillButton != null) {
                                    missingId = R.id.fit_button;
                                    Button fitButton = (Button) ViewFinder.findChildViewById(R.id.fit_button, view);
                                    if (fitButton != null) {
                                        missingId = R.id.more_image_view;
                                        if ((ImageView) ViewFinder.findChildViewById(R.id.more_image_view, view) != null) {
                                            missingId = R.id.more_layout;
                                            LinearLayout moreLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.more_layout, view);
                                            if (moreLayout != null) {
                                                missingId = R.id.more_text_view;
                                                TextView moreTextView = (TextView) ViewFinder.findChildViewById(R.id.more_text_view, view);
                                                if (moreTextView != null) {
                                                    missingId = R.id.save_button;
                                                    LinearLayout saveButton = (LinearLayout) ViewFinder.findChildViewById(R.id.save_button, view);
                                                    if (saveButton != null) {
                                                        missingId = R.id.video_text_view;
                                                        TextView videoTextView = (TextView) ViewFinder.findChildViewById(R.id.video_text_view, view);
                                                        if (videoTextView != null) {
                                                            // The layout root must be a LinearLayout for this
                                                            // cast to succeed.
                                                            LinearLayout rootView = (LinearLayout) view;
                                                            this.binding = new StatusSheetBinding(rootView, backButton,
                                                                    changeBackgroundButton, eyeImageView, eyeLayout,
                                                                    eyeTextView, fillButton, fitButton, moreLayout,
                                                                    moreTextView, saveButton, videoTextView);
                                                            return rootView;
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
                }
            }
        }
        // Reached only when some required view is absent; the message uses the resource name of
        // missingId.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // If fail returns, the method returns null and no binding is set.
        return null;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed views; onClick does not use the binding, so clicks
        // need no view references.
        this.binding = null;
    }

    @Override
    public void onClick(View view) {
        // Stays null unless the host activity is a StatusActivity.
        Activity activity = null;
        Integer num = null;

        // A null view leaves num null, so every test below falls through and nothing happens.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        SenderClickListener senderClickListener = this.listener;
        // IDs are tested in order: save gives 1, change background 2, back is handled directly,
        // fit 3, fill 4, eye 5, more 6 and video 7. For example, tapping fill_button fails the
        // save, change-background, back and fit tests, then matches fill and sends 4.
        if (num == null || num.intValue() != R.id.save_button) {
            if (num == null || num.intValue() != R.id.change_background_button) {
                if (num == null || num.intValue() != R.id.back_button) {
                    if (num == null || num.intValue() != R.id.fit_button) {
                        if (num == null || num.intValue() != R.id.fill_button) {
                            if (num == null || num.intValue() != R.id.eye_layout) {
                                if (num == null || num.intValue() != R.id.more_layout) {
                                    if (num != null && num.intValue() == R.id.video_text_view) {
                                        if (senderClickListener != null) {
                                            senderClickListener.onOptionSelected(this, 7);
                                        }
                                    }
                                    // IDs not in the list above are ignored.
                                    return;
                                }
                                if (senderClickListener != null) {
                                    senderClickListener.onOptionSelected(this, 6);
                                }
                                return;
                            }
                            if (senderClickListener != null) {
                                senderClickListener.onOptionSelected(this, 5);
                            }
                            return;
                        }
                        if (senderClickListener != null) {
                            senderClickListener.onOptionSelected(this, 4);
                        }
                        return;
                    }
                    if (senderClickListener != null) {
                        senderClickListener.onOptionSelected(this, 3);
                    }
                    return;
                }
                // Back finishes the host only when it is a StatusActivity; the listener is not
                // told.
                Activity activity2 = getActivity();
                if (activity2 instanceof StatusActivity) {
                    activity = activity2;
                }
                if (((StatusActivity) activity)!= null) {
                    activity2.finish();
                }
                return;
            }
            if (senderClickListener != null) {
                senderClickListener.onOptionSelected(this, 2);
            }
            return;
        }
        if (senderClickListener != null) {
            senderClickListener.onOptionSelected(this, 1);
        }

    }
}
