/*
 * Concrete subclass that passes all twelve constructor arguments unchanged, and in the same order,
 * to the superclass constructor and adds no behavior of its own.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import java.util.Optional;

public final class SdkAdRequest extends dramerex.at {
    public SdkAdRequest(String adUnitId,
                        dramerex.l2 delegate,
                        dramerex.p00 adErrorFactory,
                        dramerex.s24 adSessionExpectations,
                        Optional adCustomInfo,
                        dramerex.y3 adInfoPublisher,
                        dramerex.io0 loopingCoroutineExecutor,
                        ShareListener objectPool,
                        dramerex.fr2 adRequestParserFactory,
                        dramerex.ze3 initialSessionRequestData,
                        dramerex.is2 adRequestParser,
                        BaseRequest adRequest) {

        // Arguments are forwarded by position, so reordering parameters here would hand values to
        // the wrong superclass slots, noticed only where the types differ.
        super(adUnitId, delegate, adErrorFactory, adSessionExpectations, adCustomInfo,
                adInfoPublisher, loopingCoroutineExecutor, objectPool,
                adRequestParserFactory, initialSessionRequestData,
                adRequestParser, adRequest
        );
    }
}
