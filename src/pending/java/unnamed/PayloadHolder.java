/*
 * Unpacks an ItemBinding: primary becomes the byte array and secondary the UriSnapshot; a wrong
 * type fails the cast here.
 */
package unnamed;

public final class PayloadHolder {
    public final byte[] data;
    public final UriSnapshot metadata;

    public PayloadHolder(ItemBinding binding) {
        this.data = (byte[]) binding.primary;
        this.metadata = (UriSnapshot) binding.secondary;
    }
}
