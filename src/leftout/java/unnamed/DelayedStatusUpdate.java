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

/**
 * Runs one deferred action chosen by an integer kind, using a target and two stored arguments
 * (target, firstArg, secondArg), each cast to the type that kind expects. Many kinds only unpack
 * these values and hand them to one static helper. Others do the work inline: releasing an
 * AudioTrack and shutting down a shared release executor when the last release finishes, opening
 * an embedded photo picker session, running a stream processor with cleanup, handing an executor
 * to a font provider, and registering media metrics and session state. Kind 5 measures and shows a
 * tooltip balloon relative to an anchor view. It then posts a kind 4 instance that corrects the
 * arrow side and positions the arrow once layout has run.
 */
public final class DelayedStatusUpdate implements Runnable {
    // cases of the dispatching switch
            case 0:
                /**
                 * Kind 0 forwards the reason, the message string and the third stored value to
                 * AnalyticsClient.b in the order they were stored.
                 */
                AnalyticsClient.b((Sdk.SDKError.Reason) this.target, (String) this.firstArg,
                        (com.vungle.ads.internal.util.t) this.secondArg);
                return;
            case 1:
                {
                    // The service, the listener and the ad come from target, firstArg and
                    // secondArg, in that order.
                    AppLovinAdServiceImpl service = (AppLovinAdServiceImpl) this.target;
                    AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.firstArg;
                    // The call takes the ad before the listener, the reverse of the stored order.
                    // A kind 1 instance must therefore hold the listener in firstArg and the ad in
                    // secondArg.
                    AppLovinAdServiceImpl.f(service, (AppLovinAd) this.secondArg, listener);
                    return;
                }
            case 2:
                /**
                 * Unlike kind 1, the stored order matches the call here: the error is passed
                 * before the listener.
                 */
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.target, (AppLovinError) this.firstArg,
                        (AppLovinAdLoadListener) this.secondArg);
                return;
            case 7:
                // Each of these single-call branches only unpacks the stored arguments and
                // delegates.
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.firstArg, (ConfigContainer) this.secondArg);
                return;
            case 8:
                /**
                 * Kind 8 hands the throwable and the map through unchanged. The map is cast only
                 * to the raw Map type, so its entries are not checked here.
                 */
                CrashlyticsCore.i((CrashlyticsCore) this.target, (Throwable) this.firstArg, (Map) this.secondArg);
                return;
            case 9:
                {
                    // The container, the view and the animation info arrive as target, firstArg
                    // and secondArg.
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
                    // The in and out operations are cast to the same type, so only their positions
                    // in target and firstArg tell them apart.
                    androidx.fragment.app.i0 inOperation = (androidx.fragment.app.i0) this.target;
                    androidx.fragment.app.i0 outOperation = (androidx.fragment.app.i0) this.firstArg;
                    androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g) this.secondArg;
                    // The final argument of this call is always false in this branch.
                    FragmentTransitionUtils.notifySharedElements(inOperation.c, outOperation.c, transitionInfo.o,
                            transitionInfo.n, false);
                    return;
                }
            case 13:
                {
                    // The provider, the picker view and the feature info come from target,
                    // firstArg and secondArg.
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
                        // The executor is built from the picker view's own Handler, and
                        // ViewCallback receives the picker view itself.
                        provider.openSession(hostToken, displayId, width, height, featureInfo,
                                new HandlerExecutor(1, handler), new ViewCallback(pickerView));
                    } else {
                        // With a null token the provider is never called, so no session exists and
                        // no callback runs.
                        ErrorReporter.reportError("Cannot open session with a null surfaceHostToken");
                    }
                    return;
                }
            case 18:
                /**
                 * Kinds 18 to 21 only cast the three stored values and forward them. A value of
                 * the wrong type throws ClassCastException before the helper runs.
                 */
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
    // Also left out: cases that nothing in this version constructs and that are other libraries' internals merged in by the shrinker: Media3's audio-track release, stream processor, player allocation and session reporting, the Balloon tooltip's placement jobs (4 and 5), and a font-load callback of a CacheCallbackHandler library role.
            case 3:
                {
                    // The track, the handler and the callback arrive as target, firstArg and
                    // secondArg.
                    AudioTrack audioTrack = (AudioTrack) this.target;
                    Handler handler = (Handler) this.firstArg;
                    ReleaseCallback callback = (ReleaseCallback) this.secondArg;
                    try {
                        // flush discards audio that was written but not yet played, and release
                        // then frees the track. Both calls run on the thread that executes this
                        // task.
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        // The callback is posted only while the handler's looper thread is still
                        // running, so a dead thread is never posted to.
                        if (handler.getLooper().getThread().isAlive()) {
                            // The callback does not run here. It is wrapped in a kind 9
                            // SwitchRunnable1 and runs later on the handler's thread.
                            handler.post(new SwitchRunnable1(9, callback));
                        }
                        // The count is decremented inside the finally, so it drops even when
                        // flush() or release() throws. The release that brings it to zero shuts
                        // down the shared executor and clears the field.
                        synchronized (SharedExecutor.releaseLock) {
                            // For example, with two releases in progress the count goes from 2 to
                            // 1, which leaves the executor running. The second release takes it
                            // from 1 to 0 and shuts the executor down.
                            if (--SharedExecutor.pendingReleaseCount == 0) {
                                // checkNotNull throws NullPointerException if the field is already
                                // null when the count reaches zero, and the throw happens while
                                // releaseLock is held.
                                Preconditions.checkNotNull(SharedExecutor.releaseExecutor).shutdown();
                                SharedExecutor.releaseExecutor = null;
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    BalloonWindow balloon = (BalloonWindow) this.target;
                    View anchor = (View) this.firstArg;
                    // The arrow argument is used only at the end, to make it visible. All
                    // positioning works on the binding's arrowView.
                    View arrow = (ImageView) this.secondArg;
                    // displaySide starts as END and serves twice: first as the target of the
                    // horizontal START correction, then as the side actually drawn.
                    ArrowSide displaySide = ArrowSide.END;
                    // checkedSide starts as BOTTOM, so the vertical check can compare against it
                    // and assign it directly.
                    ArrowSide checkedSide = ArrowSide.BOTTOM;
                    DetailItem details = balloon.details;
                    Rect anchorRect = new Rect();
                    // The anchor's visible rectangle and the popup content's on-screen origin are
                    // the only inputs to the side correction below. location[1] is the content's
                    // top edge and location[0] is its left edge.
                    anchor.getGlobalVisibleRect(anchorRect);
                    int[] location = {0, 0};
                    balloon.popup.getContentView().getLocationOnScreen(location);
                    // Only TOP and BOTTOM enter the vertical correction. A START or END arrow
                    // reaches the horizontal check unchanged through checkedSide.
                    ArrowSide currentSide = details.arrowSide;
                    ArrowSide top = ArrowSide.TOP;
                    // A TOP arrow becomes BOTTOM when the popup's top edge is above the anchor's
                    // bottom edge. A BOTTOM arrow becomes TOP when the popup's top edge is below
                    // the anchor's top edge.
                    if (currentSide == top && location[1] < anchorRect.bottom) {
                        // For example, content whose top is at y = 300 over an anchor whose bottom
                        // is at 350 switches a TOP arrow to BOTTOM. checkedSide stays BOTTOM, so
                        // the horizontal check below leaves the side alone.
                        details.arrowSide = checkedSide;
                    } else if (currentSide == checkedSide && location[1] > anchorRect.top) {
                        details.arrowSide = top;
                        // checkedSide is set to TOP as well, so the horizontal check sees the
                        // corrected side and, because it is neither START nor END, leaves it
                        // unchanged.
                        checkedSide = top;
                    } else {
                        // From here checkedSide holds the side left after the vertical correction,
                        // so the horizontal check sees that result.
                        checkedSide = currentSide;
                    }
                    ArrowSide start = ArrowSide.START;
                    // The same correction is applied horizontally. START becomes END when the
                    // popup's left edge is left of the anchor's right edge, and END becomes START
                    // when it is right of the anchor's left edge.
                    if (checkedSide == start && location[0] < anchorRect.right) {
                        // For example, content starting at x = 100 beside an anchor whose right
                        // edge is at 180 switches a START arrow to END.
                        details.arrowSide = displaySide;
                    } else if (checkedSide == displaySide && location[0] > anchorRect.left) {
                        // For example, content starting at x = 250 beside an anchor whose left
                        // edge is at 200 switches an END arrow to START.
                        details.arrowSide = start;
                    }
                    // The layout is refreshed after the side is settled and before the arrow's
                    // rotation and position are taken from the card.
                    balloon.refreshLayout();
                    FooterViewBinding binding = balloon.binding;
                    View arrowView = (ImageView) binding.arrowView;
                    View cardLayout = (RadiusLayout) binding.cardLayout;
                    // The side is read back from details after both corrections, not from the
                    // local variables.
                    ArrowSide side = details.arrowSide;
                    boolean flipped = details.flipped;
                    // When flipped, START and END swap places.
                    if (flipped) {
                        int ordinal = side.ordinal();
                        // When flipped, ordinal 2 keeps the initial value END and ordinal 3 maps
                        // to START. Every other side passes through unchanged.
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                displaySide = start;
                            } else {
                                displaySide = side;
                            }
                        }
                    } else {
                        displaySide = side;
                    }
                    // Ordinal 0 places the arrow under the card turned 180 degrees, and 1 places
                    // it above the card unturned. Ordinal 2 places it to the card's left turned
                    // -90 degrees, and 3 to its right turned 90 degrees. The above and below
                    // placements take x from calculateArrowX, and the side placements take y from
                    // calculateArrowY.
                    switch (displaySide.ordinal()) {
                        case 0:
                            arrowView.setRotation(180.0F);
                            arrowView.setX(balloon.calculateArrowX(anchor));
                            // The -1 and +1 pixel terms make the arrow overlap the card edge by
                            // one pixel on every side.
                            arrowView.setY(cardLayout.getY() + cardLayout.getHeight() - 1.0F);
                            WeakHashMap viewAnimators = ViewAnimatorRegistry.animatorMap;
                            arrowView.setElevation(0.0F);
                            arrowView.getX();
                            cardLayout.getHeight();
                            arrowView.setForeground(null);
                            break;
                        case 1:
                            arrowView.setRotation(0.0F);
                            arrowView.setX(balloon.calculateArrowX(anchor));
                            // For example, a card at y = 100 with an arrowSize of 24 puts the
                            // arrow's top at 100 - 24 + 1 = 77, so the arrow's last row lies on
                            // the card's first row.
                            arrowView.setY(cardLayout.getY() - details.arrowSize + 1.0F);
                            arrowView.getX();
                            arrowView.setForeground(null);
                            break;
                        case 2:
                            arrowView.setRotation(-90.0F);
                            arrowView.setX(cardLayout.getX() - details.arrowSize + 1.0F);
                            arrowView.setY(balloon.calculateArrowY(anchor));
                            arrowView.getY();
                            arrowView.setForeground(null);
                            break;
                        case 3:
                            arrowView.setRotation(90.0F);
                            // For example, a card at x = 50 that is 200 wide puts the arrow's left
                            // edge at 50 + 200 - 1 = 249, which is the card's last column.
                            arrowView.setX(cardLayout.getX() + cardLayout.getWidth() - 1.0F);
                            arrowView.setY(balloon.calculateArrowY(anchor));
                            cardLayout.getWidth();
                            arrowView.getY();
                            arrowView.setForeground(null);
                            break;
                        default:
                            // Any ordinal outside 0..3 throws here, so the arrow is never left
                            // without a position.
                            CoroutineErrors.throwFault();
                            return;
                    }
                    // The arrow is set visible only after its rotation and position are applied.
                    arrow.setVisibility(0);
                    return;
                }
            case 5:
                {
                    BalloonWindow balloon = (BalloonWindow) this.target;
                    View anchor = (View) this.firstArg;
                    BalloonPlacement placement = (BalloonPlacement) this.secondArg;
                    // The visibility check runs first, and everything below, including isShowing,
                    // depends on its result.
                    boolean anchorVisible = balloon.isAnchorVisible(anchor);
                    PopupWindow popup = balloon.popup;
                    FooterViewBinding binding = balloon.binding;
                    DetailItem details = balloon.details;
                    Boolean visibleFlag = anchorVisible;
                    // The balloon is shown only when the anchor is visible. Otherwise nothing is
                    // measured and isShowing stays unchanged.
                    if ((anchorVisible ? visibleFlag : null) != null) {
                        int direction = details.direction;
                        // isShowing becomes true before any measuring, so it is already set if a
                        // later step throws.
                        balloon.isShowing = true;
                        VectorTextView textView = (VectorTextView) binding.textView;
                        View cardLayout = (RadiusLayout) binding.cardLayout;
                        // The text and the card are initialised before measuring, so the measured
                        // size reflects the current text.
                        balloon.initializeText(textView, cardLayout);
                        // The size comes from the system Resources' display metrics. The Point is
                        // built only so that its x can be read.
                        int screenWidth = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                                Resources.getSystem().getDisplayMetrics().heightPixels).x;
                        int width = details.width;
                        int widthSpec;
                        if (width != Integer.MIN_VALUE) {
                            // The constant 1073741824 is MeasureSpec.EXACTLY, and
                            // Integer.MIN_VALUE is AT_MOST. Integer.MIN_VALUE in details.width
                            // means no fixed width. A fixed width is capped at the screen width,
                            // so width 2000 on a 1080-pixel screen measures EXACTLY 1080.
                            widthSpec = View.MeasureSpec.makeMeasureSpec(width <= screenWidth ? width : screenWidth, 1073741824);
                        } else {
                            // For example, a maxWidth of 600 on a 1080-pixel screen lets the
                            // content measure up to 600, while a maxWidth of 1500 is limited to
                            // 1080.
                            int maxWidth = details.maxWidth;
                            // With no fixed width, the content may grow up to maxWidth, which is
                            // also capped at the screen width.
                            widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth <= screenWidth ? maxWidth : screenWidth, Integer.MIN_VALUE);
                        }
                        int screenHeight = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                                Resources.getSystem().getDisplayMetrics().heightPixels).y;
                        // For example, a height of 400 measures EXACTLY 400 even on a screen that
                        // is 300 pixels tall.
                        int height = details.height;
                        // A fixed height is not capped at the screen height. Only the unset case
                        // uses AT_MOST with the screen height.
                        int heightSpec = height != Integer.MIN_VALUE ? View.MeasureSpec.makeMeasureSpec(height, 1073741824)
                                : View.MeasureSpec.makeMeasureSpec(screenHeight, Integer.MIN_VALUE);
                        ((FrameLayout) binding.rootLayout).measure(widthSpec, heightSpec);
                        // The popup window is sized only after the root layout has been measured
                        // with the specs above.
                        popup.setWidth(balloon.getBalloonWidth());
                        popup.setHeight(balloon.getBalloonHeight());
                        ((VectorTextView) binding.textView).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        ImageView arrowView = (ImageView) binding.arrowView;
                        int arrowSize;
                        // The arrow's layout is a square with arrowSize on each side, so 24 gives
                        // 24 by 24.
                        arrowView.setLayoutParams(new FrameLayout.LayoutParams(arrowSize = details.arrowSize, arrowSize));
                        arrowView.setAlpha(details.arrowAlpha);
                        arrowView.setPadding(0, 0, 0, 0);
                        // The tint is applied as a single-colour ColorStateList, so every view
                        // state shows the same arrowTint.
                        arrowView.setImageTintList(ColorStateList.valueOf(details.arrowTint));
                        arrowView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                        // Arrow placement is posted rather than run inline, so it runs after this
                        // method's measuring and popup sizing. It needs the card's final position
                        // and size.
                        cardLayout.post(new DelayedStatusUpdate(4, balloon, anchor, arrowView));
                        // refreshLayout runs again after the arrow has been styled and its
                        // placement posted.
                        balloon.refreshLayout();
                        PopupWindow overlayPopup = balloon.overlayPopup;
                        switch (SwitchMaps.$SwitchMap$unnamed$ArrowSide[1]) {
                            case 1:
                                overlayPopup.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                break;
                            default:
                                overlayPopup.setAnimationStyle(R.style.Balloon_Normal_Anim);
                                break;
                        }
                        // The main popup always uses the fade style, whatever style the overlay
                        // was given.
                        popup.setAnimationStyle(R.style.Balloon_Fade_Anim);
                        ((FrameLayout) binding.overlayLayout).post(new SwitchRunnable1(10, balloon));
                        // placement supplies the type, the alignment, the anchor used for the
                        // offset arithmetic, and yOffset. The popup itself is still dropped down
                        // from this task's own anchor.
                        BalloonType type = placement.type;
                        BalloonAlignment align = placement.align;
                        View alignAnchor = placement.anchor;
                        // Every placement adds yOffset to its vertical offset, and no branch adds
                        // any extra horizontal amount.
                        int yOffset = placement.yOffset;
                        // The type and align ordinals select one of four offset formulas for type
                        // 0 and one of four for type 2. Any other ordinal reaches throwFault, and
                        // the balloon is not shown.
                        int typeOrdinal = type.ordinal();
                        ValuePair offset;
                        // The offsets are relative to the anchor's bottom-left, which is the
                        // origin showAsDropDown uses. direction multiplies every horizontal
                        // offset, so -1 mirrors them. Type ordinal 1 places the balloon straight
                        // below, shifted only by yOffset.
                        if (typeOrdinal != 0) {
                            if (typeOrdinal != 1) {
                                if (typeOrdinal != 2) {
                                    CoroutineErrors.throwFault();
                                    return;
                                }
                                // Type ordinal 2 aligns balloon edges to the anchor's centre. For
                                // example, with a 100x40 anchor and a 200x60 balloon, align 0
                                // gives x = (50 - 200) = -150, which puts the balloon's right edge
                                // at the anchor's centre.
                                int anchorHalfWidth = kotlin.math.MathKt.roundToInt(alignAnchor.getMeasuredWidth() * 0.5F);
                                int anchorHalfHeight = kotlin.math.MathKt.roundToInt(alignAnchor.getMeasuredHeight() * 0.5F);
                                int balloonHalfWidth = kotlin.math.MathKt.roundToInt(balloon.getBalloonWidth() * 0.5F);
                                int balloonHalfHeight = kotlin.math.MathKt.roundToInt(balloon.getBalloonHeight() * 0.5F);
                                int alignOrdinal = align.ordinal();
                                if (alignOrdinal != 0) {
                                    if (alignOrdinal != 1) {
                                        if (alignOrdinal != 2) {
                                            if (alignOrdinal != 3) {
                                                CoroutineErrors.throwFault();
                                                return;
                                            }
                                            // Align 3 moves y up by half the anchor's height,
                                            // which puts the balloon's top edge at the anchor's
                                            // centre.
                                            Integer offsetX = (anchorHalfWidth - balloonHalfWidth) * direction;
                                            // For the same 100x40 anchor and 200x60 balloon, align
                                            // 3 gives x = 50 - 100 = -50 and y = -20, which
                                            // centres the balloon horizontally on the anchor.
                                            Integer offsetY = -anchorHalfHeight + yOffset;
                                            offset = new ValuePair(offsetX, offsetY);
                                        } else {
                                            Integer offsetX = (anchorHalfWidth - balloonHalfWidth) * direction;
                                            // Align 2 puts the balloon's bottom edge at the
                                            // anchor's centre. For a 40-pixel anchor and a
                                            // 60-pixel balloon, y = -(60 + 20) = -80.
                                            Integer offsetY = -(balloon.getBalloonHeight() + anchorHalfHeight) + yOffset;
                                            offset = new ValuePair(offsetX, offsetY);
                                        }
                                    } else {
                                        // Align 1 starts the balloon at the anchor's centre and
                                        // centres it vertically on that centre. With a 100x40
                                        // anchor and a 200x60 balloon, x = 50 and y = -30 - 20 =
                                        // -50.
                                        Integer offsetX = anchorHalfWidth * direction;
                                        Integer offsetY = -balloonHalfHeight - anchorHalfHeight + yOffset;
                                        offset = new ValuePair(offsetX, offsetY);
                                    }
                                } else {
                                    Integer offsetX = (anchorHalfWidth - balloon.getBalloonWidth()) * direction;
                                    Integer offsetY = -balloonHalfHeight - anchorHalfHeight + yOffset;
                                    offset = new ValuePair(offsetX, offsetY);
                                }
                            } else {
                                Integer offsetX = 0;
                                Integer offsetY = yOffset;
                                offset = new ValuePair(offsetX, offsetY);
                            }
                        } else {
                            // Type ordinal 0 places the balloon beside or around the whole anchor.
                            // Both side placements centre it vertically on the anchor: for a
                            // 40-pixel anchor and a 60-pixel balloon, y = -(30 + 20) = -50.
                            int anchorHalfWidth = kotlin.math.MathKt.roundToInt(alignAnchor.getMeasuredWidth() * 0.5F);
                            int anchorHalfHeight = kotlin.math.MathKt.roundToInt(alignAnchor.getMeasuredHeight() * 0.5F);
                            int balloonHalfWidth = kotlin.math.MathKt.roundToInt(balloon.getBalloonWidth() * 0.5F);
                            int balloonHalfHeight = kotlin.math.MathKt.roundToInt(balloon.getBalloonHeight() * 0.5F);
                            int alignOrdinal = align.ordinal();
                            if (alignOrdinal != 0) {
                                if (alignOrdinal != 1) {
                                    if (alignOrdinal != 2) {
                                        if (alignOrdinal != 3) {
                                            CoroutineErrors.throwFault();
                                            return;
                                        }
                                        // Align 3 of type 0 keeps y at yOffset alone, so the
                                        // balloon hangs straight below the anchor, centred. A
                                        // 100-wide anchor and a 200-wide balloon give x = -50.
                                        Integer offsetX = (anchorHalfWidth - balloonHalfWidth) * direction;
                                        Integer offsetY = yOffset;
                                        offset = new ValuePair(offsetX, offsetY);
                                    } else {
                                        Integer offsetX = (anchorHalfWidth - balloonHalfWidth) * direction;
                                        int balloonHeight = balloon.getBalloonHeight();
                                        // Align 2 places the balloon fully above the anchor,
                                        // centred horizontally.
                                        Integer offsetY = -(alignAnchor.getMeasuredHeight() + balloonHeight) + yOffset;
                                        offset = new ValuePair(offsetX, offsetY);
                                    }
                                } else {
                                    // Align 1 starts the balloon at the anchor's right edge. Align
                                    // 0, below, ends it at the anchor's left edge.
                                    Integer offsetX = alignAnchor.getMeasuredWidth() * direction;
                                    Integer offsetY = -(balloonHalfHeight + anchorHalfHeight) + yOffset;
                                    offset = new ValuePair(offsetX, offsetY);
                                }
                            } else {
                                // A 200-wide balloon gives x = -200, so its right edge lands on
                                // the anchor's left edge.
                                Integer offsetX = -balloon.getBalloonWidth() * direction;
                                Integer offsetY = -(balloonHalfHeight + anchorHalfHeight) + yOffset;
                                offset = new ValuePair(offsetX, offsetY);
                            }
                        }
                        // The offsets are boxed Integers inside ValuePair and are read back
                        // through Number.intValue.
                        int dropDownX = ((Number) offset.first).intValue();
                        int dropDownY = ((Number) offset.second).intValue();
                        // The anchor's current translation is added to the computed offsets.
                        popup.showAsDropDown(anchor, dropDownX + (int) anchor.getTranslationX(),
                                dropDownY + (int) anchor.getTranslationY());
                    }
                    return;
                }
            case 6:
                {
                    StreamProcessor processor = (StreamProcessor) this.target;
                    DataSource source = (DataSource) this.firstArg;
                    DecoderInput input = (DecoderInput) this.secondArg;
                    // The releaser is taken from the processor before processing starts, so the
                    // same instance handles both the success path and the failure path.
                    Releaser releaser = processor.releaser;

                    try {
                        // process receives the source and the input in the order they were stored.
                        processor.process(source, input);
                    } catch (Throwable e) {
                        // The releaser and then close() run on both the failure and the success
                        // path. The original throwable is rethrown after cleanup.
                        releaser.release(source, input);
                        input.close();
                        throw e;
                    }

                    // The success path keeps the same cleanup order as the failure path: release
                    // first, then close.
                    releaser.release(source, input);
                    input.close();
                    return;
                }
            case 14:
                {
                    CacheCallbackHandler callbackHandler = (CacheCallbackHandler) this.target;
                    TextUtils2 loadCallback = (TextUtils2) this.firstArg;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.secondArg;
                    try {
                        // The provider is resolved from the handler's delegate, which must be a
                        // Context. A delegate of another type throws ClassCastException, which the
                        // catch below also turns into onLoadFailed.
                        DatabaseCallback provider = SearchUpdater.resolveProvider((Context) callbackHandler.delegate);
                        if (provider == null) {
                            // This exception is caught by the catch below. A missing provider
                            // therefore ends in onLoadFailed and an executor shutdown, like any
                            // other failure.
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        // Both the lock and the executor field belong to the provider's name
                        // object, read here as an ExecutorDatabaseConfig.
                        ExecutorDatabaseConfig config = (ExecutorDatabaseConfig) (DatabaseConfig) provider.name;
                        // The executor is stored under the config's lock.
                        synchronized (config.lock) {
                            // The executor is stored before setListener is called, so it is
                            // already in place when the LoaderCallback, which holds the same
                            // callback and executor, is attached.
                            config.executor = executor;
                        }
                        ((DatabaseConfig) provider.name).setListener(new LoaderCallback(loadCallback, executor));
                    } catch (Throwable e) {
                        // On any failure the executor is shut down after the callback is notified.
                        loadCallback.onLoadFailed(e);
                        executor.shutdown();
                    }
                    return;
                }
            case 16:
                {
                    Context context = (Context) this.target;
                    PlayerHolder player = (PlayerHolder) this.firstArg;
                    AllocationKey playerId = (AllocationKey) this.secondArg;
                    // The service is looked up by the "media_metrics" name. When getSystemService
                    // returns null, no session is created and the warning below is logged.
                    MediaMetricsManager metricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                    // A missing metrics service only logs a warning. No listener is added and no
                    // session id is set.
                    if (metricsManager != null) {
                        // Each run opens a new playback session and wraps it together with the
                        // context.
                        metricsSession = new MetricsSession(context, metricsManager.createPlaybackSession());
                    }
                    if (metricsSession == null) {
                        LogHelper.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    } else {
                        SessionState sessionState = player.sessionState;
                        // The session itself is the listener added to the player's session state,
                        // and both null checks run before it is added.
                        SessionListener sessionListener = Preconditions.checkNotNull(metricsSession);
                        Preconditions.checkNotNull(sessionListener);
                        sessionState.listeners.add(sessionListener);
                        // The id is taken from the playback session created just above.
                        LogSessionId sessionId = metricsSession.playbackSession.getSessionId();
                        // The check and the write on the key pair happen under the playerId
                        // monitor, so two tasks that assign ids to the same player cannot both
                        // pass the check.
                        synchronized (playerId) {
                            // keyPair must already exist. A null one throws NullPointerException
                            // while the lock is held.
                            SessionIdHolder holder = Preconditions.checkNotNull(playerId.keyPair);
                            LogSessionId previousId = holder.sessionId;
                            LogSessionId noneId = LogSessionId.LOG_SESSION_ID_NONE;
                            // A player's session id may be set only once. A second assignment
                            // fails this check while holding the playerId lock.
                            Preconditions.checkState(SessionIdChecks.isUnset(previousId));
                            holder.sessionId = sessionId;
                        }
                    }
                    return;
                }
            case 22:
                {
                    SessionStateHolder stateHolder = (SessionStateHolder) this.target;
                    ImmutableList.Builder builder = (ImmutableList.Builder) this.firstArg;
                    Reporter reporter = (Reporter) this.secondArg;
                    SessionState sessionState = stateHolder.sessionState;
                    // build() runs once, and its result serves both the copy and the reporter
                    // lookup.
                    List periods = builder.build();
                    SessionData data = sessionState.data;
                    // The session must already hold a player handle. A null one throws
                    // NullPointerException before any field of data is changed.
                    PlayerHandle playerHandle = Preconditions.checkNotNull(sessionState.playerHandle);
                    // The stored list is an immutable copy, so later additions to the builder do
                    // not reach it.
                    data.mediaPeriods = ImmutableList.copyOf(periods);
                    // The first and last reporters change only for a non-empty list. An empty list
                    // keeps the previous values and still replaces mediaPeriods.
                    if (!periods.isEmpty()) {
                        data.firstReporter = (Reporter) periods.get(0);
                        // lastReporter is the separately passed reporter, not the list's last
                        // element. It has to be non-null only when the list is not empty.
                        data.lastReporter = Preconditions.checkNotNull(reporter);
                    }
                    // The current period is computed only when none is cached yet.
                    if (data.cached == null) {
                        data.cached = SessionData.findCurrentPeriod(playerHandle, data.mediaPeriods, data.firstReporter, data.period);
                    }
                    // The timeline update runs on every call, whether or not a current period was
                    // already cached.
                    data.update(((PlayerHolder) playerHandle).getTimeline());
                    return;
                }
}

// Also left out (cut verbatim): kinds 26 and 27 and the default (a preview fragment's row refresh), which nothing in this version constructs (DelayedStatusUpdate is built with kinds 11, 12, 15, 17 and 23-25); they name classes that the tree does not hold (SurfaceAttacher, PreviewFragment's message adapter). An unknown kind now fails with IllegalArgumentException.
/*
            case 26:
                {
                    MessageViewHolder6 holder = (MessageViewHolder6) this.target;
                    Date date = (Date) this.firstArg;
                    Message2 message = (Message2) this.secondArg;
                    MessageItemBinding2 binding = holder.binding;
                    String currentText = ((DisabledEmojiEditText) binding.backgroundView).getTextAsString();
                    String defaultFormat = DateFormats.defaultPattern;
                    // Unlike case 25, the time is appended to the text already in the view rather
                    // than to an empty string.
                    String status = AppendUtils.join(currentText, " ", DateUtils.formatDate(DateFormats.getTimeFormat(true), date));
                    String displayName = message.displayName;
                    if (displayName != null) {
                        status = new StringBuilder(displayName).append(" ").append((Object) status).toString();
                    }
                    String filePath = message.filePath;
                    if (filePath != null && !StringSearch.isBlank(filePath)) {
                        status = new StringBuilder(filePath).append("\n").append((Object) status).toString();
                    }
                    String text;
                    if (message.isDeleted) {
                        String label = holder.getString(R.string.deleted).toUpperCase(Locale.ROOT);
                        text = new StringBuilder(label).append("\n").append((Object) status).toString();
                    } else {
                        if (message.isPinned) {
                            String label = holder.getString(R.string.pinned).toUpperCase(Locale.ROOT);
                            status = new StringBuilder(label).append("\n").append((Object) status).toString();
                        }
                        if (message.isForwarded) {
                            if (status.length() == 0) {
                                status = holder.getString(R.string.forwarded).toUpperCase(Locale.ROOT);
                            } else {
                                String separator = holder.getString(R.string.twitter_dot_separator);
                                String label = holder.getString(R.string.forwarded).toUpperCase(Locale.ROOT);
                                status = status + " " + separator + " " + label;
                            }
                        }
                        text = message.isPinnedOnTop
                                ? String.format("%s %s %s",
                                Arrays.copyOf(new Object[]{status, holder.getString(R.string.twitter_dot_separator),
                                holder.getString(R.string.pin_on_top)}, 3)) : status;
                    }
                    ((DisabledEmojiEditText) binding.backgroundView).setText(text);
                    return;
                }
            case 27:
                ((SurfaceAttacher) this.target).attachSurface((SurfaceView) this.firstArg, (DeferredAction2) this.secondArg);
                return;
                {
                    PreviewFragment fragment = (PreviewFragment) this.target;
                    Integer position = (Integer) this.firstArg;
                    ArrayList messages = (ArrayList) this.secondArg;
                    androidx.recyclerview.widget.g adapter = fragment.getMessageAdapter();
                    if (adapter != null) {
                        // Both rows are clamped to 0. Position 1 refreshes row 0 twice, and
                        // position 5 refreshes rows 3 and 4.
                        adapter.notifyItemChanged(Math.max(0, position.intValue() - 2));
                    }
                    // The adapter is fetched again for the second notify, and each call is skipped
                    // independently when no adapter is present.
                    androidx.recyclerview.widget.g currentAdapter = fragment.getMessageAdapter();
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(Math.max(0, position.intValue() - 1));
                    }
                    ListIterator iterator = messages.listIterator(messages.size());
                    int lastIndex;
                    // Finds the last message for which isUnset() is false.
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            lastIndex = -1;
                            break;
                        }
                        if (!((Message2) iterator.previous()).isUnset()) {
                            // After previous(), nextIndex() equals the index of the element just
                            // returned.
                            lastIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    // When every message is unset, lastIndex stays -1 and no scroll happens. A
                    // missing recyclerView throws before scrolling.
                    if (lastIndex != -1) {
                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView.scrollToPosition(lastIndex);
                    }
                    return;
                }
*/

// Also left out (cut verbatim): kinds 11, 12, 15, 23 and 24: their only builders (ListenerDispatcher, MediaSourceEventRelay, EditTextWatcher) are library copies that stay out (README); they are a listener registry's result/failure delivery, an emoji search and media3's load events, over types that no file holds (MetricsSession, Listener, Result, EmojiSearch, EmojiRegistry …).
/*
            case 11:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                    Listener listener = (Listener) this.firstArg;
                    Exception error = (Exception) this.secondArg;
                    // The error is forwarded together with the dispatcher's session id and
                    // reporter.
                    listener.onError(dispatcher.sessionId, dispatcher.reporter, error);
                    return;
                }
            case 12:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                    Listener listener = (Listener) this.firstArg;
                    Result result = (Result) this.secondArg;
                    listener.onResult(dispatcher.sessionId, dispatcher.reporter, result);
                    return;
                }
            case 15:
                {
                    EmojiSearch search = (EmojiSearch) this.target;
                    String query = (String) this.firstArg;
                    SearchCallback callback = (SearchCallback) this.secondArg;
                    List emptyResults = EmptyList.INSTANCE;
                    List results;
                    if (search.source != null) {
                        LinkedHashMap emojiMap = EmojiRegistry.emojiMap;
                        EmojiRegistry.ensureLoaded();
                        EmojiCategory[] categories = EmojiRegistry.categories;
                        // Queries of length 0 or 1 return an empty list without scanning.
                        if (query.length() > 1) {
                            ArrayList allEmojis = new ArrayList<>();
                            for (EmojiCategory category : categories) {
                                MutableCollectionUtils.addAll(IterableUtils.toList(category.getEmojis()), allEmojis);
                            }
                            ArrayList matches = new ArrayList<>();
                            int size = allEmojis.size();
                            int index = 0;
                            while (index < size) {
                                Object item = allEmojis.get(index);
                                index++;
                                Emoji emoji = (Emoji) item;
                                Iterator keywords = emoji.getKeywords().iterator();
                                // Keeps only the first keyword of each emoji that contains the query.
                                while (true) {
                                    SearchMatch match;
                                    if (keywords.hasNext()) {
                                        String keyword = (String) keywords.next();
                                        int matchStart = StringSearch.indexOf(keyword, query, 0, true, 2);
                                        if (matchStart >= 0) {
                                            // The match range runs from the match start up to, but
                                            // not including, start plus the query length. The
                                            // query "mil" found at index 1 of "smile" gives the
                                            // range 1 until 4.
                                            match = new SearchMatch(emoji, keyword, Ranges.until(matchStart, query.length() + matchStart));
                                        } else {
                                            match = null;
                                        }
                                        if (match == null) {
                                            continue;
                                        }
                                    } else {
                                        match = null;
                                    }
                                    if (match != null) {
                                        matches.add(match);
                                    }
                                    break;
                                }
                            }
                            Selector[] selectors = {new IndexedSelector(14), new IndexedSelector(15)};
                            results = IterableUtils.sortedWith(matches, new SelectorComparator(0, selectors));
                        } else {
                            results = emptyResults;
                        }
                    } else {
                        // A null source yields null here, which line 501 turns into the empty
                        // list. The callback therefore never receives null.
                        results = null;
                    }
                    List finalResults = results != null ? results : emptyResults;
                    // Results are delivered through the search's handler, not on the thread
                    // running this task.
                    search.handler.post(new ActionRunnable3(1, callback, finalResults));
                    return;
                }
            case 23:
                {
                    MediaSourceEventRelay relay = (MediaSourceEventRelay) this.target;
                    Pair eventKey = (Pair) this.firstArg;
                    Result result = (Result) this.secondArg;
                    // The event key's first element is the Integer id and its second is the
                    // Reporter.
                    relay.eventDispatcher.listener.onResult((Integer) eventKey.first, (Reporter) eventKey.second, result);
                    return;
                }
            case 24:
                {
                    MediaSourceEventRelay relay = (MediaSourceEventRelay) this.target;
                    Pair eventKey = (Pair) this.firstArg;
                    Exception error = (Exception) this.secondArg;
                    relay.eventDispatcher.listener.onError((Integer) eventKey.first, (Reporter) eventKey.second, error);
                    return;
                }
*/
/* A local of run() that only the cut cases read (no case 16 is left):
        // This is set only by case 16. It stays null in every other branch.
        MetricsSession metricsSession = null;
*/
