package unnamed;

/**
 * Immutable holder that keeps one sdk reference, set once at construction.
 */
public final class SdkHolder {
    public final dramerex.sh2 sdk;

    public SdkHolder(dramerex.sh2 sdk) {
        this.sdk = sdk;
    }
}
