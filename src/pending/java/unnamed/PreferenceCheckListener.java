/*
 * Forwards a compound button's check change to its two-state preference, casting the preference by
 * kind: 0 to CheckBoxPreference, 1 to SwitchPreference, and any other value to
 * SwitchPreferenceCompat. For each kind, the new checked state goes to a first and then to D. A
 * kind that does not match the preference's actual class fails with ClassCastException when the
 * listener fires.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final TwoStatePreference preference;

   public PreferenceCheckListener(TwoStatePreference preference, int kind) {
      this.kind = kind;
      this.preference = preference;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      int kind = this.kind;
      TwoStatePreference preference = this.preference;
      switch(kind) {
      case 0:
         ((CheckBoxPreference)preference).a(checked);
         ((CheckBoxPreference)preference).D(checked);
         return;
      case 1:
         ((SwitchPreference)preference).a(checked);
         ((SwitchPreference)preference).D(checked);
         return;
      default:
         ((SwitchPreferenceCompat)preference).a(checked);
         ((SwitchPreferenceCompat)preference).D(checked);
         return;
      }
   }
}
