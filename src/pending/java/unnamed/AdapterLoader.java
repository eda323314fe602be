/*
 * Loads a mediation adapter class by name through reflection, instantiates it with its no-argument
 * constructor and wraps it by kind. createAdapter returns either a dramerex.ne holding the wrapped
 * adapter or one of two shared error values: one for a class that cannot be loaded, one for an
 * unusable instance. loadAdapter unwraps the success case and turns either error into null.
 */
package unnamed;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public final class AdapterLoader {
  public static AdapterWrapper loadAdapter(AdapterLoader loader, String adapterClassName, boolean isRtbAdapter, dramerex.ma3 typeForLog, int defaultsMask) {
    // Bit 8 of defaultsMask replaces the caller's ad type with UNKNOWN, so no format-specific
    // check below can match and only the plain Adapter branch remains.
    if ((defaultsMask & 8) != 0) {
      typeForLog = dramerex.ma3.UNKNOWN;
    }

    ThrowableLogger result = createAdapter(adapterClassName, isRtbAdapter, false, typeForLog);
    // Only the success type carries an adapter, so both error values lead to null here.
    if (result instanceof dramerex.ne) {
      return ((dramerex.ne) result).a;
    }
    return null;
  }

  public static ThrowableLogger createAdapter(String adapterClassName, boolean isRtbAdapter, boolean forceLegacy, dramerex.ma3 typeForLog) {
    dramerex.me classNotFoundError = dramerex.me.a;
    dramerex.le invalidAdapterError = dramerex.le.a;

    Class<?> adapterClass;
    try {
      // Any exception or linkage failure while loading the class yields the class-not-found value
      // instead of propagating.
      adapterClass = Class.forName(adapterClassName);
    } catch (Exception e) {
      return classNotFoundError;
    } catch (LinkageError e) {
      return classNotFoundError;
    }

    try {
      Object adapter = adapterClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
      // For bidding, the instance must implement RtbAdapter; anything else falls through to the
      // invalid-adapter result.
      if (isRtbAdapter) {
        if (adapter instanceof RtbAdapter) {
          return new dramerex.ne(new dramerex.xd3((RtbAdapter) adapter));
        }
      } else {
        if (adapter instanceof MediationAdapter) {
          MediationAdapter mediationAdapter = (MediationAdapter) adapter;
          // The ag2 wrapping applies only when the requested ad type matches the interface the
          // adapter implements and forceLegacy is false. For example, a BANNER request on an
          // adapter lacking MediationBannerAdapter skips to the Adapter check below.
          if (((typeForLog == dramerex.ma3.BANNER && (mediationAdapter instanceof MediationBannerAdapter)) ||
               (typeForLog == dramerex.ma3.INTERSTITIAL && (mediationAdapter instanceof MediationInterstitialAdapter)) ||
               (typeForLog == dramerex.ma3.NATIVE && (mediationAdapter instanceof MediationNativeAdapter))) &&
              !forceLegacy) {
            return new dramerex.ne(new dramerex.ag2((MediationAdapter) adapter));
          }
        }
        if (adapter instanceof Adapter) {
          return new dramerex.ne(new dramerex.dz1((Adapter) adapter));
        }
      }
    } catch (Exception e) {
    } catch (LinkageError e) {
    }

    // Reached when construction throws or the instance fits none of the accepted types.
    return invalidAdapterError;
  }
}
