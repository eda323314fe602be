/*
 * Writes the include-attachments flag, plus copies of the selected images and custom tests, onto
 * the view model's current post. It then saves the post through the repository and runs a UI task
 * for [activity] on the main dispatcher. Kind 1 only hands a fresh kind-0 instance to withContext
 * on the background dispatcher, so the save runs off the main thread. resumeLabel records which
 * suspension point invokeSuspend resumes at.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity
import java.util.ArrayList

/**
 * Kind 0 saves the current post with the given values and then updates [activity] on the main dispatcher.
 * Kind 1 runs kind 0 on the background dispatcher.
 */
class PostDetailsLoadCoroutine(
	@JvmField val activity: PostDetailsActivity,
	@JvmField val includeAttachments: Boolean,
	@JvmField val selectedImages: List<*>,
	@JvmField val customTests: List<*>,
	completion: CoroutineContinuation?,
	@JvmField val kind: Int,
) : CoroutineLambda(2, completion), TwoArgFunction {

	@JvmField
	var resumeLabel = 0

	override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation = when (kind) {
		0 -> PostDetailsLoadCoroutine(activity, includeAttachments, selectedImages, customTests, completion, 0)
		else -> PostDetailsLoadCoroutine(activity, includeAttachments, selectedImages, customTests, completion, 1)
	}

	override fun invoke(value: Any?, completion: Any?): Any? {
		val created = create(value as CoroutineScope, completion as CoroutineContinuation)
		return (created as PostDetailsLoadCoroutine).invokeSuspend(UnitValue.INSTANCE)
	}

	override fun invokeSuspend(value: Any?): Any? {
		var result = value
		val suspended = CoroutineState.COROUTINE_SUSPENDED
		when (kind) {
			0 -> {
				when (resumeLabel) {
					0 -> {
						ResultChecks.throwOnFailure(value)
						val viewModel = activity.viewModel()
						// Set before save is called, so that a suspended save resumes into branch
						// 1. The save's return value is not used.
						resumeLabel = 1
						val post = viewModel.currentPost()
						post.includeAttachments = includeAttachments
						// Fresh ArrayLists are used, so later changes to the caller's lists do not
						// reach the stored post.
						post.selectedImages = ArrayList(selectedImages)
						post.customTests = ArrayList(customTests)
						val saved = viewModel.repository.save(post, true, this)
						if (saved === suspended) return suspended
					}
					1 -> ResultChecks.throwOnFailure(value)
					2 -> {
						ResultChecks.throwOnFailure(value)
						return UnitValue.INSTANCE
					}
					else -> {
						Checks.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// Reached whether the save finished at once or resumed through branch 1. Label 2
				// makes the final resume return Unit.
				val dispatcher = MainDispatcher.instance
				val block = UiTask(activity, null, 15)
				resumeLabel = 2
				return if (CoroutineBuilders.withContext(dispatcher, block, this) !== suspended) UnitValue.INSTANCE else suspended
			}

			else -> {
				// Preset to Unit so that a run which completes without suspending returns Unit.
				result = UnitValue.INSTANCE
				when (resumeLabel) {
					0 -> {
						ResultChecks.throwOnFailure(value)
						val dispatcher = BackgroundDispatcher.instance
						val block = PostDetailsLoadCoroutine(activity, includeAttachments, selectedImages, customTests, null, 0)
						resumeLabel = 1
						if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended)
							result = suspended
					}
					1 -> ResultChecks.throwOnFailure(value)
					else -> {
						Checks.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return result
			}
		}
	}
}
