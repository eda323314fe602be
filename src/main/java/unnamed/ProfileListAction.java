/*
 * Runs after the view model delivers a Facebook post, and opens that post's details screen from
 * the list fragment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ProfileListFragment's follow-ups of its view model's work: kind 2 takes the Facebook post just
 * made for the chosen user and opens its details.
 */
public final class ProfileListAction implements Function1 {
    public final ProfileListFragment fragment;

    public ProfileListAction(ProfileListFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FakeFeedEntity post = (FakeFeedEntity) value;
        // A null post or a fragment detached from its context does nothing, so a late result
        // cannot open a screen.
        if (post != null && fragment.getContext() != null) {
            new FbPostDetailsLauncher(fragment, post, 0).invoke();
        }
        return Unit.INSTANCE;
    }
}
