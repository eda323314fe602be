package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The four credit packs of the credits screen, in store order (token_pack_1 to token_pack_4);
 * CreditAdapter matches a product to its tier by ordinal.
 */
public enum CreditTier {
    PACK_1, PACK_2, PACK_3, PACK_4;

    public static final List<CreditTier> tiers = Arrays.asList(values());
}
