/*
 * A concrete loader with no logic of its own; it passes the context, coroutine scope, ad request
 * and the other collaborators straight to the superclass constructor.
 */
package unnamed;

import android.content.Context;

public final class AdsSdkLoader extends dramerex.ot {

   public AdsSdkLoader(Context context, CoroutineScope scope, AdsRequest adsRequest, dramerex.dq0 journey, ContentView contentView, dramerex.iz0 adFormat, dramerex.ma3 adFormatLoader, dramerex.i0 clickSignalsGenerator, dramerex.l2 slotReporter) {
      super(context, scope, adsRequest, journey, contentView, adFormat, adFormatLoader, clickSignalsGenerator, slotReporter);
   }
}
