// Statements of unnamed.ActionTask3.invoke left out of the build: cases 1 and default reset a BannerHolder "provider"
// that this version's BannerHolder does not have (another version's); nothing in this version builds ActionTask3 with
// a code other than 0 (PostDetailsListener, the quoted post's delete).
package unnamed;

final class ActionTask3 {
    Object invoke() {
        switch (action) {
            // Code 1 has no break, so it falls through into default, and reset(null) runs in both
            // branches.
            case 1:
                owner.provider.reset(null);
            default:
                owner.provider.reset(null);
        }
    }
}
