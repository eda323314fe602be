/*
 * Declares the ad operations callers use: requesting an ad with or without a Context, showing one
 * into a given view and activity through two calls, reading the ad unit id and forwarding input
 * events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdController {
    ListenableFuture requestAd();

    ListenableFuture requestAdWithContext(Context context);

    ListenableFuture showAd(Context context, String adUnitId, View view, Activity activity);

    String getAdUnitId();
    
    void onInputEvent(InputEvent event);

    ListenableFuture showAdAndWait(Context context, String adUnitId, View view, Activity activity);
}
