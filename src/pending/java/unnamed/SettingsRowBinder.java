/*
 * Function1 callbacks for a settings form. Modes 0, 1 and the default each replace one of the
 * form's three string values and push all three to update. Mode 2 mirrors a boolean onto the
 * header checkbox and row transparency.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function1;

public final class SettingsRowBinder implements Function1 {
    public final int mode;
    public final FormController form;

    public SettingsRowBinder(FormController settingsFormController, int mode) {
        this.mode = mode;
        this.form = settingsFormController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // The new string replaces the first value, and the second and third are read from
            // their current state so update always gets all three.
            case 0:
                String str = (String) obj;
                this.form.update(str, (String) this.form.secondValue.getValue(), (String) this.form.thirdValue.getValue());
                return UnitValue.instance;
            case 1:
                String str2 = (String) obj;
                this.form.update((String) this.form.firstValue.getValue(), str2, (String) this.form.thirdValue.getValue());
                return UnitValue.instance;
            // The boolean sets the checkbox and dims the root layout. The getClass call throws
            // NullPointerException on a null value before unboxing.
            case 2:
                Boolean bool = (Boolean) obj;
                HeaderViews views = this.form.headerViews;
                views.getClass();
                CompoundButton compoundButton = (CheckBox) views.checkBox;
                bool.getClass();
                compoundButton.setChecked(bool);
                HeaderViews views2 = this.form.headerViews;
                views2.getClass();
                LinearLayout linearLayout = (LinearLayout) views2.rootLayout;
                float alpha;
                // True gives an alpha of 0.5, shown half-transparent, and false restores full
                // opacity at 1.0.
                if (bool.booleanValue()) {
                    alpha = 0.5f;
                } else {
                    alpha = 1.0f;
                }
                linearLayout.setAlpha(alpha);
                return UnitValue.instance;
            // Any mode other than 0, 1 or 2 replaces the third value.
            default:
                String str3 = (String) obj;
                this.form.update((String) this.form.firstValue.getValue(), (String) this.form.secondValue.getValue(), str3);
                return UnitValue.instance;
        }
    }
}
