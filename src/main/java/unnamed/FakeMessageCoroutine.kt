/*
 * Runs several small database coroutines through one state machine. Each constructor fixes a kind
 * and stores its inputs in firstArg, secondArg and thirdArg; create copies those slots into a
 * fresh instance bound to a new continuation, and invoke starts that copy. invokeSuspend then
 * branches on kind and on label, which records the step reached. Before each suspending call the
 * label advances and any value needed after resuming is parked in firstArg, so a resume enters at
 * the right step with its state. Kind 0 deletes a story and then its messages' local files, kind 2
 * saves a user built from a profile, kinds 3 and 8 change and update a post, and kind 10 upserts a
 * user with a story.
 */
package unnamed

import android.view.View
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.gson.JsonObject
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.Privacy
import com.ixlefen.fakemessages.models.TweetThreadType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ResultUtils as ResultSupport

// One suspend lambda class shared by several coroutines; kind selects the body that runs.
class FakeMessageCoroutine : SuspendLambda, Function1<Any?, Any?> {
    /**
     * Fixed at construction; create and invokeSuspend both dispatch on it and throw
     * IllegalArgumentException for a kind they have no branch for.
     */
    val kind: Int
    /**
     * Mutable because the state machine reuses it: kind 0 keeps the loaded message list here and
     * kind 2 keeps the new user here across a suspension.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    /**
     * Never reassigned after construction, so every step reads the same input from it.
     */
    val thirdArg: Any?
    var label: Int = 0


    /**
     * Kind 3: the reply target (replyingTo) goes in thirdArg, not firstArg, and create reads it back
     * from there.
     */
    constructor(post: TwitterPost, replyingTo: String, repository: TaggedEntityRepository, continuation: Continuation<*>?) : super(1, continuation) {
        kind = 3
        firstArg = post
        thirdArg = replyingTo
        secondArg = repository
    }

    /**
     * Kind 2 leaves firstArg null; the body fills it with the built user before suspending.
     */
    constructor(profile: ProfileResult, repository: TaggedEntityRepository, continuation: Continuation<*>?) : super(1, continuation) {
        kind = 2
        thirdArg = profile
        secondArg = repository
    }

    constructor(story: Story, title: String, repository: TaggedEntityRepository, continuation: Continuation<*>?) : super(1, continuation) {
        kind = 4
        thirdArg = story
        firstArg = title
        secondArg = repository
    }

    /**
     * The first argument lands in secondArg and the second in thirdArg, which matches how create
     * rebuilds kind 0, with the repository first and the story second.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, i: Int) : super(1, continuation) {
        kind = i
        secondArg = first
        thirdArg = second
    }

    /**
     * Stores the arguments in slot order; create rebuilds kinds 8 and 10 through this form.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, i: Int) : super(1, continuation) {
        kind = i
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Only thirdArg is set here; firstArg and secondArg stay null.
     */
    constructor(viewModel: BaseViewModel, continuation: Continuation<*>?, i: Int) : super(1, continuation) {
        kind = i
        thirdArg = viewModel
    }

    /**
     * Each call yields a separate instance that starts at label 0 with its own copy of the slots,
     * so running it never disturbs this object's state.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        val third = thirdArg
        return when (kind) {
            0 -> FakeMessageCoroutine(secondArg as TaggedEntityRepository, third as Story, continuation, 0)
            2 -> FakeMessageCoroutine(third as ProfileResult, secondArg as TaggedEntityRepository, continuation)
            3 -> FakeMessageCoroutine(firstArg as TwitterPost, third as String, secondArg as TaggedEntityRepository, continuation)
            8 -> FakeMessageCoroutine(firstArg as TwitterPost, secondArg as TweetThreadType, third as BannerHolder, continuation, 8)
            10 -> FakeMessageCoroutine(firstArg as StoryEntityDaoImpl, secondArg as TwitterUser, third as Story, continuation, 10)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    override operator fun invoke(o: Any?): Any? {
        // The argument is taken as the completion continuation, and the first step runs at once,
        // returning either the finished result or COROUTINE_SUSPENDED.
        return (create(o as Continuation<*>) as FakeMessageCoroutine).invokeSuspend(Unit)
    }

    /** The runtime resumes through this form; the raw result goes to the state machine below. */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { ResultSupport.createFailure(it) } ?: result.getOrNull())

    /** Calls a Kotlin suspend function from the state machine below, resuming it when done. */
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * The JVM name keeps this Any? overload apart from the Result-typed override above. Every step
     * that resumes passes the incoming value o to throwOnFailure before it uses that value.
     */
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(o: Any?): Any? {
        val done = Unit
        val third = thirdArg
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val story = third as Story
                val repository = (secondArg as TaggedEntityRepository).storyRepository
                val items: List<*>
                // Label 2 means the delete call suspended: the message list was saved in firstArg
                // before it, so resuming skips straight to the file cleanup.
                if (label == 2) {
                    items = firstArg as List<*>
                    ResultSupport.throwOnFailure(o)
                } else {
                    val loaded: Any?
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(o)
                            label = 1
                            // The messages of every entry returned for story.id are flattened into
                            // one list, so that list is in hand before the delete runs.
                            loaded = callSuspend { repository.dao.getStoryWithMessages(story.id).flatMap { it.messages } }
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultSupport.throwOnFailure(o)
                            // When the load suspended, the loaded list arrives on resume as the
                            // result value o.
                            loaded = o
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    items = loaded as List<*>
                    // Saved before the delete so that a suspension there does not lose the list.
                    firstArg = items
                    label = 2
                    val dao = repository.dao
                    if (callSuspend { StoryEntityDaoImpl.deleteStory(dao, story) } === suspended) {
                        return suspended
                    }
                }
                // Runs only once the delete has completed; messages whose localFilePath is null
                // are skipped.
                for (item in items) {
                    (item as Message2).localFilePath?.let { TextUtils2.deleteFile(it, null) }
                }
                return done
            }
            2 -> {
                val profile = third as ProfileResult
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(o)
                        // A profile with a null id fails here with a NullPointerException, before
                        // anything is saved.
                        val intValue = profile.id!!
                        val user = TwitterUser(intValue)
                        user.setName(profile.name)
                        user.username = profile.handle
                        user.setAvatarPath(profile.avatar)
                        // The badge is copied only when hasBadge is set, so a badge value without
                        // that flag is dropped.
                        if (profile.hasBadge) {
                            user.setTwitterAccount(profile.badge)
                        }
                        val users = (secondArg as TaggedEntityRepository).profileRepository
                        // Kept in firstArg so that, if the insert suspends, label 1 can still
                        // return the same user.
                        firstArg = user
                        label = 1
                        // When the insert completes without suspending, the user is returned
                        // directly instead of Unit.
                        return if (callSuspend { users.insertMessage(user) } !== suspended) user else suspended
                    }
                    1 -> {
                        val user = firstArg as TwitterUser
                        ResultSupport.throwOnFailure(o)
                        return user
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                val post = firstArg as TwitterPost
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(o)
                        post.replyingTo = third as String
                        // Setting the reply target also resets the post date to the current time.
                        post.date = DateUtils.now()
                        val posts = (secondArg as TaggedEntityRepository).postRepository
                        label = 1
                        return if (callSuspend { posts.update(post) } === suspended) suspended else done
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(o)
                        return done
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            8 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val post = firstArg as TwitterPost
                    // Changing the thread type saves the post.
                    post.threadType = secondArg as TweetThreadType
                    // This kind takes the post repository from the BannerHolder given at
                    // construction rather than from a TaggedEntityRepository.
                    val posts = (third as BannerHolder).postRepository
                    label = 1
                    return if (callSuspend { posts.update(post) } === suspended) suspended else done
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return done
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            10 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val dao = firstArg as StoryEntityDaoImpl
                    val user = secondArg as TwitterUser
                    val story = third as Story
                    label = 1
                    // The user and the story are written together through one DAO helper; the
                    // coroutine's own result is Unit whenever that call does not suspend.
                    return if (callSuspend { StoryEntityDaoImpl.upsertUserAndStory(dao, user, story) } === suspended) suspended else done
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return done
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
