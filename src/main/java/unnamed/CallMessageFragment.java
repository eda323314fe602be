/*
 * Form fragment that creates or edits a call message inside the creator activity's bottom sheet.
 * onViewCreated binds the layout's views, raising a failure on the first missing one, and
 * registers this fragment as the click listener for five of them. It then seeds two LiveData
 * states, the sender and the call type, from the message at the view model's editing position or
 * from the view model's selected sender, and observes them. onClick routes taps: sender and call
 * type open popup menus, cancel collapses the sheet and clears the editing position, and done
 * builds a CallMessageData and launches a CallMessageSender on the activity's lifecycle scope.
 */
package unnamed;
import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.CallMessageData;
import com.ixlefen.fakemessages.models.CallType;
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;

public final class CallMessageFragment extends FormDynamicFragment {

    /**
     * Sender chosen in the form; it starts as null, and the done button does nothing while it is
     * still null.
     */
    public final MutableLiveData senderState = new MutableLiveData(null);
    /**
     * Call type chosen in the form, starting at VIDEO; a null value also makes the done button
     * return without sending.
     */
    public final MutableLiveData callTypeState = new MutableLiveData(CallType.VIDEO);

    /**
     * Holds the bound views only between onViewCreated and onDestroyView.
     */
    public FragmentCallMessageBinding binding;

    public CallMessageFragment() {
        super(R.layout.fragment_call_message);
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is compared with each bound view in turn; a view that matches none of
        // them is ignored.
        if (Intrinsics.areEqual(v, (FrameLayout) binding.senderView)) {
            PopupMenu popupMenu = new PopupMenu(requireContext(), (EmojiTextView) binding.senderTextView);
            // One menu item per sender, in the view model's order, with the sender's id as the
            // item id and its display name as the title.
            for (TwitterUser sender : (List<TwitterUser>) getViewModel().getSenders()) {
                popupMenu.getMenu().add(0, sender.id, 0, sender.getDisplayName(requireContext()));
            }
            popupMenu.show();

            // The item click listener is attached after show(); it is given this fragment and kind
            // 0.
            popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler2(this, 0));
        } else if (Intrinsics.areEqual(v, (FrameLayout) binding.callTypeLayout)) {
            // getContext() is null once the fragment is detached, and then no menu is shown.
            Context c = getContext();
            if (c != null) {
                // Shows the missed_call_type menu anchored to the call type text, with a
                // DelegatingCallback of kind 4 that holds this fragment.
                UiUtils.showPopupMenu(
                        c,
                        (TextView) binding.callTypeTextView,
                        R.menu.missed_call_type,
                        0,
                        null,
                        new DelegatingCallback(4, this),
                        null,
                        44
                );
            }
        } else if (Intrinsics.areEqual(v, (Button) binding.cancelButton)) {
            // Cancel collapses the bottom sheet when a creator activity is available and always
            // clears the editing position, so a form opened later starts a new message instead of
            // editing.
            MessagesCreatorActivity activity = getCreatorActivity();
            if (activity != null) {
                activity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            getViewModel().setEditingPosition(null);

        } else if (Intrinsics.areEqual(v, (Button) binding.doneButton)) {
            // Collect the sender and the check box states
            TwitterUser sender = (TwitterUser) senderState.getValue();
            // Without a chosen sender the tap returns early and the form stays open.
            if (sender == null) {
                return;
            }
            // The missed-call box is stored as isPlaceholder and the started-call box as showTime,
            // the same mapping onViewCreated uses when it restores them.
            boolean isPlaceholder = ((MaterialCheckBox) binding.missedCallCheckBox).isChecked();
            boolean showTime = ((MaterialCheckBox) binding.startedCallCheckBox).isChecked();
            CallType callType = (CallType) callTypeState.getValue();
            if (callType == null) {
                return;
            }
            // Get rightMessage
            Editable text = ((EmojiEditText) binding.subtitleEditText).getText();
            // Surrounding whitespace is trimmed, so "  hello " is saved as "hello".
            String rightMessage = String.valueOf(text != null ? StringsKt.trim(text) : null);

            // Finish
            CallMessageData info = new CallMessageData(
                    getViewModel().getStory(),
                    sender,
                    isPlaceholder,
                    showTime,
                    callType,
                    rightMessage
            );

            // With no creator activity available, the built data is not sent and the form stays
            // open.
            MessagesCreatorActivity activity = getCreatorActivity();
            if (activity != null) {
                // Dismisses the hosting dialog if there is one, collapses the sheet, then launches
                // a CallMessageSender with the activity and the data on the activity's lifecycle
                // scope, which is cancelled when the activity is destroyed.
                androidx.fragment.app.DialogFragment dialog = getHostDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new CallMessageSender(activity, info, null, 1), 3);
            }
        } else if (Intrinsics.areEqual(v, (ImageView) binding.startedCallMessageHelpButton)) {
            // The help button shows a message dialog built from the started_call_message string,
            // used twice, and the ok string.
            Context c = getContext();
            if (c != null) {
                CollectionUtils.showMessageDialog(
                        c,
                        R.string.started_call_message,
                        R.string.started_call_message,
                        R.string.ok,
                        null,
                        24
                );
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not keep views that have been destroyed.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Look up every required view; the id of the first missing one is reported
        FragmentCallMessageBinding binding = null;
        // id always names the view being looked up, so when a lookup fails it holds the id of the
        // first missing view; e.g. with no done_button, the nesting stops there and id is
        // R.id.done_button.
        int id = R.id.call_type_layout;
        FrameLayout callTypeLayout = (FrameLayout) ViewFinder.find(R.id.call_type_layout, view);
        if (callTypeLayout != null) {
            id = R.id.call_type_text_view;
            TextView callTypeTextView = (TextView) ViewFinder.find(R.id.call_type_text_view, view);
            if (callTypeTextView != null) {
                id = R.id.cancel_button;
                Button cancelButton = (Button) ViewFinder.find(R.id.cancel_button, view);
                if (cancelButton != null) {
                    id = R.id.done_button;
                    Button doneButton = (Button) ViewFinder.find(R.id.done_button, view);
                    if (doneButton != null) {
                        id = R.id.missed_call_check_box;
                        MaterialCheckBox missedCallCheckBox = (MaterialCheckBox) ViewFinder.find(R.id.missed_call_check_box, view);
                        if (missedCallCheckBox != null) {
                            id = R.id.sender_text_view;
                            EmojiTextView senderTextView = (EmojiTextView) ViewFinder.find(R.id.sender_text_view, view);
                            if (senderTextView != null) {
                                id = R.id.sender_view;
                                FrameLayout senderView = (FrameLayout) ViewFinder.find(R.id.sender_view, view);
                                if (senderView != null) {
                                    id = R.id.started_call_check_box;
                                    MaterialCheckBox startedCallCheckBox = (MaterialCheckBox) ViewFinder.find(R.id.started_call_check_box, view);
                                    if (startedCallCheckBox != null) {
                                        id = R.id.started_call_message_help_button;
                                        ImageView helpButton = (ImageView) ViewFinder.find(R.id.started_call_message_help_button, view);
                                        if (helpButton != null) {
                                            id = R.id.subtitle_edit_text;
                                            EmojiEditText subtitleEditText = (EmojiEditText) ViewFinder.find(R.id.subtitle_edit_text, view);
                                            if (subtitleEditText != null) {
                                                id = R.id.time_title_text_view;
                                                // time_title_text_view must exist, but it is not
                                                // stored in the binding.
                                                if ((TextView) ViewFinder.find(R.id.time_title_text_view, view) != null) {
                                                    // The root view must be a LinearLayout, or this cast
                                                    // throws ClassCastException.
                                                    LinearLayout root = (LinearLayout) view;
                                                    binding = new FragmentCallMessageBinding();
                                                    binding.callTypeLayout = callTypeLayout;
                                                    binding.callTypeTextView = callTypeTextView;
                                                    binding.cancelButton = cancelButton;
                                                    binding.doneButton = doneButton;
                                                    binding.missedCallCheckBox = missedCallCheckBox;
                                                    binding.senderTextView = senderTextView;
                                                    binding.senderView = senderView;
                                                    binding.startedCallCheckBox = startedCallCheckBox;
                                                    binding.startedCallMessageHelpButton = helpButton;
                                                    binding.subtitleEditText = subtitleEditText;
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
        // A null binding means a lookup failed; the failure is raised with the resource name of
        // the missing view's id, and the return skips listener and state setup.
        if (binding == null) {
            Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return;
        }
        this.binding = binding;

        // Set listener
        Iterator iterator = ListUtils2.listOf(new View[]{
                (FrameLayout) binding.senderView,
                (FrameLayout) binding.callTypeLayout,
                (Button) binding.cancelButton,
                (Button) binding.doneButton,
                (ImageView) binding.startedCallMessageHelpButton
        }).iterator();
        // This fragment handles clicks for the sender view, the call type layout, cancel, done and
        // the help button; the check boxes and text field are read only when done is tapped.
        while (iterator.hasNext()) {
            View v = (View) iterator.next();
            v.setOnClickListener(this);
        }

        // Get editing message
        Number index = getViewModel().getEditingPosition();
        // A non-null editing position means an existing message is being edited. Both states are
        // set before the observers at the end are registered; LiveData delivers its current value
        // to an observer once it becomes active, so the views pick up these values.
        if (index != null) {
            int i = index.intValue();
            Message2 message = getViewModel().getMessage(i);
            // If no message exists at that position, nothing is restored and the sender stays
            // null.
            if (message != null) {
                // Get initial sender
                long groupIndex = message.groupIndex;
                TwitterUser search = null;
                for (Object element : getViewModel().getSenders()) {
                    TwitterUser user = (TwitterUser) element;
                    if (user.id == groupIndex) {
                        search = user;
                        break;
                    }
                }
                senderState.setValue(search);
                // Restore the check box states
                ((MaterialCheckBox) binding.missedCallCheckBox).setChecked(message.isPlaceholder);
                ((MaterialCheckBox) binding.startedCallCheckBox).setChecked(message.showTime);
                // Get call type
                callTypeState.setValue(message.getCallType());
                // bind initial message
                String rightMessage = message.text;
                ((EmojiEditText) binding.subtitleEditText).setText(rightMessage);
                // Show the sender view whatever the message text is
                ((FrameLayout) binding.senderView).setVisibility(View.VISIBLE);
            }
        } else {
            // A new message starts with the sender the view model currently has selected.
            senderState.setValue(getViewModel().selectedSender);
        }

        // Observe sender
        senderState.observe(
                getViewLifecycleOwner(),
                new FunctionWrapper(
                        0,
                        new StateChangeHandler(
                                this,
                                0
                        )
                )
        );

        // Observe call type state
        callTypeState.observe(
                getViewLifecycleOwner(),
                new FunctionWrapper(
                        0,
                        new StateChangeHandler(
                                this,
                                1
                        )
                )
        );
    }
}
