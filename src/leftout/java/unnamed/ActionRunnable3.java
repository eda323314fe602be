// Members of unnamed.ActionRunnable3 left out of the build: cases of run() that nothing constructs and that call AppLovin's internals (MAX full-screen ads, mediation, image views).
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.text.Html;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.common.base.Preconditions;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.messages_creator.MessageContextLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.vungle.ads.internal.persistence.FilePreferences;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ActionRunnable3 implements Runnable {
    // cases of the dispatching switch
            case 9:
                ImageViewUtils.b(((ImageView) this.target), ((Bitmap) this.argument));
                return;
            case 17:
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) this.target, (Long) this.argument);
                return;
            case 18:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) this.target, (MaxAd) this.argument);
                return;
            case 19:
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) this.target, (com.applovin.impl.g3) this.argument);
                return;
            case 26:
                MediationServiceImpl.b.a(((MediationServiceImpl.b) this.target), ((MaxAd) this.argument));
                return;
}
