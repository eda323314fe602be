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

/**
 * run() is one switch over a case number that reads three captured fields: first and third are
 * cast to whatever each case needs, while second goes into each call as is. Each case is therefore
 * a deferred call whose arguments were fixed when the task was built, and a field of the wrong
 * type throws ClassCastException only when run() executes.
 */
public final class ResultDispatchTask implements Runnable {
    // cases of the dispatching switch
      case 11:
        /**
         * Case 11 hands the image target, the bitmap and second to i.a; if third is not a Bitmap,
         * the cast fails before anything is delivered.
         */
        com.vungle.ads.internal.util.j imageTarget =
                (com.vungle.ads.internal.util.j) first;
        Bitmap bitmap = (Bitmap) third;
        com.vungle.ads.internal.util.i.a(imageTarget, bitmap, second);
        return;
      case 12:
        /**
         * Case 12 passes the postback listener, the string from third and second to x2.m.
         */
        AppLovinPostbackListener appLovinPostbackListener = (AppLovinPostbackListener) first;
        String str2 = (String) third;
        com.applovin.impl.x2.m(appLovinPostbackListener, str2, second);
        return;
      /**
       * Every case number without its own branch ends here, so an unmatched kind whose first is
       * not an AppLovinAdRewardListener throws ClassCastException.
       */
      default:
        AppLovinAdRewardListener appLovinAdRewardListener =
                (AppLovinAdRewardListener) first;
        AppLovinAd appLovinAd = (AppLovinAd) third;
        com.applovin.impl.x2.M(appLovinAdRewardListener, appLovinAd, second);
        return;
    // Also left out: kinds that nothing in this version constructs: Guava's AggregateFuture and Futures jobs, androidx activity's result-registry dispatch (ComponentActivity's own copy) and AppLovin MAX's ad placer.
      case 0:
        /**
         * Case 0 gives the aggregate future the index second and the input future from third.
         */
        AggregateFuture future = (AggregateFuture) first;
        ListenableFuture listenableFuture = (ListenableFuture) third;
        future._lambda$init$0(second, listenableFuture);
        return;
      case 1:
        /**
         * Case 1 treats second as a request code and looks it up in requestCodes to find the
         * launcher key. Example: with code 7 mapped to key k, a live callback and k still in
         * pendingKeys, the callback receives the value; with no callback, the value is stored
         * under k in results.
         */
        ResultRegistry activityResultRegistry = (ComponentResultRegistry) first;
        ResultHolder pendingResult = (ResultHolder) third;
        // An unknown request code is ignored.
        String key = (String) activityResultRegistry.requestCodes.get(second);
        if (key != null) {
          LauncherEntry entry = (LauncherEntry) activityResultRegistry.launchers.get(key);
          // With no live callback, the result is kept in results for a later registration instead
          // of being delivered now.
          if ((entry != null ? entry.callback : null) == null) {
            // pendingResults loses the key before results gains it, so afterwards this key is held
            // in results and no longer in pendingResults.
            activityResultRegistry.pendingResults.remove(key);
            activityResultRegistry.results.put(key, pendingResult.value);
          } else {
            Consumer2 callback = entry.callback;
            callback.getClass();
            // Delivered only if the key was still pending, so a duplicate dispatch does not call
            // the callback twice.
            boolean removed = activityResultRegistry.pendingKeys.remove(key);
            if (removed) {
              // The held value is passed to the callback unchanged, on whichever thread runs this
              // task.
              callback.accept(pendingResult.value);
            }
          }
        }
        return;
      case 2:
        /**
         * In case 2, second is again the request code; the result for it is built from the
         * exception held in third.
         */
        ResultRegistry activityResultRegistry2 = (ComponentResultRegistry) first;
        IntentSender.SendIntentException exception =
                (IntentSender.SendIntentException) third;
        // A failed IntentSender launch is reported as a result with code 0 whose intent carries
        // the exception.
        activityResultRegistry2.dispatchResult(second, 0,
                new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
        return;
      case 5:
        /**
         * Case 5 passes the completion state, the list of futures and index second to Futures.a.
         */
        Futures.a((Futures.InCompletionOrderState) first, (ImmutableList) third, second);
        return;
      case 8:
        /**
         * Case 8 forwards the placer, the value second and the collection to MaxAdPlacer.b.
         */
        MaxAdPlacer maxAdPlacer = (MaxAdPlacer) first;
        Collection collection = (Collection) third;
        MaxAdPlacer.b(maxAdPlacer, second, collection);
        return;
}

// Also left out (cut verbatim): types 3, 4, 6, 7 and 9, which nothing in this version builds (ResultDispatchTask is built as type 10 by DateSeparatorViewHolder; type 6's builder AssetDescriptorStub stays out): a library's asset loader, progress reports and listener notices over types that no file holds.
/*
      case 3:
        ListenerHolder listenerHolder = (ListenerHolder) first;
        listenerHolder.listener.notifyItem(second, third);
        return;
      case 4:
        ListenerDispatcher listenerDispatcher = (ListenerDispatcher) first;
        Listener listener2 = (Listener) third;
        listener2.onEvent(listenerDispatcher.sessionId, listenerDispatcher.reporter, second);
        return;
      case 6:
        AssetDescriptorStub assetDescriptorStub = (AssetDescriptorStub) first;
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) third;
        LazyViewModel lazyViewModel = assetDescriptorStub.container;
        Responder responder = assetDescriptorStub.listener;
        lazyViewModel.attach(responder);
        String str;
        try {
          str = TextColorUtils.readText(assetFileDescriptor, true);
        } catch (IOException | UnsupportedOperationException exception2) {
          responder.fail(new ErrorInfo("Retrieving error failed: " + exception2.getMessage(), 3));
          return;
        } catch (InvalidDataException invalidData) {
          // This path is not expected to run; the exception is logged and then dropped.
          Logger.error("unreachable");
          return;
        }
        lazyViewModel.deliver(responder, second, str);
        return;
      case 7:
        CopyOnWriteArraySet set = (CopyOnWriteArraySet) first;
        ResultAction action = (ResultAction) third;
        for (ListenerRecord record :
            (CopyOnWriteArraySet<ListenerRecord>) set) {
          if (!record.removed) {
            // -1 means no index, so the notifier is skipped and only the listener action runs.
            if (second != -1) {
              record.notifier.notifyIndex(second);
            }
            record.dispatched = true;
            action.invoke(record.listener);
          }
        }
        return;
      case 9:
        ProgressReporter progressReporter = (ProgressReporter) first;
        Pair pair = (Pair) third;
        progressReporter.host.callbacks.notifyEvent((Integer) pair.first, (Reporter) pair.second, second);
        return;
*/
