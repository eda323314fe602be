/*
 * Maps an input value through one static method of b, picked by kind. It always passes the stored
 * ad as the first argument and returns that method's result unchanged.
 */
package unnamed;

import org.json.JSONArray;

public final class AdMapper implements Mapper {
    /**
     * Values 0 to 10 each select a named method; any other value, including negatives, goes to s.
     */
    public final int kind;
    public final com.applovin.impl.sdk.ad.b ad;

    public AdMapper(com.applovin.impl.sdk.ad.b ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        com.applovin.impl.sdk.ad.b ad = this.ad;
        Object result;
        // Kind 8 expects value to be a JSONArray and every other kind expects an n5. A non-null
        // value of another type throws ClassCastException, while null passes the cast unchanged.
        switch(kind) {
            case 0:
                result = com.applovin.impl.sdk.ad.b.E(ad, (com.applovin.impl.n5)value);
                break;
            case 1:
                result = com.applovin.impl.sdk.ad.b.t(ad, (com.applovin.impl.n5)value);
                break;
            case 2:
                result = com.applovin.impl.sdk.ad.b.v(ad, (com.applovin.impl.n5)value);
                break;
            case 3:
                result = com.applovin.impl.sdk.ad.b.q(ad, (com.applovin.impl.n5)value);
                break;
            case 4:
                result = com.applovin.impl.sdk.ad.b.u(ad, (com.applovin.impl.n5)value);
                break;
            case 5:
                result = com.applovin.impl.sdk.ad.b.x(ad, (com.applovin.impl.n5)value);
                break;
            case 6:
                result = com.applovin.impl.sdk.ad.b.G(ad, (com.applovin.impl.n5)value);
                break;
            case 7:
                result = com.applovin.impl.sdk.ad.b.D(ad, (com.applovin.impl.n5)value);
                break;
            case 8:
                result = com.applovin.impl.sdk.ad.b.r(ad, (JSONArray)value);
                break;
            case 9:
                result = com.applovin.impl.sdk.ad.b.B(ad, (com.applovin.impl.n5)value);
                break;
            case 10:
                result = com.applovin.impl.sdk.ad.b.A(ad, (com.applovin.impl.n5)value);
                break;
            // Reached for kinds below 0 or above 10; for example, kind 11 calls s(ad, value).
            default:
                result = com.applovin.impl.sdk.ad.b.s(ad, (com.applovin.impl.n5)value);
        }

        return result;
    }
}
