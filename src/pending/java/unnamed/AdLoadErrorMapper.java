/*
 * Maps an ad failure to an integer category by checking its concrete type in order. The results
 * are 1 and 3 for two failure types, 5 for a cancellation cause and 6 for any other cause, 4 for
 * not-found and 2 for no-fill load codes, and 7 for anything else, including other load error
 * codes.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import java.util.concurrent.CancellationException;

public abstract class AdLoadErrorMapper {
    public static int toErrorCategory(AdFailure error) {
        if (error instanceof dramerex.u21) return 1;
        else if (error instanceof dramerex.v21) return 3;
        else if (error instanceof dramerex.n21) {
            var cause = ((dramerex.n21) error).c;
            return cause instanceof CancellationException
                    ? 5
                    : 6;
        } else if (error instanceof dramerex.p21) {
            int errorCode = ((dramerex.p21) error).c.getCode();
            if (errorCode == LoadAdError.ErrorCode.NOT_FOUND.getValue()) return 4;
            else if (errorCode == LoadAdError.ErrorCode.NO_FILL.getValue()) return 2;
        }
        return 7;
    }
}
