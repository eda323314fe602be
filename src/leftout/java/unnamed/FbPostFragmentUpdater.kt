// The first commit's unnamed.FbPostFragmentUpdater, kept verbatim out of the build (README).
// src/main/java/unnamed/FbPostFragmentUpdater.kt is its rewrite as plain suspend code under this
// tree's names (cases 1, 2, 3 and the repeat-while-STARTED default). Left out: case 0 (after the
// first loadState value, launch FbPostCreationJob kind 1): nothing in this version builds it
// (SliderHost creates kinds 2, 3 and 4), and FbPostCreationJob (also case 3's author load, kind 0)
// is in no file; and the compiler-made frame (SuspendLambda labels, FlowCollectorRunner,
// CoroutineBuilders, RepeatOnLifecycle) with the first commit's names (post, profile,
// binding.content, aspectRatio, updateCounters, FbPostFragmentUpdaterListener), which the rewrite
// replaces; FlowCollectorRunner, updateCounters and FbPostFragmentUpdaterListener are in no file.
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine body shared by several fragment jobs. caseIndex picks one: 0 and 3 wait for loading
 * first, 1 toggles the like, 2 runs case 1 on IO, and any other value repeats case 3 while the
 * view is STARTED.
 */
class FbPostFragmentUpdater(
    val fragment: SliderHost,
    continuation: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambda(2, continuation),
    (Any?, Any?) -> Any? {
    /**
     * Resume point for invokeSuspend. It is 0 on the first call and is set to 1 or 2 just before
     * each call that may suspend, so the next call jumps past that step. Any other value reaches
     * the illegalState branches, which return null.
     */
    var label = 0
    /**
     * Builds a new instance bound to completion with the same fragment and caseIndex. value is
     * ignored and label starts at 0, so every run begins at the top of its case.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return FbPostFragmentUpdater(fragment, completion, caseIndex)
    }

    /**
     * Casts o1 to CoroutineScope2 and o2 to Continuation, makes a fresh instance through create
     * and starts it with Unit. The body runs on that new instance, not on this one.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? =
        (this.create(o1 as CoroutineScope2?, o2 as Continuation<*>?) as FbPostFragmentUpdater).invokeSuspend(
            Unit,
        )

    /**
     * Branches first on caseIndex and then on label. It returns COROUTINE_SUSPENDED when a called
     * step suspends, Unit (result) when a case finishes, and null after reporting an unexpected
     * label.
     */
    override fun invokeSuspend(result2: Any?): Any? {
        val result = Unit
        val fragment = this.fragment
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        // throwOnFailure rethrows when the value passed in carries a failure, so
                        // an error from the awaited step ends the case here instead of running the
                        // code after it.
                        CoroutineUtils.throwOnFailure(result2)
                        val n2 = fragment.viewModel
                        // Label is set before the call, so a later resume enters branch 1 and
                        // continues at the launch below.
                        this.label = 1
                        // Suspends until the first matching loadState value, so the work below
                        // never runs before loading has finished.
                        if (FlowCollectorRunner.first(
                                FlowTransform2(n2.loadState, 1),
                                this,
                            ) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    // On resume after the wait, control falls out of the when and reaches the
                    // launch.
                    1 -> {
                        CoroutineUtils.throwOnFailure(result2)
                    }

                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val fragment3 = this.fragment
                val n3 = fragment3.viewModel
                // The job is launched in the view model's scope without being awaited, so this
                // case returns Unit as soon as the launch is made.
                n3.viewModelScope.launch(block = FbPostCreationJob(n3, null, 1))
                return result
            }

            1 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result2)
                        val n2 = fragment.viewModel
                        // The like flag is flipped before saving; the UI refresh on Main runs only
                        // after the update completes.
                        n2.post.isLiked = !n2.post.isLiked
                        // If update does not suspend, control falls straight through to the Main
                        // refresh in this same call. Otherwise branch 1 picks it up on resume.
                        this.label = 1
                        if (n2.repository.update(n2.post, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(result2)
                    }

                    // Label 2 is reached only after the Main refresh has resumed this coroutine.
                    2 -> {
                        CoroutineUtils.throwOnFailure(result2)
                        return result
                    }

                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The refresh runs on Dispatchers.Main through RefreshCoroutine with index 5.
                // Label 2 is set first, so a suspended withContext resumes into the label-2
                // branch, which only returns Unit.
                val a2: CoroutineContext = Dispatchers.Main
                val vn1 = RefreshCoroutine(fragment, null, 5)
                this.label = 2
                val withContext2 = CoroutineBuilders.withContext(a2, vn1, this)
                // A result other than COROUTINE_SUSPENDED means the refresh has already finished,
                // so Unit is returned at once.
                if (withContext2 !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }

            2 -> {
                if (label == 0) {
                    CoroutineUtils.throwOnFailure(result2)
                    val c: CoroutineContext = Dispatchers.IO
                    // A fresh instance with caseIndex 1 does the database work off the main
                    // thread.
                    val b = FbPostFragmentUpdater(fragment, null, 1)
                    this.label = 1
                    // Label 1 is set first, so resuming after the IO work lands in the final else
                    // branch. Example: caseIndex 2 runs caseIndex 1 on IO, and that instance then
                    // switches to Main for the refresh.
                    val withContext = CoroutineBuilders.withContext(c, b, this)
                    if (withContext !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result
                    }
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                } else if (label != 1) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    CoroutineUtils.throwOnFailure(result2)
                    return result
                }
            }

            3 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result2)
                        val n2 = fragment.viewModel
                        // As in case 0, the binding below waits for the first matching loadState
                        // value, so views are never filled before loading has finished.
                        this.label = 1
                        if (FlowCollectorRunner.first(
                                FlowTransform2(n2.loadState, 1),
                                this,
                            ) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(result2)
                    }

                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val fragment5 = this.fragment

                val n11 = fragment5.viewModel
                // Trace: if post.profile has id 7 and the holder's current value also has id 7,
                // the stored profile is set and the launch is skipped. If the holder is empty or
                // holds another id, kind 0 is launched instead.
                val mutableLiveData = n11.profile
                run {
                    // The stored profile is shown directly when it is the one already selected
                    if (n11.post.profile != null) {
                        val profileId = n11.post.profile?.id
                        if (profileId == mutableLiveData.value?.id) {
                            mutableLiveData.setValue(n11.post.profile)
                            return@run
                        }
                    }
                    n11.viewModelScope.launch(block = FbPostCreationJob(n11, null, 0))
                }
                // The header is bound after the profile choice, whether that choice set the value
                // or only launched the job.
                fragment5.bindHeader()

                // The as? cast yields null when the indicator's adapter is not an FbSliderAdapter.
                // That skips the count update but not the visibility change below.
                val binding2 =
                    (fragment5.binding!!.content.pageIndicator as RecyclerView).adapter as? FbSliderAdapter
                if (binding2 != null) {
                    val yg: FbSliderAdapter = binding2
                    // A post with no photos gives a count of 0.
                    yg.count = fragment5.viewModel.post.photos?.size ?: 0
                    yg.notifyDataSetChanged()
                }
                (fragment5.binding!!.content.pageIndicator as View).visibility =
                    if ((fragment5.viewModel.post.photos?.size ?: 0) > 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                val vm =
                    fragment5.viewModel
                // The post is read once here and used for every remaining view update in this
                // case.
                val melanModel = vm.post
                val photos = melanModel.photos
                // A null photo list leaves the pager and the empty-image view untouched. An empty
                // list, by contrast, shows emptyImageView.
                if (photos != null) {
                    val binding3 =
                        (fragment5.binding!!.content.photoPager as RecyclerView).adapter as? BitmapAdapter
                    if (binding3 != null) {
                        val reaction4 = binding3
                        // A missing or unparsable aspect ratio falls back to 1.0.
                        val h = melanModel.aspectRatio?.toFloatOrNull() ?: 1.0f

                        // Animates from 1.91 to the post's ratio over 500 ms after a 300 ms delay,
                        // and only when the pager first receives photos; later updates set the
                        // ratio at once.
                        if (reaction4.itemCount == 0 && !photos.isEmpty()) {
                            // Example: aspectRatio "0.8", an empty pager and three photos animate
                            // from 1.91 to 0.8. Each animated value is handed to the listener
                            // built with 3 and the fragment.
                            val valueAnimator = ValueAnimator.ofFloat(1.91f, h).setDuration(500)
                            valueAnimator.addUpdateListener(FbPostFragmentUpdaterListener(3, fragment5))
                            valueAnimator.startDelay = 300
                            valueAnimator.start()
                        } else {
                            // Here the ratio is applied as a string. The fallback value 1.0f
                            // becomes "1.0".
                            fragment5.setAspectRatio(h.toString())
                        }
                        // The list is submitted after the aspect ratio has been chosen.
                        reaction4.submit(photos)
                    }
                    (fragment5.binding!!.content.emptyImageView as ImageView).visibility =
                        if (photos.isEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                val i = melanModel.isLiked
                // The like state comes straight from the post's isLiked flag, which case 1 flips.
                fragment5.updateLikeState(i)
                // Example: likes "12" shows the likes_format text with "12", while "" or null
                // hides the view.
                val string2 = melanModel.likes
                // Empty or null counts hide their text instead of showing a formatted blank.
                if (string2 == null || string2.length == 0) {
                    (fragment5.binding!!.content.likesTextView as TextView).visibility = View.GONE
                } else {
                    (fragment5.binding!!.content.likesTextView as TextView).visibility = View.VISIBLE
                    (fragment5.binding!!.content.likesTextView as TextView).text =
                        fragment5.getString(R.string.likes_format, string2)
                }

                // updateCounters runs between the likes text and the comments text, on every
                // binding pass.
                fragment5.updateCounters()
                val o = melanModel.comments
                // Like the likes count, a null or empty comments value hides commentsTextView.
                // Otherwise it shows view_all_comments_format filled with the value.
                if (o == null || o.length == 0) {
                    fragment5.binding!!.content.commentsTextView.visibility = View.GONE
                } else {
                    fragment5.binding!!.content.commentsTextView.visibility = View.VISIBLE
                    fragment5.binding!!.content.commentsTextView.text =
                        fragment5.getString(R.string.view_all_comments_format, o)
                }

                (fragment5.binding!!.content.dateTextView as TextView).text =
                    DateUtils.formatDate(
                        melanModel.date,
                        fragment5.requireContext(),
                        "MMMM dd",
                        "MMMM dd, yyyy",
                    )
                // The indicator is reset to the first page.
                fragment5.updatePageIndicator(fragment5.viewModel.post.photos?.size ?: 0, 0)
                // The binding case ends with Unit, so under the default case each STARTED pass
                // completes once these views are set.
                return result
            }

            else -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result2)
                        val p0: LifecycleOwner = fragment.viewLifecycleOwner
                        // A caseIndex 3 instance is the repeated block. Each STARTED pass waits
                        // for loading again and then rebinds every view.
                        val b = FbPostFragmentUpdater(fragment, null, 3)
                        this.label = 1
                        // The block restarts each time the view lifecycle reaches STARTED and is
                        // cancelled below it, so binding runs again after returning to the screen.
                        if (RepeatOnLifecycle.repeatOnLifecycle(p0, Lifecycle.State.STARTED, b, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    // Label 1 is reached only when repeatOnLifecycle resumes this coroutine. The
                    // case then returns Unit.
                    1 -> {
                        CoroutineUtils.throwOnFailure(result2)
                    }

                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return result
            }
        }
    }
}
