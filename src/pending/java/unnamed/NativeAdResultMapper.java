/*
 * Converts an AdResponse into an AdLoadResult for an icon ad request. One response type becomes an
 * internal-error failure. A native ad without an icon becomes an invalid-response failure, and one
 * with an icon becomes a success wrapping the ad and its icon. Any other type is reported as
 * unreachable and yields null, so callers must handle null.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadResult;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public final class NativeAdResultMapper {
   public static AdLoadResult toAdLoadResult(AdResponse response) {
      AdLoadResult result;
      if (response instanceof dramerex.i32) {
         result = new AdLoadResult.Failure<>(new LoadAdError(LoadAdError.ErrorCode.INTERNAL_ERROR,
               "Invalid native ad response, icon ad requests should never return a banner ad.",
               ((dramerex.i32) response).a.getResponseInfo()));
      } else {
         if (!(response instanceof dramerex.j32)) {
            ErrorReporter.reportUnreachable();
            return null;
         }

         InternalNativeAd nativeAd = ((dramerex.j32) response).a;
         dramerex.lp1 icon = nativeAd.q().g;
         if (icon == null) {
            result = new AdLoadResult.Failure<>(new LoadAdError(LoadAdError.ErrorCode.INVALID_AD_RESPONSE,
                  "Icon ad response does not contain icon", nativeAd.getResponseInfo()));
         } else {
            result = new AdLoadResult.Success<>(new dramerex.yb1(new dramerex.y42(nativeAd), icon.a()));
         }
      }

      return result;
   }
}
