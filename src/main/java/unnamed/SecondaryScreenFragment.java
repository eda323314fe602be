package unnamed;

/**
 * Marks a BaseFragment that is shown over another screen's content rather than as a screen of
 * its own (BaseFragment.isSecondaryScreen).
 */
public interface SecondaryScreenFragment {
}
