/*
 * Runs one suspend block, chosen by stateId, against a single target object, and first casts
 * target to the type that branch expects. A branch does one of four things: it collects a state
 * flow through a FlowCollectorAdapter built around the target, it moves work onto Dispatchers.IO
 * through a BackgroundTask, SuspendTask or SubtypeSwitchTask, it waits on a callback or a delay,
 * or it calls straight into the target. Every branch casts before doing anything else, so a target
 * of the wrong type throws ClassCastException and no work starts. Flow-collecting branches return
 * only when their flow completes, and the rest return Unit, null or the value their last call
 * produced.
 */
package unnamed

// Members of unnamed.CoroutineStep left out of the build (README): the steps of CoroutineStep that nothing starts (the program starts
// step 4 from ChatViewModel): other screens' and another version's suspend blocks (dramerex),
// whose owners no longer create them. Step 12 (the rewarded interstitial's wait for a loaded ad)
// lost its creator: RewardedInterstitialLoader.awaitReady runs the same logic itself.

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixlefen.fakemessages.screens.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * target and stateId are fixed when the object is built, so every invoke on one instance takes the
 * same branch against the same object.
 */
abstract class CoroutineStepOtherVersion(private val target: Any, private val stateId: Int) {
    /**
     * The result depends on the branch. It is Unit for work that returns nothing, null from branch
     * 12 when loading is refused, and otherwise the value of the collect, first, join or fetch
     * call that ends the branch.
     */
    suspend fun invoke(scope: CoroutineScope): Any? {
        val t = target
        // The listed ids are 0 to 28, except 4. Any other id, including 4 and negative numbers,
        // falls to else, which expects a target that casts to dramerex.o20.
        when (stateId) {
            0 -> {
                val actionHost = t as ActionHost
                // collect only returns when the flow completes, so this call usually suspends for
                // the life of the scope.
                return actionHost.stateFlow.collect(FlowCollectorAdapter(1, actionHost))
            }
            1 -> {
                val bannerAdHelper = t as BannerAdHelper
                // Suspends until the layout listener resumes the continuation
                suspendCancellableCoroutine<Unit> { continuation ->
                    val listener = LayoutChangeListener(continuation)
                    // The listener is stored on the helper as well, so code holding the helper can
                    // find and remove it.
                    bannerAdHelper.layoutListener = listener
                    bannerAdHelper.view.addOnLayoutChangeListener(listener)
                    // If the waiting coroutine is cancelled before a layout happens, the listener
                    // is detached so the view does not keep it and the continuation alive.
                    continuation.invokeOnCancellation(LayoutListenerRemover(0, bannerAdHelper, listener))
                }
                // Reached only after the listener resumes the continuation. Cancellation makes
                // suspendCancellableCoroutine throw CancellationException, so Unit is not returned
                // in that case.
                return Unit
            }
            2 -> {
                val stopper = t as DelayedJobStopper
                // The wait comes before the check, so a count that rises above zero again during
                // the 5000 ms keeps the job alive. delay is cancellable, so a cancelled caller
                // never reaches the check.
                delay(5000L)
                // Cancel the job when nothing uses it anymore after the grace period
                if ((stopper.activeCount as RefCounter).count <= 0) {
                    // A job that was already cleared reads as null, and the safe call then does
                    // nothing.
                    val job = stopper.job as ScopedJob?
                    job?.cancel(null)
                    // Clearing the field after cancelling lets the next start create a fresh job
                    // instead of reusing a cancelled one.
                    stopper.job = null
                }
                return Unit
            }
            3 -> {
                val messageSource = t as MessageSource
                // The work runs on the IO dispatcher so disk or database access stays off the
                // caller's thread; the same pattern repeats for the branches below.
                val cont = BackgroundTask(messageSource, null, 10)
                // withContext returns only after cont has finished on the IO dispatcher, so
                // reaching the Unit below means the background work is done. Any exception it
                // threw surfaces here.
                withContext(Dispatchers.IO, cont)
                return Unit
            }
            5 -> {
                val fbPostViewModel = t as FbPostViewModel
                val continuation4 = BackgroundTask(fbPostViewModel, null, 19)
                withContext(Dispatchers.IO, continuation4)
                return Unit
            }
            6 -> {
                val feedViewModel = t as FeedViewModel
                val cont = BackgroundTask(feedViewModel, null, 25)
                withContext(Dispatchers.IO, cont)
                return Unit
            }
            7 -> {
                val mainActivity = t as MainActivity
                val myApplication = UiUtils.getMyApplication(mainActivity)
                // Works like branch 0 but reaches the flow through the application's repository.
                // Like branch 0, it usually stays suspended until the caller's scope is cancelled.
                return myApplication.getRepository().stateFlow.collect(FlowCollectorAdapter(9, mainActivity))
            }
            8 -> {
                val stateObserver = t as StateObserver
                val source = stateObserver.source
                // Wraps stateObserver.source in a FlowAdapter, adds a mapping step and a
                // BlockFlow, and hands the resulting flow to FlowUtils.collectWith together with a
                // SuspendTask on stateObserver. The branch returns as soon as collectWith returns.
                val adapter = FlowAdapter(source, 1)
                val mapping = MappingFunction(28)
                val transform = TransformBlock(mapping, adapter, null)
                val flow = FlowFactory.from(BlockFlow(1, transform))
                val action = SuspendTask(stateObserver, null, 5)
                FlowUtils.collectWith(flow, action)
                return Unit
            }
            22 -> {
                val holder = t as dramerex.hj3
                // Runs in the caller's context with no dispatcher switch. Branch 27 has the same
                // shape for a different holder type.
                holder.e.execute()
                return Unit
            }
            23 -> {
                val loader = t as dramerex.i24
                // e.a() runs before d.a(). If the first call throws, the second is skipped.
                loader.e.a()
                loader.d.a()
                return Unit
            }
            24 -> {
                val task = t as dramerex.j5
                task.invoke()
                return Unit
            }
            9 -> {
                val continuation5 = t as MessageList
                val stateMachine = SuspendTask(continuation5, null, 9)
                withContext(Dispatchers.IO, stateMachine)
                return Unit
            }
            10 -> {
                val latin = t as LatinIMESubtypeSwitcher
                val cont = SubtypeSwitchTask(latin, null)
                withContext(Dispatchers.IO, cont)
                return Unit
            }
            11 -> {
                val screenshotTaker = t as ScreenshotTaker
                // Follows the same collect pattern as branches 0 and 7, here on the screenshot
                // taker's controller.
                return screenshotTaker.controller.stateFlow.collect(FlowCollectorAdapter(12, screenshotTaker))
            }
            12 -> {
                val manager = t as RewardedInterstitialLoader
                // Loading is requested only when nothing is loaded yet and shouldLoad agrees; an
                // already loaded ad skips straight to waiting on loadState.
                if (!manager.isAdValid()) {
                    // loadCheck is consulted only when no valid ad exists. Its result is cast to
                    // Boolean, so a return value of any other type throws here.
                    val shouldLoad = manager.loadCheck.invoke() as Boolean
                    if (!shouldLoad) {
                        timber.log.Timber.tag("RewardedInterstitial")
                        // A null result tells the caller that no ad will be shown for this
                        // request.
                        return null
                    }
                    // After load(false) the branch does not return. It goes on to the wait below,
                    // which covers both a freshly started load and an ad that was already valid.
                    manager.load(false)
                }
                // Suspends until loadState emits a value the predicate accepts; if the flow
                // completes first, the helper decides the outcome.
                return manager.stateFlow.first { it !is AdLoading }
            }
            13 -> {
                val writeBack = t as ImplicitAnnotationWriteBack
                // Returns whatever join produces, unchanged.
                return writeBack.join()
            }
            14 -> {
                val imageBrowserActivity = t as ImageBrowserActivity
                imageBrowserActivity.update()
                return Unit
            }
            15 -> {
                val owner = t as dramerex.es2
                // Everything inside this block runs only when owner.i is non-null. The call
                // through owner.j below runs in either case.
                val container = owner.i
                if (container != null) {
                    // Setting container.i to null after removeView means a later pass finds no
                    // child to remove.
                    val child = container.i
                    if (child != null) {
                        container.removeView(child)
                        container.i = null
                    }
                    val current = owner.i
                    // The owner is asked again after the child view is removed, and the container
                    // is hidden even when no child was present.
                    if (current != null && owner.b.a(current, false)) {
                        owner.a(container)
                    }
                    container.visibility = View.GONE
                }
                // owner.j is read with get(). A null result skips the call to d().
                val io = owner.j.get() as dramerex.io0?
                io?.d()
                return Unit
            }
            16 -> {
                (t as dramerex.d74).x()
                return Unit
            }
            17 -> {
                val am = t as dramerex.ko
                val settings = (am.b.a.get() as SettingsStore).data
                // The settings data passes through FlowCollectorRunner.firstOrNull and is cast to
                // en. Nothing below runs unless the result is non-null, B() is non-empty and C()
                // is at least 2.
                val data = FlowCollectorRunner.firstOrNull(settings) as dramerex.en?
                if (data != null && data.B().isNotEmpty() && data.C() >= 2) {
                    val d = am.d
                    val isEnabled = d.read(
                        "gads:app_settings_expiry_check_on_init:enabled", false, dramerex.hl.`a$10`
                    ) as Boolean
                    // With the expiry check disabled the stored settings are always applied; with
                    // it enabled they are applied only when the check on data passes.
                    if (!isEnabled || am.a(data)) {
                        var jsonObject: JsonObject? = null
                        try {
                            // A parse failure is recorded on the converted exception's messages
                            // and does not propagate. jsonObject then stays null, so nothing is
                            // applied.
                            val parsed: JsonObject = Gson().fromJson(data.B(), JsonObject::class.java)
                            jsonObject = parsed
                        } catch (e: Exception) {
                            val messages = GoogleAdExceptionConverter.convert(e).messages
                            // Uses the exception's class name when its message is null, so the
                            // string added is never null.
                            val errorStr = e.message ?: e.javaClass.name
                            messages.add(errorStr)
                        }
                        if (jsonObject != null) {
                            am.a(data, jsonObject)
                        }
                    }
                }
                return Unit
            }
            18 -> {
                (t as dramerex.k21).a.b()
                return Unit
            }
            19 -> {
                val handler = t as dramerex.fr2
                dramerex.fr2.a(handler)
                return Unit
            }
            20 -> {
                (t as dramerex.kd0).a()
                return Unit
            }
            21 -> {
                val io = t as dramerex.io0
                val list: List<*>
                // The queue is copied and cleared, and t is set to false, in one block under io's
                // lock. The launches below therefore work on a snapshot, and the queue can fill
                // again while they run.
                synchronized(io) {
                    list = io.s.toList()
                    io.s.clear()
                    io.t.set(false)
                }
                // Launch each queued pair detached from the current job
                for (item in list) {
                    val pair = item as Pair<*, *>
                    val first = pair.first as String
                    val second = pair.second as String
                    // The context is the same for every pair, but each pair gets its own scope and
                    // its own launch.
                    val context = coroutineContext
                    // Removing the parent job and scope keys means a cancelled caller does not
                    // cancel these launches, and their failures do not propagate back to it.
                    CoroutineScope(
                        ContextUtils.combine(DefaultContext.instance, context)
                            .minusKey(dramerex.z24.b)
                            .minusKey(ParentJobKey.key)
                            .minusKey(ScopeKey.key)
                    ).launch(block = dramerex.eo0(null, io, first, second, 1))
                }
                return Unit
            }
            25 -> {
                val signals = t as com.google.android.libraries.ads.mobile.sdk.internal.signals.a
                // Passes the signals object to the static a and returns its result unchanged.
                return com.google.android.libraries.ads.mobile.sdk.internal.signals.a.a(signals)
            }
            26 -> {
                val holder = t as dramerex.sh2
                holder.f.a.a()
                return Unit
            }
            27 -> {
                val holder = t as dramerex.lj3
                holder.e.execute()
                return Unit
            }
            28 -> {
                val provider = t as dramerex.yp3
                // The value that fetch() returns on b()'s result becomes the result of the branch.
                return provider.b().fetch()
            }
            else -> {
                val c = (t as dramerex.o20).c
                // Reached for id 4 and for every id not listed above.
                dramerex.vx2.b(c)
                return Unit
            }
        }
    }
}
