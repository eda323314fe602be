/*
 * Supplies an array of CatalogSource decoders and offers a release method.
 */
package unnamed;

public interface DecoderProvider {
    CatalogSource[] getDecoders();

    void release();
}
