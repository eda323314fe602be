// Members of unnamed.DispatchRunnable left out of the build: cases of run() that nothing constructs and that call SDK internals (AppLovin's ad service and full-screen activity, Crashlytics' core).
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.uploader.shaded.guava.collect.ImmutableCollection;
import com.google.uploader.shaded.guava.util.concurrent.AggregateFuture;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class DispatchRunnable
    // cases of the dispatching switch
            case 22: {
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore)this.target;
                Throwable throwable = (Throwable)this.payload;
                CrashlyticsCore.c(crashlyticsCore, throwable);
                return;
            }
            case 21: {
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore)this.target;
                Map map = (Map)this.payload;
                CrashlyticsCore.h(crashlyticsCore, map);
                return;
            }
            case 9: {
                AppLovinFullscreenActivity appLovinFullscreenActivity = (AppLovinFullscreenActivity)this.target;
                com.applovin.impl.r2 fullscreenItem = (com.applovin.impl.r2)this.payload;
                AppLovinFullscreenActivity.f(appLovinFullscreenActivity, fullscreenItem);
                return;
            }
            case 6: {
                AppLovinAdLoadListener appLovinAdLoadListener = (AppLovinAdLoadListener)this.target;
                com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b)this.payload;
                AppLovinAdServiceImpl.e(appLovinAdLoadListener, ad);
                return;
            }
            case 23: {
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore)this.target;
                String string = (String)this.payload;
                CrashlyticsCore.d(crashlyticsCore, string);
                return;
            }
}
