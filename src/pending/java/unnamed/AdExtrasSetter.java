package unnamed;

import dramerex.z11$a;

import java.util.Map;

public final class AdExtrasSetter extends z11$a {
    /**
     * If the held map does not report true from d(), it is replaced with the result of f() before
     * putAll writes into it.
     */
    public final void putAllExtras(Map map) {
        d$4();
        dramerex.od0 extrasHolder = (dramerex.od0) this.b;
        if (!dramerex.od0.d(extrasHolder).d()) {
            dramerex.od0.e(extrasHolder, dramerex.od0.d(extrasHolder).f());
        }
        dramerex.od0.d(extrasHolder).putAll(map);
    }

    public AdExtrasSetter(dramerex.z11 builder) {
        super(builder);
    }
}
