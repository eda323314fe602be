/*
 * Provides the form for composing or editing a reply-to-story message: after the layout's views
 * are found, clicks go to onClick, and three LiveData values in the view model (sender, status
 * owner, image URI) are observed. In editing mode the form is filled from an existing message;
 * otherwise the sender defaults to the editor's selected sender and the status owner to the first
 * other user. Done reads the fields into a ReplyStoryMessageData and launches the send on the host
 * activity; cancel collapses the bottom sheet and clears the editing id. onCreate must run before
 * onViewCreated, because onViewCreated observes the view model.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ReplyStoryMessageData;
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity;
import com.vanniktech.emoji.EmojiEditText;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ReplyStoryFragment extends BaseFragment implements View.OnClickListener {
  public static final int DEFAULT_STATE = 0;

  /**
   * Created in onCreate; it holds the sender, status owner and image URI that sendAction later
   * reads.
   */
  public ReplyStoryViewModel viewModel;
  /**
   * Stays null until onViewCreated has found every required view, and is reset in onDestroyView,
   * so sendAction can only work while a view exists.
   */
  public ViewBindings binding = null;

  /**
   * Set in onClick just before the chooser opens, so it records which of the two user slots was
   * tapped.
   */
  public boolean isSenderSelected = true;

  public ReplyStoryFragment() {
    super(R.layout.fragment_reply_story);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Created directly once per fragment instance, before any view exists to observe it.
    viewModel = new ReplyStoryViewModel();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Drops the references to the destroyed view hierarchy.
    binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Each lookup records its id so the first missing view can be reported
    int missingId = R.id.cancel_button;
    // Each lookup runs only if every earlier one succeeded; a null at any step falls through to
    // the failure at the end with missingId still naming that view, so a missing delete_button is
    // reported as delete_button.
    Button cancelButton = (Button) ViewLookup.findChildViewById(R.id.cancel_button, view);
    if (cancelButton != null) {
      missingId = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewLookup.findChildViewById(R.id.checkbox, view);
      if (checkbox != null) {
        missingId = R.id.delete_button;
        ImageButton deleteButton = (ImageButton) ViewLookup.findChildViewById(R.id.delete_button, view);
        if (deleteButton != null) {
          missingId = R.id.done_button;
          Button doneButton = (Button) ViewLookup.findChildViewById(R.id.done_button, view);
          if (doneButton != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView) ViewLookup.findChildViewById(R.id.image_view, view);
            if (imageView != null) {
              missingId = R.id.reply_content_edit_text;
              EmojiEditText replyContentEditText = (EmojiEditText) ViewLookup.findChildViewById(R.id.reply_content_edit_text, view);
              if (replyContentEditText != null) {
                missingId = R.id.sender_text_view;
                TextView senderTextView = (TextView) ViewLookup.findChildViewById(R.id.sender_text_view, view);
                if (senderTextView != null) {
                  missingId = R.id.sender_view;
                  FrameLayout senderView = (FrameLayout) ViewLookup.findChildViewById(R.id.sender_view, view);
                  if (senderView != null) {
                    missingId = R.id.status_content_edit_text;
                    EmojiEditText statusContentEditText = (EmojiEditText) ViewLookup.findChildViewById(R.id.status_content_edit_text, view);
                    if (statusContentEditText != null) {
                      missingId = R.id.status_owner_text_view;
                      TextView statusOwnerTextView = (TextView) ViewLookup.findChildViewById(R.id.status_owner_text_view, view);
                      if (statusOwnerTextView != null) {
                        missingId = R.id.status_owner_view;
                        FrameLayout statusOwnerView = (FrameLayout) ViewLookup.findChildViewById(R.id.status_owner_view, view);
                        if (statusOwnerView != null) {
                          missingId = R.id.time_title_text_view;
                          // This view must exist, but it is not kept in the bindings.
                          if ((TextView) ViewLookup.findChildViewById(R.id.time_title_text_view, view) != null) {
                            // This cast requires the root of the fragment_reply_story layout to be
                            // a LinearLayout.
                            LinearLayout rootLayout = (LinearLayout) view;
                            binding = new ViewBindings(cancelButton, checkbox, deleteButton, doneButton, imageView,
                                replyContentEditText, senderTextView, senderView, statusContentEditText, statusOwnerTextView,
                                statusOwnerView);
                            // Only these six views route through onClick; the checkbox and both
                            // text fields handle their own input.
                            for (View v : new View[]{senderView, statusOwnerView, cancelButton, doneButton, imageView, deleteButton}) {
                              v.setOnClickListener(this);
                            }

                            // Observers are bound to the view lifecycle, so they stop with
                            // onDestroyView; the indices 0, 1 and 2 pair with sender, status owner
                            // and image.
                            viewModel.senderLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ReplyStoryObserver(this, 0)));
                            viewModel.statusOwnerLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ReplyStoryObserver(this, 1)));
                            viewModel.imageUriLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ReplyStoryObserver(this, 2)));

                            // Editing mode
                            Number editingMessageId = getMessageEditorViewModel().getEditingMessageId();
                            // A message id that no longer matches any message returns early,
                            // leaving every LiveData unset and no defaults applied.
                            if (editingMessageId != null) {
                              int id = editingMessageId.intValue();
                              Message2 message = getMessageEditorViewModel().findMessageById(id);
                              if (message == null) return;

                              ReplyStoryViewModel viewModel = this.viewModel;
                              MessageEditorViewModel editorViewModel = getMessageEditorViewModel();
                              // Users and image are restored only for file items: groupIndex is
                              // matched as the sender id and duration as the status owner id, and
                              // a missing match stores null.
                              if (message.isFileItem) {
                                TwitterUser sender = null;
                                for (TwitterUser user : editorViewModel.getUsers()) {
                                  if (user.id == message.groupIndex) {
                                    sender = user;
                                    break;
                                  }
                                }
                                viewModel.senderLiveData.setValue(sender);
                                TwitterUser statusOwner = null;
                                for (TwitterUser user : editorViewModel.getUsers()) {
                                  Integer duration = message.duration;
                                  if (duration != null && user.id == duration.intValue()) {
                                    statusOwner = user;
                                    break;
                                  }
                                }
                                viewModel.statusOwnerLiveData.setValue(statusOwner);
                                viewModel.imageUriLiveData.setValue(message.getImagePath());
                              }
                              // Text and checkbox are restored for every edited message; the field
                              // filled from thumbnailUrl is the one sendAction reads as replyText,
                              // and the one filled from text is read as statusText.
                              UiUtils.setTextAndVisibility((EmojiEditText) binding.cache, message.thumbnailUrl, false);
                              UiUtils.setTextAndVisibility((EmojiEditText) binding.handler, message.text, false);
                              ((MaterialCheckBox) binding.root).setChecked(message.isPlaceholder);
                              return;
                            }

                            MessageEditorViewModel editorViewModel = getMessageEditorViewModel();
                            // A new message starts with the editor's selected sender.
                            viewModel.senderLiveData.setValue(editorViewModel.selectedSender);
                            TwitterUser statusOwner = null;
                            // The status owner becomes the first user whose id differs from the
                            // sender's, or the first user when there is no sender; with a single
                            // user equal to the sender it stays null and Done later shows the
                            // missing-data toast.
                            for (TwitterUser user : editorViewModel.getUsers()) {
                              TwitterUser value = (TwitterUser) viewModel.senderLiveData.getValue();
                              if (value == null || user.id != value.id) {
                                statusOwner = user;
                                break;
                              }
                            }
                            viewModel.statusOwnerLiveData.setValue(statusOwner);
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
      }
    }
    // Reached only when one of the view lookups returned null.
    ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public boolean deliverAvatarResult(Uri imageUri) {
    // The base class handles the result first; only when it declines is the URI stored as the
    // image, and false is returned either way.
    if (super.deliverAvatarResult(imageUri)) return true;
    // postValue hands the update to the main thread, so this also works when the result arrives on
    // another thread.
    viewModel.imageUriLiveData.postValue(imageUri.toString());

    return false;
  }

  public final void showUserChooser() {
    MessageEditorViewModel editorViewModel = getMessageEditorViewModel();

    Iterable<TwitterUser> users = editorViewModel.getUsers();
    // Capacity is the user count, or 10 when the iterable does not report a size.
    ArrayList<String> names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
    for (TwitterUser user : users) {
      Context context = requireContext();
      // Names keep the order of getUsers, so a chosen index maps back to the same user.
      names.add(user.getDisplayName(context));
    }

    String[] items = names.toArray(new String[0]);

    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
    builder.setTitle(R.string.choose_user);
    // Opens with no preselected entry (-1); the ChoiceListener handles the pick.
    builder.setSingleChoiceItems((CharSequence[]) items, -1, new ChoiceListener(14, this));
    // A null listener means Cancel only dismisses the dialog.
    builder.setNeutralButton(R.string.cancel, null);

    builder.show();
  }

  @SuppressWarnings("ConstantConditions")
  private void sendAction() {
    ReplyStoryViewModel viewModel = this.viewModel;

    Editable replyContent = ((EmojiEditText) binding.cache).getText();
    // Surrounding whitespace is trimmed from both texts before they are stored.
    String replyText = String.valueOf(replyContent != null ? StringsKt.trim(replyContent) : null);
    Editable statusContent = ((EmojiEditText) binding.handler).getText();
    String statusText = String.valueOf(statusContent != null ? StringsKt.trim(statusContent) : null);
    boolean isPlaceholder = ((MaterialCheckBox) binding.root).isChecked();

    ReplyStoryMessageData data;
    // Both users are required; if either is null, data stays null and the missing-data toast is
    // shown.
    TwitterUser[] users = new TwitterUser[]{
      (TwitterUser) viewModel.senderLiveData.getValue(),
      (TwitterUser) viewModel.statusOwnerLiveData.getValue()};
    boolean containsNull = false;
    for (int i = 0; i < 2; i++) {
      Object element = users[i];
      if (element == null) {
        containsNull = true;
        break;
      }
    }

    if (containsNull) {
      data = null;
    } else {
      ArrayList userList;
      {
        // Index 0 is the sender and index 1 the status owner, the same order as the array.
        userList = kotlin.collections.CollectionsKt.arrayListOf(users);
      }
      data = new ReplyStoryMessageData(
        (TwitterUser) userList.get(0),
        (TwitterUser) userList.get(1),
        (String) viewModel.imageUriLiveData.getValue(),
        replyText,
        statusText,
        isPlaceholder);
    }

    if (data != null) {
      AdTracker adTracker = getBalloonHost();
      // Records the engagement before sending.
      if (adTracker != null) adTracker.markEngaged();

      MessagesCreatorActivity hostActivity = getCreatorActivity();
      // State 4 is BottomSheetBehavior.STATE_COLLAPSED.
      if (hostActivity != null) hostActivity.getBottomSheetBehavior().setState(4);
      MessagesCreatorActivity activity2 = getCreatorActivity();
      if (activity2 != null) {
        // The send runs in the activity's lifecycle scope, so it is not tied to this fragment's
        // view; returning here skips the toast.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity2), null, new SendReplyStoryLambda(activity2, data, null, 1), 3);
        return;
      }
    }

    // Shown when a user is missing, and also when the host activity is unavailable after the data
    // was built.
    Toast.makeText(requireContext(), R.string.missing_reply_status_data, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onClick(View view) {
    // A null view gives a null id, so no branch runs.
    Integer id = view != null ? view.getId() : null;

    if (id != null && id == R.id.sender_view) {
      isSenderSelected = true;
      showUserChooser();
    } else if (id != null && id == R.id.status_owner_view) {
      isSenderSelected = false;
      showUserChooser();
    } else if (id != null && id == R.id.image_view) {
      FragmentActivity activity = getActivity();
      // The host activity must implement EditorLauncher, or this cast throws.
      if (activity != null) ((EditorLauncher) activity).launchImagePicker(null, null);
    } else if (id != null && id == R.id.delete_button) {
      // Clearing the URI notifies the image observer.
      viewModel.imageUriLiveData.setValue(null);
    } else if (id != null && id == R.id.cancel_button) {
      MessagesCreatorActivity activity = getCreatorActivity();
      if (activity != null) activity.getBottomSheetBehavior().setState(4);

      // After collapsing the sheet, the editor's last destination is removed and the editing id
      // cleared, so the next form opens as a new message.
      EditorLauncher launcher = getCreatorActivity();
      if (launcher != null) launcher.deleteLastDestination();
      getMessageEditorViewModel().setEditingMessageId(null);
    } else if (id != null && id == R.id.done_button) {
      sendAction();
    }
  }
}
