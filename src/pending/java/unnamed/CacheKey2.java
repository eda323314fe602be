/*
 * Composite key built from the slots of a ChatHolder, with equality and hashing over all four
 * parts.
 */
package unnamed;

import com.google.common.primitives.ImmutableIntArray;

import java.util.Objects;

public final class CacheKey2 {

    public final Format pageSource;

    public final ImmutableIntArray indices;
    public final Timeline scope;
    public final Reporter tag;

    /**
     * Casts slots B to E to their field types, so a slot holding another type throws
     * ClassCastException here instead of later.
     */
    public CacheKey2(ChatHolder p) {
        this.pageSource = (Format) p.slotB;
        this.indices = (ImmutableIntArray) p.slotC;
        this.scope = (Timeline) p.slotD;
        this.tag = (Reporter) p.slotE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CacheKey2)) {
            return false;
        } else {
            CacheKey2 other = (CacheKey2) obj;
            // pageSource and scope are compared with equals on this key's values, so both must be
            // non-null. indices and tag go through Objects.equals, so two nulls match.
            return pageSource.equals(other.pageSource) &&
                    Objects.equals(indices, other.indices) &&
                    scope.equals(other.scope) &&
                    Objects.equals(tag, other.tag);
        }
    }

    @Override
    public final int hashCode() {
        // Expands to pageSource·31⁴ + indices·31² + scope·31 + tag, with null counting as 0. If
        // all four hashes are 1, the result is 923521 + 961 + 31 + 1 = 924514.
        int prime = 31;
        int result = pageSource.hashCode() * prime * prime;
        result = prime * (result + ((indices == null) ? 0 : indices.hashCode()));
        result = prime * (result + scope.hashCode());
        result = result + ((tag == null) ? 0 : tag.hashCode());
        return result;
    }
}
