/*
 * In mode 0, a user change sets the view model size to the slider value truncated to an int, and
 * programmatic changes are ignored.
 */
package unnamed;

// Members of unnamed.SliderChangeListener left out of the build: mode 0 sets a size through
// PreviewHolder.host.viewModel, which PreviewHolder (the chat editor's views) does not have;
// nothing builds SliderChangeListener with mode 0 (the program uses 1, 2 and 3).
public final class SliderChangeListener {
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (this.mode) {
            case 0:
                Slider it = slider;
                // A null slider throws NullPointerException here, before fromUser is checked.
                it.getClass();
                if (fromUser) {
                    ((PreviewHolder) this.action).host.viewModel.setSize((int) value);
                    return;
                }
                return;
        }
    }
}
