/*
 * Packs a deferred call and its arguments into one Runnable so the call can be posted and run
 * later. The constructor only stores caseId and the four arguments. run picks a branch by caseId,
 * casts each argument to the type that branch expects and makes a single call. Cases 5 and 6 do
 * their work here: they write a reply or sent-message preview with an inline view-once icon into a
 * chat row. The other cases forward their arguments to static methods of the library classes
 * imported above.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ViewOnceMedia;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Runs one of several deferred calls, chosen by caseId, with up to four captured arguments.
public final class MediaTextPoster implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 20 have their own cases, and anything else, negatives
     * included, runs the default branch.
     */
    public final int caseId;
    /**
     * Typed only as Object. Each branch casts all four, so a non-null value whose type does not
     * match its caseId fails with ClassCastException when run executes, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MediaTextPoster(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                // Most branches pass first to fourth in constructor order. Branches 8 and 18
                // reorder them, so check the target's parameter order before changing either one.
                DefaultScheduler.b((DefaultScheduler) first, (TransportContext) second, (TransportScheduleCallback) third, (EventInternal) fourth);
                return;
            case 1:
                ImageViewUtils.c((String) first, (com.applovin.impl.sdk.l) second, (ImageView) third, (Uri) fourth);
                return;
            case 2:
                MaxFullscreenAdImpl.r((MaxFullscreenAdImpl) first, (Activity) second, (Context) third, (com.applovin.impl.i) fourth);
                return;
            case 3:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) first, (String) second, (String) third, (Activity) fourth);
                return;
            case 4:
                MediationServiceImpl.e((MediationServiceImpl) first, (com.applovin.impl.g3) second, (Long) third, (MaxAdListener) fourth);
                return;
            case 5:
                // Builds the received reply preview as display name, colon, marker, then text. For
                // example, the name Ann and the text Hi give "Ann: [view-once-icon] Hi".
                Object[] replyArgs = new Object[2];
                ReceivedReplyViewHolder receivedReplyViewHolder = (ReceivedReplyViewHolder) first;
                TwitterUser twitterUser = (TwitterUser) second;
                String replyText = (String) third;
                ViewOnceMedia viewOnceMedia = (ViewOnceMedia) fourth;
                MessageItemBinding2 messageItemBinding2 = receivedReplyViewHolder.binding;
                // The binding's field is cast to DisabledEmojiEditText, so it must hold that view
                // type; setText then uses it as a plain TextView.
                TextView nameTextView = (DisabledEmojiEditText) messageItemBinding2.nameTextView;
                // The display name is resolved against the row view's context. Calling getClass()
                // on a null context throws NullPointerException before getDisplayName is reached.
                Context context = receivedReplyViewHolder.itemView.getContext();
                context.getClass();
                replyArgs[0] = twitterUser.getDisplayName(context);
                replyArgs[1] = replyText;
                // Arrays.copyOf passes a two-element copy as the varargs of String.format.
                nameTextView.setText(String.format("%s: [view-once-icon] %s", Arrays.copyOf(replyArgs, 2)));
                // The marker string must match the one in the format above exactly. It is passed
                // along with the media's drawable, the resolved systemBlue color, a 16 by 16 dp
                // size and a factor of 1.0.
                TextColorUtils.setInlineIcon((DisabledEmojiEditText) messageItemBinding2.nameTextView, "[view-once-icon]", viewOnceMedia.getDrawableRes(), receivedReplyViewHolder.resolveColor(R.color.systemBlue), UiUtils.dpToPx(16.0f), UiUtils.dpToPx(16.0f), 1.0f);
                return;
            // Same as case 5, but for a sent message: it writes into titleTextView of a
            // MessageBubbleBinding instead of nameTextView.
            case 6:
                Object[] sentArgs = new Object[2];
                MessageSentViewHolder messageSentViewHolder = (MessageSentViewHolder) first;
                TwitterUser sentUser = (TwitterUser) second;
                String sentText = (String) third;
                ViewOnceMedia sentMedia = (ViewOnceMedia) fourth;
                MessageBubbleBinding messageBubbleBinding = messageSentViewHolder.binding;
                TextView titleTextView = (DisabledEmojiEditText) messageBubbleBinding.titleTextView;
                Context sentContext = messageSentViewHolder.itemView.getContext();
                sentContext.getClass();
                sentArgs[0] = sentUser.getDisplayName(sentContext);
                sentArgs[1] = sentText;
                titleTextView.setText(String.format("%s: [view-once-icon] %s", Arrays.copyOf(sentArgs, 2)));
                TextColorUtils.setInlineIcon((DisabledEmojiEditText) messageBubbleBinding.titleTextView, "[view-once-icon]", sentMedia.getDrawableRes(), messageSentViewHolder.resolveColor(R.color.systemBlue), UiUtils.dpToPx(16.0f), UiUtils.dpToPx(16.0f), 1.0f);
                return;
            case 7:
                // Passes a String, a Map and a List alongside the owner; the element types of the
                // Map and the List are not checked here.
                UserMetadata.c((UserMetadata) first, (String) second, (Map) third, (List) fourth);
                return;
            case 8:
                // The arguments reach the target in the order third, fourth, first, second.
                com.applovin.impl.privacy.cmp.a.f((com.applovin.impl.m0) third, (com.applovin.impl.privacy.cmp.a.a_2) fourth, (com.applovin.impl.privacy.cmp.a) first, (FormError) second);
                return;
            case 9:
                // Cases 9 and 10 call overloads of the same name. The casts alone decide at
                // compile time which overload is called.
                com.vungle.ads.internal.load.c.a((File) first, (com.vungle.ads.internal.load.c) second, (com.vungle.ads.internal.downloader.l) third, (com.vungle.ads.internal.load.i) fourth);
                return;
            case 10:
                com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.downloader.l) first, (com.vungle.ads.internal.load.i) second, (com.vungle.ads.internal.load.c) third, (com.vungle.ads.internal.downloader.c) fourth);
                return;
            case 11:
                com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) first, (File) second, (com.applovin.impl.sdk.d.c) third, (com.applovin.impl.sdk.d.a) fourth);
                return;
            case 12:
                com.applovin.impl.g1.c((com.applovin.impl.g1) first, (AppLovinNativeAdImpl) second, (Activity) third, (Uri) fourth);
                return;
            case 13:
                com.applovin.impl.g1.d((com.applovin.impl.g1) first, (com.applovin.impl.adview.a) second, (Activity) third, (Uri) fourth);
                return;
            case 14:
                com.applovin.impl.mediation.h.o((com.applovin.impl.mediation.h) first, (MaxAdapter.OnCompletionListener) second, (MaxAdapterInitializationParameters) third, (Activity) fourth);
                return;
            case 15:
                com.applovin.impl.mediation.h.g((com.applovin.impl.mediation.h) first, (MaxAdapterResponseParameters) second, (MaxAdFormat) third, (Activity) fourth);
                return;
            case 16:
                com.applovin.impl.i2.a((com.applovin.impl.i2) first, (String) second, (com.applovin.impl.h2) third, (JSONObject) fourth);
                return;
            case 17:
                com.applovin.impl.j.a((com.applovin.impl.j) first, (com.applovin.impl.j.b) second, (String) third, (String) fourth);
                return;
            case 18:
                // The arguments reach the target in the order first, third, fourth, second.
                com.applovin.impl.r2.c((com.applovin.impl.r2) first, (Activity) third, (AppLovinFullscreenAdViewObserver) fourth, (ViewGroup) second);
                return;
            case 19:
                com.applovin.impl.s1.e((com.applovin.impl.s1) first, (String) second, (String) third, (Throwable) fourth);
                return;
            case 20:
                com.vungle.ads.internal.u2.a((com.vungle.ads.internal.u2) first, (Context) second, (String) third, (ValueHolder2) fourth);
                return;
            default:
                com.applovin.impl.x2.q((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
                return;
        }
    }
}
