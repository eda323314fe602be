package unnamed;

// Members of unnamed.SliderChangeListener left out of the build: mode 0 sets a size through
// PreviewHolder.host.viewModel, which PreviewHolder (the chat editor's views) does not have;
// nothing builds SliderChangeListener with mode 0 (the program uses 1, 2 and 3).
public final class SliderChangeListener {
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (this.mode) {
            case 0:
                Slider it = slider;
                it.getClass();
                if (fromUser) {
                    ((PreviewHolder) this.action).host.viewModel.setSize((int) value);
                    return;
                }
                return;
        }
    }
}

// Case 1 of SliderChangeListener.onValueChange (the feed's media-ratio slider, built only by ConsumerDispatcher
// kind 10 on the feed fragment SliderHost, which the tree does not hold), left out with its builder:
            case 1:
                Slider it2 = slider;
                it2.getClass();
                // Mode 1 ignores changes when the host has no context.
                Context context = ((SliderHost) this.action).getContext();
                if (context != null) {
                    if (context instanceof Activity) {
                        Activity activity2 = (Activity) context;
                        // Mode 1 also ignores changes once the activity is being torn down or
                        // recreated.
                        if (activity2.isDestroyed() || activity2.isFinishing() || activity2.isChangingConfigurations()) {
                            return;
                        }
                    }
                    if (fromUser) {
                        ((SliderHost) this.action).updateValue(String.valueOf(value));
                        return;
                    }
                    return;
                }
                return;
