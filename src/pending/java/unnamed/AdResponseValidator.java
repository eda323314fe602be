/*
 * Decides how an ad response should be rendered and whether its payload is usable for the
 * requested ad format. selectRenderMode walks the response's render-mode strings and returns the
 * first decisive result. For each entry that is not the recursive renderer, it falls back on
 * hasValidAdPayload, which reads a config flag, the response's JSON object and string, and the
 * request type.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.Iterator;

public abstract class AdResponseValidator {
    // Returns 2 for a recursive renderer with a publisher id, 1 for a valid payload, 3 otherwise.
    public static final int selectRenderMode(dramerex.ma3 adFormat, dramerex.l2 adsResponse, AdRequest request, AdConfig config) {
        int i;
        // With no entries the loop ends at once and 3 is returned.
        Iterator it = adsResponse.b0.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = 3;
                break;
            }
            String renderMode = (String) it.next();
            if (StringMatcher.matches(renderMode, "RecursiveRenderer", false)) {
                dramerex.pv1 jsonUtil = dramerex.pv1.a;
                String pubId = dramerex.pv1.a(adsResponse.c, "pubid", "");
                // A recursive-renderer entry with an empty pubid value decides nothing, and the
                // loop moves on to the next entry.
                if (pubId.length() > 0) {
                    i = 2;
                    break;
                }
            } else {
                // The payload check ignores renderMode, so it gives the same answer for every
                // non-recursive entry; after a false here, only a later recursive entry with a
                // pubid can end the loop early. Example: entries ["X", "RecursiveRenderer"] with a
                // valid payload return 1 before the second entry is read.
                if (hasValidAdPayload(adFormat, adsResponse, request, config)) {
                    i = 1;
                    break;
                }
            }
        }
        return i;
    }

    public static final boolean hasValidAdPayload(dramerex.ma3 adFormat, dramerex.l2 adsResponse, AdRequest request, AdConfig config) {
        dramerex.of1 safeAdManagerResponse = adsResponse.J;
        if (safeAdManagerResponse == null) {
            return false;
        }
        String str = safeAdManagerResponse.a;
        JsonObject jsonObject = safeAdManagerResponse.d;
        // The slot check runs only when the config flag, which defaults to true, is on and A0 is
        // set; otherwise the response goes straight to the format check.
        if ((Boolean) config.get("gads:pc:enable_sra_empty_slots_validation", Boolean.TRUE, dramerex.hl.a$10) && adsResponse.A0) {
            if (jsonObject == null) {
                return false;
            }
            // At least one slot has to carry ads.
            JsonArray slots = dramerex.pv1.e(jsonObject, "slots");
            if (slots == null || (Object) slots instanceof Collection && ((Collection) (Object) slots).isEmpty()) {
                return false;
            }
            Iterator<JsonElement> it = slots.iterator();
            JsonArray ads;
            do {
                if (!it.hasNext()) {
                    return false;
                }
                JsonElement element = it.next();
                dramerex.pv1 jsonUtil = dramerex.pv1.a;
                // getAsJsonObject throws IllegalStateException if a slot is not a JSON object. The
                // loop stops at the first slot with a non-empty ads array and continues to the
                // format check; if no slot has one, the method returns false.
                ads = dramerex.pv1.e(element.getAsJsonObject(), "ads");
            } while (ads == null || ads.size() <= 0);
        }
        // Ordinal 3 needs the JSON object. Ordinal 5 needs the JSON object, or else a native
        // request allowing BANNER plus a non-null string. Any other format needs the string.
        // Example: ordinal 5, null JSON, BANNER allowed and a string "x" gives true.
        int ordinal = adFormat.ordinal();
        if (ordinal == 3) {
            if (jsonObject == null) {
                return false;
            }
        } else if (ordinal == 5) {
            boolean bannerAllowed = request instanceof NativeRequest
                    && ((NativeRequest) request).getNativeAdTypes().contains(NativeAd.NativeAdType.BANNER);
            if (jsonObject == null && (!bannerAllowed || str == null)) {
                return false;
            }
        } else if (str == null) {
            return false;
        }
        return true;
    }
}
