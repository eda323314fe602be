/*
 * The enum fixes each pack's position and product id, and the static list exposes the packs in
 * declaration order for code that indexes by position.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The four credit packs of the credits screen, in store order (token_pack_1 to token_pack_4);
 * CreditAdapter matches a product to its tier by ordinal, with the store product ids that productId
 * repeats.
 */
public enum CreditTier {
    /**
     * Declaration order sets the ordinals that products are matched by, so reordering these
     * constants reassigns the products.
     */
    PACK_1("com.ixlefen.fakemessages.token_pack_1"), PACK_2("com.ixlefen.fakemessages.token_pack_2"),
    PACK_3("com.ixlefen.fakemessages.token_pack_3"), PACK_4("com.ixlefen.fakemessages.token_pack_4");

    /** The pack's store product id (CreditAdapter's ids of the tiers). */
    public final String productId;

    CreditTier(String productId) {
        this.productId = productId;
    }

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<CreditTier> tiers = Arrays.asList(values());
}
