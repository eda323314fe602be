// Members of unnamed.DelayedStatusUpdate left out of the build: cases of run() that nothing constructs and that call SDK internals (Vungle analytics, AppLovin ad services and MAX views, Remote Config and Crashlytics internals, the fragment library's obfuscated transition internals, the embedded photo picker's provider).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.photopicker.EmbeddedPhotoPickerFeatureInfo;
import android.widget.photopicker.EmbeddedPhotoPickerProvider;
import androidx.photopicker.EmbeddedPhotoPickerView;
import androidx.recyclerview.widget.RecyclerView;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.collections.EmptyList;

public final class DelayedStatusUpdate implements Runnable {
    // cases of the dispatching switch
            case 0:
                AnalyticsClient.b((Sdk.SDKError.Reason) this.target, (String) this.firstArg,
                        (com.vungle.ads.internal.util.t) this.secondArg);
                return;
            case 1:
                {
                    AppLovinAdServiceImpl service = (AppLovinAdServiceImpl) this.target;
                    AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.firstArg;
                    AppLovinAdServiceImpl.f(service, (AppLovinAd) this.secondArg, listener);
                    return;
                }
            case 2:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.target, (AppLovinError) this.firstArg,
                        (AppLovinAdLoadListener) this.secondArg);
                return;
            case 7:
                // Each of these single-call branches only unpacks the stored arguments and
                // delegates.
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.firstArg, (ConfigContainer) this.secondArg);
                return;
            case 8:
                CrashlyticsCore.i((CrashlyticsCore) this.target, (Throwable) this.firstArg, (Map) this.secondArg);
                return;
            case 9:
                {
                    ViewGroup container = (ViewGroup) this.target;
                    View view = (View) this.firstArg;
                    androidx.fragment.app.c animationInfo = (androidx.fragment.app.c) this.secondArg;
                    // The view transition ends before the animation info is handed on.
                    container.endViewTransition(view);
                    animationInfo.c.a.c(animationInfo);
                    return;
                }
            case 10:
                {
                    androidx.fragment.app.i0 inOperation = (androidx.fragment.app.i0) this.target;
                    androidx.fragment.app.i0 outOperation = (androidx.fragment.app.i0) this.firstArg;
                    androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g) this.secondArg;
                    FragmentTransitionUtils.notifySharedElements(inOperation.c, outOperation.c, transitionInfo.o,
                            transitionInfo.n, false);
                    return;
                }
            case 13:
                {
                    EmbeddedPhotoPickerProvider provider = (EmbeddedPhotoPickerProvider) this.target;
                    EmbeddedPhotoPickerView pickerView = (EmbeddedPhotoPickerView) this.firstArg;
                    EmbeddedPhotoPickerFeatureInfo featureInfo = (EmbeddedPhotoPickerFeatureInfo) this.secondArg;
                    IBinder hostToken = pickerView.b.getHostToken();
                    // Without a host token no session is opened; the error is only reported. Width
                    // and height are read when this runs, not when the task was created.
                    if (hostToken != null) {
                        int displayId = pickerView.f;
                        int width = pickerView.getWidth();
                        int height = pickerView.getHeight();
                        Handler handler = pickerView.getHandler();
                        provider.openSession(hostToken, displayId, width, height, featureInfo,
                                new HandlerExecutor(1, handler), new ViewCallback(pickerView));
                    } else {
                        ErrorReporter.reportError("Cannot open session with a null surfaceHostToken");
                    }
                    return;
                }
            case 18:
                ImageViewUtils.f((com.applovin.impl.sdk.l) this.target, (Bitmap) this.firstArg, (ImageView) this.secondArg);
                return;
            case 19:
                MaxAdViewImpl.m((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a.a_2) this.firstArg,
                        (com.applovin.impl.i) this.secondArg);
                return;
            case 20:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) this.target, (com.applovin.impl.g3) this.firstArg, (MaxAd) this.secondArg);
                return;
            case 21:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) this.target, (String) this.firstArg, (MaxError) this.secondArg);
                return;
}
