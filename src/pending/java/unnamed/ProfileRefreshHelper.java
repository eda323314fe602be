/*
 * Each requestRefresh call asks the owning ProfileContainer's controller to notifyState(2). The
 * helper keeps no state of its own.
 */
package unnamed;

public final class ProfileRefreshHelper {

    public final ProfileContainer owner;

    public ProfileRefreshHelper(ProfileContainer profileContainer) {
        this.owner = profileContainer;
    }

    public final void requestRefresh() {
        this.owner.controller.notifyState(2);
    }
}
