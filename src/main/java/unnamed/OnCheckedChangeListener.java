/*
 * Shared checkbox listener whose kind value picks one of three toggles: two flags that are saved
 * through their view model, and the 12/24-hour switch of a dialog host. Any other kind does
 * nothing.
 */
package unnamed;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;

  public final Object target;

  public OnCheckedChangeListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // kind picks the target type and action; a wrong target type throws ClassCastException.
    switch (kind) {
      case 2: {
        LockScreenViewModel viewModel = ((ConversationFragment) target).getViewModel();
        // The save is launched only when the value actually changes, so setting the same checked
        // state again starts no coroutine.
        if (viewModel.getState().showNotificationCenter != isChecked) {
          viewModel.getState().showNotificationCenter = isChecked;
          viewModel.launch(null, new SaveProfileAction(viewModel, null, 5));
        }
        break;
      }
      case 3: {
        PostEditorViewModel viewModel = ((PostEditorFragment) target).getViewModel();
        if (viewModel.getTweet().isYourTweet != isChecked) {
          viewModel.getTweet().isYourTweet = isChecked;
          viewModel.launch(null, new PostEditorAction(viewModel, null, 3));
        }
        break;
      }
      case 4: {
        DialogHost host = (DialogHost) target;
        // Checked means 24-hour, so the flag is inverted before refresh redraws the host.
        host.separator.set12Hour(!isChecked);
        host.refresh();
        break;
      }
    }
  }
}
