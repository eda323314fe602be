package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;

  public final Object target;

  public OnCheckedChangeListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // kind picks the target type and action; a wrong target type throws ClassCastException. Any
    // kind above 4 is treated as the profile editor.
    switch (kind) {
      case 0:
        Chip.a((Chip) target, compoundButton, isChecked);
        break;
      case 1:
        ((FormController) target).toggleState.setChecked(isChecked);
        break;
      case 2: {
        ConversationViewModel viewModel = ((ConversationFragment) target).getViewModel();
        // The task launches only on a real change, so repeated callbacks with the same state do
        // not rerun it.
        if (viewModel.getModel().checked != isChecked) {
          viewModel.getModel().checked = isChecked;
          viewModel.launch(null, new ConversationTask(viewModel, null, 5));
        }
        break;
      }
      case 3: {
        PostEditorViewModel viewModel = ((PostEditorFragment) target).getViewModel();
        if (viewModel.getModel().checked != isChecked) {
          viewModel.getModel().checked = isChecked;
          viewModel.launch(null, new PostEditorTask(viewModel, null, 3));
        }
        break;
      }
      case 4: {
        DialogHost host = (DialogHost) target;
        // Checked means 24-hour mode.
        host.timeView.set12Hour(!isChecked);
        host.refresh();
        break;
      }
      default: {
        ProfileEditorBinding binding = ((XProfileEditorFragment) target).binding;
        // 0 is VISIBLE and 8 is GONE: the view shows while unchecked.
        binding.toggledView.setVisibility(!isChecked ? 0 : 8);
        break;
      }
    }
  }
}
