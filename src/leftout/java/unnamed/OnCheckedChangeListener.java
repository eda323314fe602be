// Cases of unnamed.OnCheckedChangeListener left out of the build: kind 0 (Material's Chip internal listener, merged in by the shrinker), kind 1 and the default branch (a form toggle, the X profile editor), which nothing of this version builds; the program builds this listener only with kinds 2 (the lock screen's notification-center box), 3 (the post editor's switch) and 4 (the separator form's 24-hour switch, DialogHost), under the name CheckChangeListener.
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // kind picks the target type and action; a wrong target type throws ClassCastException. Any
    // kind above 4 is treated as the profile editor.
    switch (kind) {
      case 0:
        Chip.a((Chip) target, compoundButton, isChecked);
        break;
      // Kind 1 copies the new state onto the form's toggleState, so that toggle always matches the
      // box just changed.
      case 1:
        ((FormController) target).toggleState.setChecked(isChecked);
        break;
      // Every kind except 0 and 1 lands here, so kinds 2, 3 and 4, and negative ones, all need an
      // XProfileEditorFragment target.
      default: {
        ProfileEditorBinding binding = ((XProfileEditorFragment) target).binding;
        // 0 is VISIBLE and 8 is GONE: the view shows while unchecked.
        binding.toggledView.setVisibility(!isChecked ? 0 : 8);
        break;
      }
    }
  }
}
