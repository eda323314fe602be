/*
 * Runnable that performs one of three view actions, chosen by kind.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final View view;

    public ViewActionRunnable(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                BottomAppBar.p(view);
                return;
            case 1:
                DateSelector.h(view);
                return;
            // Any kind other than 0 or 1 asks the input method manager to show the soft keyboard
            // for the view, with no flags.
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
