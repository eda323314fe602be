package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs one BannerHolder action chosen by code: 0 clears the banner, 1 and every other value do
 * nothing here. Always yields Unit.
 */
public final class ActionTask3 implements Function0 {

    public final int action;
    public final BannerHolder owner;

    public ActionTask3(BannerHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        UnitValue unitInstance = UnitValue.instance;
        BannerHolder owner = this.owner;
        switch (action) {
            case 0:
                owner.clearBanner();
                return unitInstance;
            case 1:
                return unitInstance;
            default:
                return unitInstance;
        }
    }
}
