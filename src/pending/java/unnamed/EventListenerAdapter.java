package unnamed;

/**
 * Every callback is empty, so subclasses override only the ones they need.
 */
public abstract class EventListenerAdapter {
    // No-op by default; subclasses override what they need.
    public void onStart(PreferenceDatabase session) {
    }

    public void onStop(PreferenceDatabase session) {
    }
}
