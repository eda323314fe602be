// Members of unnamed.ResultDispatchTask left out of the build: cases of run() that nothing constructs and that call Vungle's and AppLovin's internals (image targets, postbacks, reward listeners).
package unnamed;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.widget.TextView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.uploader.shaded.guava.collect.ImmutableList;
import com.google.uploader.shaded.guava.util.concurrent.AggregateFuture;
import com.google.uploader.shaded.guava.util.concurrent.Futures;
import com.google.uploader.shaded.guava.util.concurrent.ListenableFuture;
import com.ixlefen.fakemessages.R;
import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ResultDispatchTask implements Runnable {
    // cases of the dispatching switch
      case 11:
        com.vungle.ads.internal.util.j imageTarget =
                (com.vungle.ads.internal.util.j) first;
        Bitmap bitmap = (Bitmap) third;
        com.vungle.ads.internal.util.i.a(imageTarget, bitmap, second);
        return;
      case 12:
        AppLovinPostbackListener appLovinPostbackListener = (AppLovinPostbackListener) first;
        String str2 = (String) third;
        com.applovin.impl.x2.m(appLovinPostbackListener, str2, second);
        return;
      default:
        AppLovinAdRewardListener appLovinAdRewardListener =
                (AppLovinAdRewardListener) first;
        AppLovinAd appLovinAd = (AppLovinAd) third;
        com.applovin.impl.x2.M(appLovinAdRewardListener, appLovinAd, second);
        return;
}
