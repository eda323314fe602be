// Members of unnamed.FakeMessageCoroutine left out of the build: the kinds that nothing in this version constructs, which run another version's ad SDK (kind 11, a reward listener's serial call; kinds 12-16, web-view obstructions, JavaScript sessions, adapter start-up over dramerex.* types), with kind 11's constructor.
package unnamed

import android.view.View
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterInitializationConfig
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.common.base.Splitter
import com.google.gson.JsonObject
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.Privacy
import com.ixlefen.fakemessages.models.TweetThreadType
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils as ResultSupport

// One suspend lambda class shared by several coroutines; kind selects the body that runs.
class FakeMessageCoroutine : SuspendLambda, SingleArgFunction {
    /**
     * Kind 11: listener name for the log line, the listener, and the reward item to grant.
     */
    constructor(listenerName: String, listener: RewardListener, continuation: Continuation2, item: RewardItem) : super(1, continuation) {
        kind = 11
        // The arguments go into the untyped slots that every kind shares. The kind 11 body reads
        // firstArg back as the String for its log line and secondArg as the RewardListener.
        firstArg = listenerName
        secondArg = listener
        thirdArg = item
    }

    /**
     * Builds a new coroutine of the same kind from the stored slots and the given continuation, so
     * each start gets its own label and slots instead of sharing this instance's. Kinds 11 to 15
     * have their own lines. Every other kind falls to the last line, which needs a
     * ThreeArgFunction in firstArg or the cast throws ClassCastException.
     */
    override fun create(continuation: Continuation2): Continuation2 {
        return when (kind) {
            11 -> FakeMessageCoroutine(firstArg as String, secondArg as RewardListener, continuation, third as RewardItem)
            12 -> FakeMessageCoroutine(firstArg as dramerex.t61, secondArg as dramerex.ii2, third as dramerex.dt1, continuation, 12)
            13 -> FakeMessageCoroutine(firstArg as dramerex.sh2, secondArg as View, third as dramerex.xz0, continuation, 13)
            14 -> FakeMessageCoroutine(firstArg as dramerex.eg, secondArg as String, third as dramerex.ve, continuation, 14)
            15 -> FakeMessageCoroutine(firstArg as dramerex.eg, secondArg as AdapterInitializationConfig, third as Set<*>, continuation, 15)
            else -> FakeMessageCoroutine(firstArg as ThreeArgFunction, secondArg as dramerex.d61, third as dramerex.ca, continuation, 16)
        }
    }

    /**
     * Steps the state machine: kind picks the body, and label records how far it got. Each body
     * sets label to 1 before its suspending call. If that call suspends and later resumes, control
     * enters the label 1 branch with the call's outcome in o. If the call finishes at once, the
     * body returns straight away and label 1 is never visited.
     */
    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            11 -> when (label) {
                0 -> {
                    // Rethrows when o carries a failure. Every branch starts this way, so a failed
                    // resume stops before any work is done.
                    ResultSupport.throwOnFailure(o)
                    // Reads a shared Splitter value before logging, which ties the log call to
                    // that initialised state.
                    val splitter: Splitter = dramerex.j21.a
                    // The log line is written before the cast below, so it appears even when that
                    // cast then throws.
                    AdLog.debug("Invoking function [onRewardGranted] serially on listener [", firstArg as String, "]", null)
                    // The cast fails with ClassCastException unless the listener is a
                    // RewardListenerWrapper.
                    val listener = (secondArg as RewardListener) as RewardListenerWrapper
                    val item = third as RewardItem
                    // Set before the call, so that if onRewardGranted suspends, the resume lands
                    // in the label 1 branch below.
                    label = 1
                    // The suspension marker is passed up unchanged. Any other result means the
                    // grant finished at once, and done is returned without going through label 1.
                    return if (listener.onRewardGranted(item, this) === suspended) suspended else done
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return done
                }
                else -> {
                    // Kind 11 only ever sets labels 0 and 1, so a resume with any other label ends
                    // here.
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            12 -> {
                // Cast on every entry, resumes included, so firstArg must stay a t61 for the whole
                // run.
                val container = firstArg as dramerex.t61
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(o)
                        val webView = container.a
                        // Collects every child except the web view, so the web view is never
                        // reported as an obstruction of itself.
                        val list = ArrayList<View>()
                        val childCount = container.childCount
                        // For example, with childCount 3 and the web view at index 1, children 0
                        // and 2 are collected, in that order.
                        for (childIndex in 0 until childCount) {
                            val childAt = container.getChildAt(childIndex)
                            if (childAt != webView) {
                                list.add(childAt)
                            }
                        }
                        val session = secondArg as dramerex.ii2
                        val obstructionSource = third as dramerex.dt1
                        var index = 0
                        // The size is read once. The list is local and nothing adds to it inside
                        // the loop, so the count stays valid.
                        val size = list.size
                        // Each other child is registered with the session as an obstruction marked
                        // OTHER before the SDK load event is sent.
                        while (index < size) {
                            val view = list[index]
                            index++
                            val service = session.c
                            // The call's result is cast to Unit, so any other return value throws
                            // ClassCastException. With two collected children this runs twice,
                            // once per view, in child order.
                            service.f.b("AddFriendlyObstructionToJavaScriptSessionService",
                                    dramerex.bg2(obstructionSource, view, dramerex.xz0.OTHER, 1)) as Unit
                        }
                        val payload = JsonObject()
                        // Set before the event is sent, so a suspended send resumes in the label 1
                        // branch.
                        label = 1
                        // An empty JSON payload is sent with the "onSdkLoaded" event once all
                        // obstructions are added.
                        return if (webView.a(payload, "onSdkLoaded", this) === suspended) suspended else done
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
            13 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val session = (firstArg as dramerex.sh2).g
                    val view = secondArg as View
                    val purpose = third as dramerex.xz0
                    // As in every kind, label moves to 1 before the call that may suspend.
                    label = 1
                    // Returns the call's result directly; label 1 hands the resumed value back
                    // unchanged.
                    return dramerex.ii2.a(session, view, purpose, this)
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return o
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            14 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val manager = firstArg as dramerex.eg
                    val key = secondArg as String
                    val entry = third as dramerex.ve
                    label = 1
                    // The call's result, or the suspension marker, goes back as is, the same
                    // pass-through that kind 13 uses.
                    return dramerex.eg.a(manager, key, entry, this)
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return o
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            15 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val manager = firstArg as dramerex.eg
                    // The initialisation work is started as a separate task, then joined here, so
                    // this coroutine finishes only after that task ends.
                    val task: TaskHandle = CoroutineBuilders.launch(manager.a, null,
                            dramerex.h3(manager, secondArg as AdapterInitializationConfig, third as Set<*>, null, 19), 3)
                    label = 1
                    // If join suspends, the marker goes up and the resume arrives at label 1. If
                    // the task has already ended, done comes back at once.
                    return if (task.join(this) === suspended) suspended else done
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
            else -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val block = firstArg as ThreeArgFunction
                    val webView = secondArg as dramerex.d61
                    val request = third as dramerex.ca
                    // Set first so that a suspended block resumes in label 1. That branch only
                    // checks o and returns done, so the block's own result is never returned.
                    label = 1
                    // The stored function receives the web view, the request and this coroutine as
                    // its continuation.
                    return if (block.invoke(webView, request, this) === suspended) suspended else done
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
    }
}

// Also left out: kinds 5, 6, 7 and 9, which nothing in this version constructs, cut verbatim
// with their lines of create(): a story editor's item saves (StoryEditorViewModel), a task runner's
// input (TaskInput/TaskBlock), a user built from a profile through a thread editor, and a
// conversation's settings load (ConversationViewModel.configStore); no file holds those view models.
            5 -> FakeMessageCoroutine(third as StoryEditorViewModel, continuation, 5)
            6 -> FakeMessageCoroutine(firstArg as TaskRunner, secondArg as TaskInput, third as TaskBlock, continuation, 6)
            7 -> FakeMessageCoroutine(secondArg as ProfileResult, third as ThreadEditorViewModel, continuation, 7)
            9 -> FakeMessageCoroutine(third as ConversationViewModel, continuation, 9)
            /**
             * Saves every changed item one by one, then the whole story. Take items A changed, B
             * unchanged and C changed. A's save suspends, and the resume at label 1 takes B from
             * the same iterator and skips it. C's save runs next, then updateStory runs with label
             * 2.
             */
            5 -> {
                val viewModel = third as StoryEditorViewModel
                // Filled from third at label 0 and from the saved slots at label 1, so the loop
                // below works the same on a first run and on a resume.
                val iterator: Iterator<*>
                val owner: StoryEditorViewModel
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(o)
                        // Only items with isChanged set are written; the loop ends with one full
                        // story update.
                        iterator = viewModel.items.iterator()
                        owner = viewModel
                    }
                    1 -> {
                        iterator = secondArg as Iterator<*>
                        owner = firstArg as StoryEditorViewModel
                        ResultSupport.throwOnFailure(o)
                    }
                    2 -> {
                        // Reached only after updateStory suspended and resumed, since the story
                        // save is the last step.
                        ResultSupport.throwOnFailure(o)
                        return done
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Stays done unless a call suspended, so a run where every call finishes at once
                // returns done from here.
                var outcome: Any? = done
                while (true) {
                    if (iterator.hasNext()) {
                        val item = iterator.next() as StoryItem
                        // Unchanged items are skipped without touching label or the slots.
                        if (!item.isChanged) {
                            continue
                        }
                        // The repository is read from owner, the view model kept in firstArg, so a
                        // resumed run uses the same one.
                        val repository = owner.storyRepository
                        // The owner and the live iterator are stored before a suspending
                        // updateItem, so the resume continues with the next item instead of
                        // restarting.
                        firstArg = owner
                        secondArg = iterator
                        label = 1
                        // A save that finishes at once loops on to the next item. Label stays 1
                        // and is only read if a later call suspends.
                        if (repository.updateItem(item, this) !== suspended) {
                            continue
                        }
                    } else {
                        val repository = viewModel.storyRepository
                        // toStory is called only once the iterator is exhausted, so every changed
                        // item's save has been issued first.
                        val story = viewModel.toStory()
                        // Clearing the saved slots before the final update lets them be released;
                        // label 2 needs none of them.
                        firstArg = null
                        secondArg = null
                        label = 2
                        // A save that finishes at once breaks out with outcome still done.
                        if (StoryRepository.updateStory(repository, story, this) !== suspended) {
                            break
                        }
                    }
                    // Reached only when a call suspended; a call that finished right away
                    // continues or breaks above.
                    outcome = suspended
                    break
                }
                return outcome
            }
            6 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val runner = firstArg as TaskRunner
                    val input = secondArg as TaskInput
                    val block = third as TaskBlock
                    label = 1
                    // The runner's result, or the suspension marker, is passed straight through;
                    // label 1 returns the resumed value as is.
                    return runner.run(input, block, this)
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return o
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            7 -> {
                val profile = secondArg as ProfileResult
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(o)
                        // !! throws NullPointerException when the profile has no id, before any
                        // user is built or stored.
                        val intValue = profile.id!!
                        val user = TwitterUser(intValue)
                        user.setName(profile.name)
                        user.username = profile.handle
                        user.setAvatarPath(profile.avatar)
                        // With hasBadge false, setTwitterAccount is not called and badge is not
                        // read.
                        if (profile.hasBadge) {
                            user.setTwitterAccount(profile.badge)
                        }
                        // Same build steps as kind 2, but the user repository comes from the
                        // thread editor view model.
                        val users = (third as ThreadEditorViewModel).userRepository
                        // The user is kept in firstArg so the label 1 branch can return it after a
                        // suspended insert resumes.
                        firstArg = user
                        label = 1
                        // If the insert finishes at once, the user is returned right here. Only a
                        // suspended insert goes through label 1.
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
            9 -> {
                // Declared as a var because the label 3 resume replaces it with the view model
                // kept in secondArg.
                var viewModel = third as ConversationViewModel
                val store = viewModel.configStore
                val loaded: Any?
                if (label == 3) {
                    viewModel = secondArg as ConversationViewModel
                    ResultSupport.throwOnFailure(o)
                    loaded = o
                } else {
                    val config: Config
                    // Label 2: a new default config was just saved and is read back from firstArg.
                    if (label == 2) {
                        config = firstArg as Config
                        ResultSupport.throwOnFailure(o)
                    } else {
                        val stored: Any?
                        when (label) {
                            // On first entry, label moves to 1 before load, so a suspended load
                            // resumes in the 1 branch with the stored config in o.
                            0 -> {
                                ResultSupport.throwOnFailure(o)
                                label = 1
                                stored = store.load(this)
                                if (stored === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                                ResultSupport.throwOnFailure(o)
                                stored = o
                            }
                            else -> {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // For example, when nothing is stored, load yields null. A Config(0) is
                        // then made and saved, and that new config is what the view model gets.
                        var current = stored as Config?
                        if (current == null) {
                            current = Config(0)
                            firstArg = current
                            label = 2
                            // A save that finishes at once skips label 2 and uses current
                            // directly.
                            if (store.save(current, this) === suspended) {
                                return suspended
                            }
                        }
                        config = current
                    }
                    // Reached on every path except the label 3 resume: after a load that found a
                    // config, after a fresh save, or after a save resumed at label 2.
                    viewModel.config = config
                    val repository = viewModel.messageRepository
                    val conversationId = viewModel.conversationId
                    firstArg = null
                    // The view model is kept across the message query, and firstArg is cleared as
                    // the config is no longer needed.
                    secondArg = viewModel
                    label = 3
                    val database = repository.dao.database
                    // Message loading passes true, false as the two flags, where the status save
                    // in kind 1 passes false, true.
                    loaded = DbCalls.perform(this, MessageDaoLambda(conversationId, 1), database, true, false)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>
                // Only the List cast is checked here, not the types of the elements.
                viewModel.messages = list
                return done
            }

// Also left out (cut verbatim): kinds 1 and 4 (their create lines and bodies). Kind 1
// creates a status for the statuses tab, which now creates and stores its statuses itself
// (StatusListFragment), over a status repository and fields (statusRepository, scaleType,
// instagramMode) that no class of this version holds; kind 4 renames a story through Story.title,
// which Story does not have, and nothing constructs it.
/*
            1 -> FakeMessageCoroutine(secondArg as TaggedEntityRepository, third as MessageApp, continuation, 1)
            4 -> FakeMessageCoroutine(third as Story, firstArg as String, secondArg as TaggedEntityRepository, continuation)
            1 -> {
                val app = third as MessageApp
                val repository = secondArg as TaggedEntityRepository
                val nextId: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(o)
                        val statusRepository = repository.statusRepository
                        label = 1
                        nextId = statusRepository.nextId(this)
                        if (nextId === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(o)
                        nextId = o
                    }
                    2 -> {
                        val saved = firstArg as Message3
                        ResultSupport.throwOnFailure(o)
                        return saved
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The next id comes back boxed, so it is read as a Number before narrowing to Int.
                val intValue = (nextId as Number).toInt()
                val entry = Message3(intValue, DateUtils.now(), null, "WHATSAPP", null, "Username", null, null,
                        "Tap me or another items to change content", "0", 1, 0, 5000L, null, "CENTER_CROP", true,
                        true, false, null, true, null, Privacy.PUBLIC, false, "Edit your subtitle", false, false,
                        null, null, false, null, null)
                // The defaults above name one app, and this line replaces that with the chosen
                // app's name.
                entry.appName = app.name
                entry.scaleType = "FIT_CENTER"
                when (app) {
                    // Only Instagram turns on instagramMode; other apps keep the default from the
                    // constructor.
                    MessageApp.INSTAGRAM -> entry.instagramMode = true
                    else -> {}
                }
                val statusRepository = repository.statusRepository
                // The new entry is saved in firstArg so label 2 can return it once the suspended
                // save resumes.
                firstArg = entry
                label = 2
                val dao = statusRepository.dao as StoreHolder
                val database = dao.database
                if (DbCalls.perform(this, ForwardingCollector(dao, entry, 1), database, false, true) === suspended) {
                    return suspended
                }
                return entry
            }
            4 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val story = third as Story
                    story.title = firstArg as String
                    val repository = (secondArg as TaggedEntityRepository).storyRepository
                    label = 1
                    return if (callSuspend { repository.updateStory(story) } === suspended) suspended else done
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
*/
