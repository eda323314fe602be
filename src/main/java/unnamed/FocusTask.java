/*
 * Runnable that focuses an EditText and shows or hides the soft keyboard, chosen by action. Action
 * 0 reposts a new task with action 3 on the view's queue, so the focus-and-show step runs in a
 * later message.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusTask implements Runnable {

    // 0 posts a keyboard show, 1 only focuses, 2 hides the keyboard, anything else focuses and shows it
    public final int action;
    public final EditText view;

    public FocusTask(EditText editText, int action) {
        this.action = action;
        this.view = editText;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Action 3 falls into the default branch, which focuses the view and shows the
                // keyboard.
                view.post(new FocusTask(view, 3));
                return;
            }
            case 1: {
                view.requestFocus();
                return;
            }
            case 2: {
                view.clearFocus();
                Context context = view.getContext();
                // Hiding goes through the view's window token, so it acts on the window the view
                // is attached to.
                Object systemService = context.getSystemService("input_method");
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }
            default: {
                // Focus is requested before showSoftInput, because the input method shows for the
                // view that has focus.
                view.requestFocus();
                Context context = view.getContext();
                Object systemService = context.getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
            }
        }
    }
}
