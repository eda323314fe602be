/*
 * Runs one of nine suspend routines, chosen by caseIndex, and each routine reads its inputs by
 * casting the untyped firstArg, secondArg and thirdArg fields and sometimes index. Each
 * constructor fixes which slot gets which argument, so the casts in a routine only hold when it
 * was built through the matching constructor. invoke receives the coroutine scope: most routines
 * do repository work, switch to the main dispatcher for UI updates or launch child jobs, then
 * return Unit. The rewarded-ad routine keeps the most state: it waits for a load, counts down on
 * the dialog, then shows the ad behind two atomic flags.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAdPosition
import com.google.gson.JsonArray
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs one of several coroutine tasks, selected by caseIndex.
class AdTaskLambda private constructor(
    private val caseIndex: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private val thirdArg: Any?,
    private var index: Int,
) {

    /**
     * Same slots as the primary constructor, but caseIndex is the last parameter here and index
     * the second.
     */
    constructor(firstArg: Any?, index: Int, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg, thirdArg, index)

    /**
     * Fixes case 5 and puts the presenter in thirdArg, the only slot awaitRewardedCase reads.
     */
    constructor(dialog: RewardIntroPresenter) : this(5, null, null, dialog, 0)

    /**
     * Fixes case 1 with the view model in secondArg and the callback in thirdArg, as loadFeedCase
     * casts them.
     */
    constructor(viewModel: SearchItemViewModel, callback: ItemCallback) : this(1, null, viewModel, callback, 0)

    /**
     * Leaves index at 0, so case 0 built this way always collects the first source.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg, thirdArg, 0)

    /**
     * For case 6, index is how many jobs prefetchCase launches, the array goes to secondArg and
     * the loader to thirdArg.
     */
    constructor(index: Int, loader: dramerex.p52, array: JsonArray) : this(6, null, array, loader, index)

    /**
     * Any value other than 0 to 7, negatives included, goes to applySnapCase.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> runWithRetry(scope)
            1 -> loadFeedCase(scope)
            2 -> loadUserCase(scope)
            3 -> insertMessageCase(scope)
            4 -> fetchStoryCase(scope)
            5 -> awaitRewardedCase(scope)
            6 -> prefetchCase(scope)
            7 -> notifyCase(scope)
            else -> applySnapCase(scope)
        }
    }

    private suspend fun runWithRetry(scope: CoroutineScope): Any? {
        val sources = firstArg as Array<ValueCollector>
        val counter = secondArg as AtomicInteger
        val sink = thirdArg as ResultChannel
        // The finally block decrements the shared counter even when collect throws or is
        // cancelled, so the count still reaches zero; if it starts at 3 for three sources, the
        // third to end brings it to 0 and closes the sink.
        try {
            val source = sources[index]
            source.collect(TaskCollector(sink, index))
        } finally {
            // The last source to finish closes the shared channel.
            if (counter.decrementAndGet() == 0) {
                sink.close(null)
            }
        }
        return Unit
    }

    private suspend fun loadFeedCase(scope: CoroutineScope): Any? {
        val viewModel = secondArg as SearchItemViewModel
        val repository = viewModel.repository
        val id = repository.nextId()
        val item = SearchItemSpec(id)
        // The callback is run on the main thread with the new spec before the spec is written to
        // the repository and item store.
        withContext(Dispatchers.Main, UiUpdateBlock(thirdArg as ItemCallback, item, null, 3))
        repository.insert(item)
        viewModel.itemStore.put(item)
        val newId = item.id
        // A follow-up block is queued only when the new id is not already the selected one.
        if (viewModel.currentState.selectedId != newId) {
            viewModel.messageQueue(null, SuspendBlock(viewModel, newId, null, 1))
        }
        return Unit
    }

    private suspend fun loadUserCase(scope: CoroutineScope): Any? {
        val request = firstArg as ProfileEditRequest
        val activity = secondArg as IGProfileActivity
        val query = thirdArg as String
        // Ordinal 0 updates the user and then refreshes the activity UI; ordinal 1 needs a
        // selected user id and returns without touching the UI when there is none.
        when ((request.type as ProfileEditType).ordinal) {
            0 -> {
                activity.viewModel.updateUser(UserEditBlock(request, query, 2))
                withContext(Dispatchers.Main, ActivityUiBlock(activity, null, 7))
            }
            1 -> {
                val userId = activity.viewModel.selectedUserId ?: return Unit
                activity.viewModel.loadUser(query)
                withContext(Dispatchers.Main, ActivityResultBlock(activity, userId, null, 11))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    private suspend fun insertMessageCase(scope: CoroutineScope): Any? {
        val fragment = firstArg as ChatFragment
        val editing = fragment.viewModel
        // Falls back to the current user when no user is being edited.
        val userId = editing.savedState.get<Int>("KEY_EDITING_USER_ID")
            ?: editing.userRepository.currentUserId()
        val item = secondArg as ProfileResult
        val text = thirdArg as String
        // updateUser returns an id that the main-thread block receives together with the fragment.
        val id = fragment.viewModel.updateUser(userId, item.name, item.verified, text, item.active, item.avatar)
        withContext(Dispatchers.Main, ResultUiBlock(id, fragment, null, 4))
        return Unit
    }

    private suspend fun fetchStoryCase(scope: CoroutineScope): Any? {
        val loader = firstArg as ChatLoader
        val repo = loader.fontRepository
        // The id from repo.next() is used both as the story's id and as the style's fontId, which
        // ties the stored style to this story.
        val intValue = repo.next()
        val story = Story(intValue, secondArg as String, thirdArg as String)
        repo.insert(story)
        val style = loader.loadStyle()
        style.fontId = intValue
        style.fontSource = FontType.GOOGLE_FONT
        MessageRepository.fetchAndStore(loader.messageRepository, style)
        return Unit
    }

    private suspend fun awaitRewardedCase(scope: CoroutineScope): Any? {
        val dialog = thirdArg as RewardIntroPresenter
        // While the ad is not ready, the dialog shows a spinner and loading text and hides the
        // countdown.
        if (!dialog.adManager.isReady()) {
            (dialog.binding!!.fifth as ProgressBar).visibility = View.VISIBLE
            (dialog.binding!!.second as TextView).setText(R.string.loading_ad)
            (dialog.binding!!.third as TextView).visibility = View.GONE
            (dialog.binding!!.first as Button).visibility = View.VISIBLE
            (dialog.binding!!.sixth as Button).visibility = View.GONE
            // This child job runs only during the wait and is cancelled once awaitReady returns,
            // whether or not the ad became ready.
            val job = scope.launch(block = DialogBlock(dialog, null, 0))
            // Waits up to 35 seconds; false means the ad did not load in that time.
            val ready = dialog.adManager.awaitReady(35_000L)
            job.cancel()
            if (!ready) {
                // Give the reserved slot back when loading failed.
                if (dialog.arguments?.getBoolean("slot_taken") == true) {
                    val manager = dialog.adManager
                    var count = manager.slotCount
                    // The slot count never drops below zero, and the timestamp is reset even when
                    // the count was already 0.
                    if (count > 0) {
                        count--
                        manager.slotCount = count
                    }
                    manager.slotTimestamp = 0L
                }
                dialog.cancelAd()
                return Unit
            }
        }
        // The default of 5 applies only when there is no arguments bundle; a bundle without the
        // key gives 0 from getInt, so the ad is shown at once.
        var seconds = dialog.arguments?.getInt("countdown_seconds") ?: 5
        // Each pass with seconds above zero shows the number, waits one second and decrements:
        // starting at 3 it shows 3, 2, 1 and reaches the show step after about three seconds.
        while (true) {
            val closed = dialog.isClosed
            if (seconds <= 0) {
                if (closed) {
                    return Unit
                }
                val adShowing = AdShowState.adShowing
                // adShowing is a process-wide flag; when another ad already holds it, the dialog
                // is cancelled instead.
                if (adShowing.get()) {
                    dialog.cancelAd()
                    return Unit
                }
                val activity = dialog.requireActivity()
                val runner = LifecycleRunner(activity.lifecycle)
                val manager = dialog.adManager
                val slotTaken = dialog.arguments?.getBoolean("slot_taken") ?: false
                // The activity and lifecycle runner are taken before dismissing, because the
                // dialog no longer shows after this.
                dialog.dismissAllowingStateLoss()
                val onFinished = AdFinishedCallback(0, manager, slotTaken)
                val ad = manager.rewardedAd
                // compareAndSet lets only one caller claim this manager; if the global flag then
                // cannot be claimed, the manager flag is released and onFinished is posted so the
                // caller still hears back.
                if (ad != null && manager.isShowing.compareAndSet(false, true)) {
                    if (!adShowing.compareAndSet(false, true)) {
                        manager.isShowing.set(false)
                        runner.post(CallbackRunnable(onFinished, 1))
                        return Unit
                    }
                    // Shared by the reward action and the show task, so both see whether a reward
                    // was earned.
                    val rewarded = AtomicBoolean(false)
                    val rewardAction = AdCallbackAction(5, manager, onFinished, rewarded)
                    val stateCallback = AdStateCallback(1, manager, onFinished)
                    val callbacks = Sextet(
                        runner,
                        SimpleCallback(2),
                        rewardAction,
                        stateCallback,
                        SimpleCallback(3),
                        SimpleCallback(4),
                    )
                    ad.setAdEventCallback(AdEventCallbackAdapter(callbacks))
                    // The ad is shown through the main-thread executor, with the activity captured
                    // above.
                    MainThreadExecutor.execute(ShowAdTask(ad, activity, rewarded, manager, 2))
                    return Unit
                }
                // Reached when no ad is loaded or the manager is already showing one; onFinished
                // is still posted.
                RewardedAdManager.onShowSkipped(manager)
                runner.post(CallbackRunnable(onFinished, 0))
                return Unit
            }
            // Closing the dialog during the countdown ends the routine without showing anything.
            if (closed) {
                return Unit
            }
            (dialog.binding!!.fifth as ProgressBar).visibility = View.GONE
            (dialog.binding!!.second as TextView).text = dialog.getString(R.string.video_starting_in)
            (dialog.binding!!.third as TextView).text = seconds.toString()
            (dialog.binding!!.third as TextView).visibility = View.VISIBLE
            (dialog.binding!!.first as Button).visibility = View.VISIBLE
            (dialog.binding!!.sixth as Button).visibility = View.GONE
            delay(1000L)
            seconds--
        }
    }

    private suspend fun prefetchCase(scope: CoroutineScope): Any? {
        // The incoming scope must be an EmitterScope; each launched block gets it so it can emit
        // results.
        val producer = scope as EmitterScope
        val size = (secondArg as JsonArray).size()
        val list = ArrayList<Job>()
        // Launches index jobs on source.t; with index 4 the jobs get i = 0 to 3, all with the same
        // array size.
        for (i in 0 until index) {
            val source = thirdArg as dramerex.p52
            list.add(
                source.t.launch(
                    block = dramerex.l52(source, i, size, secondArg as JsonArray, producer, null)
                )
            )
        }
        // Suspends until every launched job completes.
        list.joinAll()
        return Unit
    }

    private suspend fun notifyCase(scope: CoroutineScope): Any? {
        val notifier = (firstArg as dramerex.su0).a
        val bundle = secondArg as Bundle
        val key = thirdArg as String
        // Passes index, bundle and key straight through with the notifier.
        dramerex.nu0.a(notifier, index, bundle, key)
        return Unit
    }

    private suspend fun applySnapCase(scope: CoroutineScope): Any? {
        var retries = 0
        while (true) {
            val container = firstArg as dramerex.hs2
            val presenter = secondArg as dramerex.es2
            // While container.b() returns true, retries up to presenter.h.c() times with a 16 ms
            // delay each; once past that limit an error is reported and the routine returns
            // without moving.
            if (container.b()) {
                // Wait a frame for the container to get a valid size.
                if (retries < presenter.h.c()) {
                    retries++
                    delay(16L)
                    continue
                }
                (presenter.d as dramerex.i24).a(
                    "PipPresenter.applySnapTrajectory",
                    IllegalStateException(
                        "PiP Container failed to obtain valid size for snapping after multiple retries."
                    )
                )
            } else {
                // The parent must be a View because its size bounds the target position; otherwise
                // an error is reported and nothing moves.
                val view = container.parent as? View
                if (view == null) {
                    (presenter.d as dramerex.i24).a(
                        "PipPresenter.applySnapTrajectory",
                        IllegalStateException("PiP Container parent is null or not a View.")
                    )
                } else {
                    val position = thirdArg as PictureInPictureAdPosition
                    // The margin is converted from dp to pixels so the target is computed in the
                    // same units as view sizes.
                    val margin = DisplayUnits.dpToPx(container.context, presenter.h.d())
                    val (targetX, targetY) = dramerex.es2.a(
                        view,
                        position,
                        view.width.toFloat(),
                        view.height.toFloat(),
                        container.width.toFloat(),
                        container.height.toFloat(),
                        margin,
                    )
                    val eventName = dramerex.w31.CUI_NAME_MOVE_PIP_AD
                    val attributes = listOf(
                        "current_position:" + container.d,
                        "target_position:" + position,
                    )
                    // The span is created one of two ways depending on whether p24.b().a is null;
                    // both are used the same way below.
                    val span = if (dramerex.p24.b().a == null) {
                        dramerex.jd3.a(presenter.e, eventName, attributes, presenter.f)
                    } else {
                        dramerex.p24.a(eventName, emptyList(), true)
                    }
                    // use closes the span whether the animation starts or throws.
                    span.use {
                        try {
                            container.animate().x(targetX).y(targetY)
                                .setDuration(presenter.h.a().inWholeMilliseconds).start()
                            // The new position is stored only after the animation starts without
                            // throwing.
                            container.d = position
                        } catch (e1: Throwable) {
                            // PassThroughError is rethrown unchanged; AbortSignal and
                            // CancellationException are wrapped without calling span.a; any other
                            // error goes to span.a and is then rethrown as is if it is an a31,
                            // otherwise wrapped in f21.
                            span.b(e1)
                            if (e1 is PassThroughError) {
                                throw e1
                            }
                            if (e1 !is AbortSignal && e1 !is CancellationException) {
                                span.a(e1)
                            }
                            if (e1 is AbortSignal) {
                                throw dramerex.n41(e1)
                            }
                            if (e1 is CancellationException) {
                                throw dramerex.a21(e1)
                            }
                            if (e1 is dramerex.a31) {
                                throw e1
                            }
                            throw dramerex.f21(e1)
                        }
                    }
                }
            }
            // Only the retry branch loops; every other path ends here after a single pass.
            return Unit
        }
    }
}
