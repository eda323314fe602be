/*
 * Holds one ProfileContainer, set in the constructor and exposed as the final field delegate.
 */
package unnamed;

public final class ProviderHolder {
    public final ProfileContainer delegate;

    public ProviderHolder(ProfileContainer delegate) {
        this.delegate = delegate;
    }
}
