// Members of unnamed.TaskCoroutine left out of the build: the cases that nothing in this version constructs, which run another version's ad SDK (config fetch and settings calls, a duration task, a deferred start over dramerex.* and obfuscated runtime types).
package unnamed

import com.google.android.libraries.ads.mobile.sdk.internal.initialization.ConfigLoaderRequest
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixlefen.fakemessages.models.AudioMessageData
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.TweetFontWeight
import java.io.IOException

/**
 * Runs one of several suspending jobs as a resumable state machine selected by caseId. The jobs
 * range from fetching a JSON settings object to loading, inserting, updating and deleting records
 * through the daos and repositories of view models. Each case casts the shared captured and
 * payload fields to the types it needs, then calls a suspending function with this as the
 * continuation. label is set before any call that may suspend, so the next invocation resumes at
 * the following branch, where value holds that call's result and captured carries any other state
 * the branch needs. create builds a new instance with the same captured, payload and caseId for a
 * fresh completion.
 */
class TaskCoroutine : vr4, tl1 {
    /**
     * Returns either the suspended marker, when a callee suspended and this method will be called
     * again, or the case's final result. Every resumed branch passes value through zp1.r or
     * ResultUtils.throwOnFailure before using it, so an outcome delivered on resume is handled at
     * the same point as one returned directly.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Cases 18, 19 and 20 are matched by number. Every other caseId runs the else branch, and
        // create maps any caseId outside 18 to 20 to 21.
        when (caseId) {
            18 -> {
                val task = payload as dramerex.h83
                when (label) {
                    0 -> {
                        zp1.r(value)
                        // captured is invoked as a tl1 with this coroutine as its argument. label
                        // moves to 1 first, so a suspended invoke resumes in branch 1 with the
                        // produced value in value.
                        val durationSource = captured as tl1
                        label = 1
                        value = durationSource.invoke(this)
                        if (value === suspended) return suspended
                    }
                    // On resume, value holds the durationSource result, which the code after the
                    // when reads as a du0.
                    1 -> zp1.r(value)
                    // Reached only after h83.a suspended and resumed. The combined duration is not
                    // recomputed, and q95.a is returned just as on the non-suspended path.
                    2 -> {
                        zp1.r(value)
                        return q95.a
                    }
                    else -> {
                        // Any label outside 0 to 2 has no resume point in this case, so the
                        // failure is reported and null is returned.
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The value from durationSource is combined with task.g() before being passed to
                // h83.a.
                val duration = du0.i((value as du0).a, task.g())
                // Label 2 is set before the call, so if h83.a suspends, the next invocation goes
                // straight to branch 2 and finishes.
                label = 2
                return if (dramerex.h83.a(duration, task, this) === suspended) suspended else q95.a
            }
            19 -> {
                when (label) {
                    0 -> {
                        zp1.r(value)
                        // The client comes from field h of the captured c20, and payload supplies
                        // the request JSON.
                        val client = (captured as dramerex.c20).h
                        val element: JsonElement = payload as JsonObject
                        // Label 1 is set before the string conversion and the call, so a
                        // suspension resumes in branch 1 with the response in value.
                        label = 1
                        val body = element.toString()
                        // The request JSON is sent as its string form under the fixed method name.
                        value = client.a("google.afma.config.fetchAppSettings", body, this)
                        if (value === suspended) return suspended
                    }
                    1 -> zp1.r(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A u21 response yields its JSON object. An m21 response is passed to f34.a and
                // the body returns null.
                return when (val response = value as gc6) {
                    is dramerex.u21 -> response.b as JsonObject
                    is dramerex.m21 -> {
                        // The m21 response is passed with the flag false, and the caller gets null
                        // instead of an object. The when has no else branch, so u21 and m21 are
                        // the only gc6 kinds the compiler accepts here.
                        dramerex.f34.a(response, false)
                        null
                    }
                }
            }
            20 -> {
                when (label) {
                    0 -> {
                        zp1.r(value)
                        // bf6.h builds the deferred from the captured ib0 and from the payload
                        // rl1, which dramerex.ck wraps with the arguments null and 13. Its result
                        // is then obtained through d with this as continuation.
                        val deferred = bf6.h(captured as ib0, null, dramerex.ck(payload as rl1, null, 13), 3)
                        label = 1
                        // This case never checks for the suspended marker. Whatever d returns,
                        // including that marker, is returned unchanged, so the caller sees the
                        // suspension directly.
                        value = deferred.d(this)
                    }
                    // On resume, value already holds the result of d and is returned unchanged
                    // after the when.
                    1 -> zp1.r(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        // Unlike the other cases, an invalid label falls through to return null
                        // through value.
                        value = null
                    }
                }
                // Returns the result of d, the suspended marker, or null after an invalid label.
                return value
            }
            else -> {
                when (label) {
                    0 -> {
                        zp1.r(value)
                        // In case 21 and any other caseId, captured is the c20 and payload the
                        // ConfigLoaderRequest, and both go to the static c20.a.
                        val configLoader = captured as dramerex.c20
                        val request = payload as ConfigLoaderRequest
                        label = 1
                        // Same response handling as case 19, with the request sent through c20.a.
                        value = dramerex.c20.a(configLoader, request, this)
                        if (value === suspended) return suspended
                    }
                    // value now holds the gc6 response from c20.a, which the code after the when
                    // reads.
                    1 -> {
                        zp1.r(value)
                    }
                    else -> {
                        CoroutineErrors.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                // A value that is not a gc6 makes the cast throw ClassCastException out of the
                // coroutine. The u21 body b must likewise be a JsonObject.
                return when (val response = value as gc6) {
                    is dramerex.u21 -> response.b as JsonObject
                    is dramerex.m21 -> {
                        dramerex.f34.a(response, false)
                        null
                    }
                }
            }
        }
    }

    /**
     * create copies captured and payload into a new instance bound to completion and keeps caseId,
     * so invokeSuspend runs the same job. Any caseId outside 18 to 20 becomes 21, which
     * invokeSuspend handles in its else branch.
     */
    override fun create(completion: ga0): ga0 = when (caseId) {
        18 -> TaskCoroutine(captured, payload, completion, 18)
        19 -> TaskCoroutine(captured, payload, completion, 19)
        20 -> TaskCoroutine(captured, payload, completion, 20)
        else -> TaskCoroutine(captured, payload, completion, 21)
    }

    // Also left out: case 3, another version's flow-emit internals (f14, cd1, yn1, r01 are obfuscated kotlinx.coroutines copies); nothing in this version constructs it.
    fun invokeSuspend3() {
        when (caseId) {
            3 -> {
                // payload is the f14 holder whose a field carries the pending value, and captured
                // is the cd1 collector that receives it.
                val ref = payload as f14
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val collector = captured as cd1
                        // The pending value is compared with the marker r01.b by identity, so only
                        // that exact object is turned into null.
                        val nullSymbol: yn1 = r01.b
                        val pending = ref.a
                        // The null marker stored in ref.a is turned back into a real null before
                        // it is emitted.
                        val emitted = if (pending === nullSymbol) null else pending
                        // Label 1 is set before emit, so a suspended emit resumes in branch 1,
                        // after which the holder is cleared.
                        label = 1
                        if (collector.emit(emitted, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // ref.a is cleared only after the emit completes, including after a resume. If the
                // emit throws, the value is kept.
                ref.a = null
                // Returns Unit both when emit completed directly and after a resume.
                return Unit
            }
        }
    }

    /**
     * Builds the case 3 instance from the same captured and payload with a new completion. 3 is
     * the only caseId this when handles.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (caseId) {
        3 -> TaskCoroutine(captured, payload, completion, 3)
    }
}

// Also left out: cases 0, 2, 4-8, 10-13 and 15-17, which nothing in this version constructs
// (only cases 1, 9 and 14 are built), cut verbatim with their lines of create(): they run view models
// that no file holds (TimelineViewModel, UserEditorViewModel, ConversationViewModel, PostEditorViewModel,
// ProfileViewModel, HomeScreenViewModel, TwitterUserViewModel, PostFeedViewModel, MessageComposer …)
// and another version's obfuscated runtime types (nf2, j63, cq1, jp4).
            0 -> {
                // Case 0 loads through a PageLoader and turns any failure into a LoadFailure that
                // carries the loader's count. loadResult and error are locals that each branch
                // fills before the shared error handling.
                val loader = payload as PageLoader
                var loadResult: LoadResult? = null
                var error: Throwable? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        try {
                            label = 1
                            // load is called with true. Label 1 is set first, so a suspended load
                            // resumes in branch 1.
                            value = loader.load(true, this)
                            if (value === suspended) return suspended
                            // A load that completes without suspending is cast here. A
                            // ClassCastException from this cast is also caught below and becomes
                            // error.
                            loadResult = value as LoadResult?
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    // Anything thrown by the throwOnFailure call or the cast on resume is stored
                    // in error instead of propagating.
                    1 -> try {
                        ResultUtils.throwOnFailure(value)
                        loadResult = value as LoadResult?
                    } catch (e: Throwable) {
                        error = e
                    }
                    // Branch 2 resumes after count suspended. The error saved in captured is
                    // restored first, and a failure from count itself is not caught, since this
                    // branch sits outside any try.
                    2 -> {
                        error = captured as Throwable
                        ResultUtils.throwOnFailure(value)
                    }
                    else -> {
                        // Any label not handled by a branch is reported through this failure path,
                        // and the body returns null.
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both a thrown load and a thrown resume end up here. Label 2 means the count
                // already came back after a suspension, so it is not requested a second time.
                if (error != null) {
                    // On failure the error is wrapped together with the loader's count.
                    if (label != 2) {
                        // counter() is read only on the error path, so a successful load never
                        // requests the count.
                        val counter = loader.counter()
                        // Keeps the error in captured across the suspension so branch 2 can
                        // rebuild the failure when the count arrives.
                        captured = error
                        label = 2
                        value = counter.count(this)
                        if (value === suspended) return suspended
                    }
                    // Example: load throws e and count returns 5, so loadResult becomes
                    // LoadFailure(e, 5) and the outcome is LoadOutcome(LoadFailure(e, 5), true).
                    // With no error, loadResult stays the loaded value, which may be null.
                    loadResult = LoadFailure(error, (value as Number).toInt())
                }
                // The outcome is always returned with true, whether it holds a result, a failure
                // or null.
                return LoadOutcome(loadResult, true)
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        // Case 2 saves the payload TwitterUser through the userDao of the captured
                        // UserEditorViewModel. The result of update is ignored, and Unit is
                        // returned.
                        val userDao = (captured as UserEditorViewModel).userDao
                        label = 1
                        if (userDao.update(payload as TwitterUser, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                // captured holds the post list and payload the TimelineViewModel. The defaults are
                // applied in place to each element.
                val posts = captured as List<*>
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        // Each element is cast to TwitterPost, so a list with any other element
                        // type throws ClassCastException before the database call.
                        for (post in posts) {
                            post as TwitterPost
                            // Only posts with no font or weight set get the stored defaults.
                            // Values already present are left alone.
                            if (post.tweetFont == null) {
                                post.tweetFont = try {
                                    TweetFont.valueOf(
                                        AbstractValueEncoder.preferences?.getString("TWEET_FONT", "CHIRP") ?: "CHIRP"
                                    )
                                } catch (e: IOException) {
                                    TweetFont.CHIRP
                                }
                            }
                            if (post.tweetFontWeight == null) {
                                // When preferences is null or the key is absent, the fallback
                                // REGULAR is used. Enum.valueOf throws IllegalArgumentException
                                // for a stored weight name with no matching constant.
                                post.tweetFontWeight = TweetFontWeight.valueOf(
                                    AbstractValueEncoder.preferences?.getString("TWEET_FONT_WEIGHT", "REGULAR") ?: "REGULAR"
                                )
                            }
                        }
                        // The posts are changed in memory before the database call, so the
                        // defaults are applied even if that call fails.
                        val repository = (payload as TimelineViewModel).postRepository
                        // Label 1 is set before cq1.w, so a suspension there resumes in branch 1,
                        // which only finishes with Unit. PostListQuery receives 24, the dao and
                        // the changed list.
                        label = 1
                        val dao = repository.dao
                        val database = dao.database
                        if (
                            cq1.w(
                                this,
                                PostListQuery(24, dao, posts),
                                database,
                                false,
                                true
                            ) === suspended
                        ) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        // Case 5 inserts the payload TimelineEntry through the entryDao of the
                        // captured TimelineViewModel and returns Unit whether or not the insert
                        // suspended.
                        val entryDao = (captured as TimelineViewModel).entryDao
                        label = 1
                        if (entryDao.insert(payload as TimelineEntry, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(value)
                    }
                    else -> {
                        CoroutineErrors.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                // Case 6 loads the ChatViewModel's settings and creates and saves defaults when
                // none exist. Here payload is the view model, and captured only carries the new
                // defaults.
                val viewModel = payload as ChatViewModel
                val settingsDao = viewModel.settingsDao
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        label = 1
                        // Setting label 1 before load means a suspended load resumes in branch 1,
                        // after which value holds the stored ChatSettings or null.
                        value = settingsDao.load(this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(value)
                    }
                    2 -> {
                        val created = captured as ChatSettings
                        ResultUtils.throwOnFailure(value)
                        // The view model receives the defaults only after save completes, as on
                        // the non-suspended path at the end.
                        viewModel.settings = created
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null result means no settings are stored yet. Defaults built from 0 are saved
                // first, then assigned, and branch 2 takes them from captured after the save
                // resumes.
                var settings = value as ChatSettings?
                if (settings == null) {
                    settings = ChatSettings(0)
                    captured = settings
                    label = 2
                    // Label 2 is set before save, so a resume takes the stored defaults from
                    // captured.
                    if (settingsDao.save(settings, this) === suspended) return suspended
                }
                // Reached with stored settings, or with new defaults whose save did not suspend.
                viewModel.settings = settings
                return Unit
            }
            7 -> {
                // Case 7 builds and inserts an audio message. captured is the ChatViewModel, and
                // payload is the AudioMessageData that describes the message.
                val viewModel = captured as ChatViewModel
                val repository = viewModel.repository
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        label = 1
                        // nextId supplies the message id. Label 1 makes a suspended call resume in
                        // branch 1 with that id in value.
                        value = repository.nextId(this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(value)
                    }
                    2 -> {
                        // Reached after insert resumed. Nothing else runs, because the message was
                        // fully built before label became 2.
                        ResultUtils.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The id comes from the repository and is used for both constructor arguments. For
                // example, nextId 42 gives Message2(42, 42).
                val id = (value as Number).toInt()
                val data = payload as AudioMessageData
                val message = Message2(id, id)
                // The new audio message is always starred, and the view model's receiver is its
                // recipient.
                message.starred = true
                message.senderId = data.sender.id
                message.recipientId = viewModel.receiver().id
                // Duration, file size and the listened flag are copied from the payload. The
                // timestamp is the current time from DateUtils.now().
                message.setDuration(data.duration)
                message.fileSize = data.fileSize
                message.timestamp = DateUtils.now()
                // An unknown stored name falls back to SEEN instead of throwing, unlike the font
                // lookups in case 4.
                val statusName = AbstractValueEncoder.preferences?.getString("default_message_status", "SEEN") ?: "SEEN"
                // Example: a stored name equal to a constant's name is kept. A misspelling, a
                // different case such as seen, or missing preferences gives SEEN, since the match
                // compares names exactly.
                message.setStatus(
                    (MessageStatus.entries.firstOrNull { it.name == statusName } ?: MessageStatus.SEEN)
                        .name
                )
                message.listened = data.listened
                // Set before insert, so the resume path returns Unit without rebuilding the
                // message.
                label = 2
                // The result of insert is not returned, so the case finishes with Unit or the
                // suspended marker.
                return if (repository.insert(
                        message,
                        this
                    ) === suspended
                ) {
                    suspended
                } else {
                    Unit
                }
            }
            8 -> {
                // Case 8 deletes the payload ConversationMessage, then decrements the
                // conversation's messageCount and saves the conversation with true.
                val viewModel = captured as ConversationViewModel
                val repository = viewModel.repository
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val message = payload as ConversationMessage
                        label = 1
                        if (repository.deleteMessage(message, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(value)
                    }
                    // Branch 2 is the resume point after the conversation update. The decrement
                    // has already happened and is not repeated.
                    2 -> {
                        ResultUtils.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The count drops only after the delete returns. If the delete throws, the
                // conversation stays as it was.
                viewModel.conversation().messageCount--
                val conversation = viewModel.conversation()
                // Setting label 2 before update means a resume skips the decrement, so the count
                // drops once per run. Example: a count of 10 becomes 9 and is stored once.
                label = 2
                return if (repository.update(conversation, true, this) === suspended) suspended else Unit
            }
            10 -> {
                // Case 10 sets the post's sortIndex from the payload and saves the post through
                // postRepository, returning Unit.
                val viewModel = captured as PostEditorViewModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        // A null payload clears the sort index before the post is saved.
                        viewModel.post().sortIndex = payload as Int?
                        val repository = viewModel.postRepository
                        val post = viewModel.post()
                        label = 1
                        if (repository.update(post, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            11 -> {
                // Case 11 fills the profile's user data and userCount. It looks up the user by the
                // profile's userId, hands the result to userData.h, then stores the dao's count.
                var viewModel = payload as ProfileViewModel
                val userDao = viewModel.userDao
                when (label) {
                    // Labels 0 and 1 share the code after the lookup. Label 0 performs the lookup,
                    // label 1 arrives with its result, and both continue to h and the count
                    // request.
                    0, 1 -> {
                        val userData: nf2
                        var user: TwitterUser? = null
                        if (label == 0) {
                            ResultUtils.throwOnFailure(value)
                            userData = viewModel.user
                            val userId = viewModel.profile().userId
                            // With a null userId, the lookup is skipped and h receives null.
                            if (userId != null) {
                                // captured first holds the user data across the id lookup, then
                                // the view model across the count lookup. Each resume branch casts
                                // it back to the matching type.
                                captured = userData
                                label = 1
                                value = userDao.getById(userId.toInt(), this)
                                if (value === suspended) return suspended
                                user = value as TwitterUser?
                            }
                        } else {
                            userData = captured as j63
                            ResultUtils.throwOnFailure(value)
                            user = value as TwitterUser?
                        }
                        userData.h(user)
                        // The view model replaces the user data in captured because branch 2 needs
                        // it to store the count after a suspension.
                        captured = viewModel
                        label = 2
                        value = userDao.count(this)
                        if (value === suspended) return suspended
                    }
                    2 -> {
                        viewModel = captured as ProfileViewModel
                        ResultUtils.throwOnFailure(value)
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: a count of 7 sets userCount to 7. A Long count beyond the Int range is
                // narrowed by toInt.
                viewModel.userCount = (value as Number).toInt()
                return Unit
            }
            12 -> {
                // Case 12 replaces the home screen's background. captured is the
                // HomeScreenViewModel, and payload is the new path, which may be null.
                val viewModel = captured as HomeScreenViewModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val screen = viewModel.homeScreen()
                        val newPath = payload as String?
                        var oldPath = screen.backgroundPath
                        if (oldPath != null) {
                            // A folder path points to the screen's background file inside it.
                            if (!jp4.a0(oldPath, ".png", false) && !jp4.a0(oldPath, ".jpg", false) && !jp4.a0(oldPath, ".jpeg", false)) {
                                // Example: an oldPath of /files/bg for screen id 3 matches none of
                                // the three jp4.a0 checks and becomes
                                // /files/bg/home_screen_bg_3.png, which is then compared with the
                                // new path.
                                oldPath = "$oldPath/home_screen_bg_${screen.id}.png"
                            }
                        }
                        // The old file is deleted only when it differs from the new path, so
                        // saving the same path keeps the file.
                        if (oldPath != null && oldPath != newPath) {
                            // deleteFile receives the resolved old path and null. Deletion runs
                            // before the new path is stored and saved, so it happens even if the
                            // later update fails.
                            TextUtils2.deleteFile(oldPath, null)
                        }
                        // A null payload clears backgroundPath. With a null newPath, any non-null
                        // old path differs from it and is deleted.
                        screen.backgroundPath = newPath
                        val repository = viewModel.repository
                        val updated = viewModel.homeScreen()
                        label = 1
                        if (repository.update(updated, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                // Case 13 refreshes the payload TwitterUser through the repository of the captured
                // TwitterUserViewModel.
                val user = payload as TwitterUser
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        label = 1
                        val repository = (captured as TwitterUserViewModel).repository
                        if (repository.refreshUser(user, this)
                            === suspended
                        ) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(value)
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Returns the flag read from the same user object after the refresh finishes, not
                // a Unit.
                return user.hasStories
            }
            15 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        // Case 15 updates the payload CommentThread with true through the
                        // repository of the captured CommentThreadViewModel and returns Unit.
                        val repository = (captured as CommentThreadViewModel).repository
                        val thread = payload as CommentThread
                        label = 1
                        if (repository.updateThread(thread, true, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        // Case 16 hands the payload Message2 and the captured composer to
                        // MessageComposer.send. The result of send is discarded.
                        val composer = captured as MessageComposer
                        val message = payload as Message2
                        label = 1
                        if (MessageComposer.send(composer, message, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            17 -> {
                // Case 17 loads posts into the view model's posts holder. payload is the
                // PostFeedViewModel.
                val postsData: nf2
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val viewModel = payload as PostFeedViewModel
                        postsData = viewModel.posts
                        val repository = viewModel.postRepository
                        val authorId = viewModel.authorId
                        captured = postsData
                        label = 1
                        val dao = repository.dao
                        // A null authorId loads every post. Otherwise only that author's posts are
                        // loaded. The loaded list is then handed to the posts holder saved in
                        // captured.
                        val loaded = if (authorId != null) {
                            val id: Int = authorId
                            // Example: authorId 5 runs PostsByAuthorQuery(5, dao, 0), while null
                            // runs AllPostsQuery(dao, 1). Both go through cq1.w with true and
                            // false.
                            cq1.w(this, PostsByAuthorQuery(id, dao, 0), dao.database, true, false)
                        } else {
                            cq1.w(this, AllPostsQuery(dao, 1), dao.database, true, false)
                        }
                        if (loaded === suspended) return suspended
                        // Without a suspension, the loaded value is stored in value, so the shared
                        // h call below reads it the same way as after a resume.
                        value = loaded
                    }
                    // When resumed, the holder comes back from captured because the local from
                    // branch 0 no longer exists.
                    1 -> {
                        postsData = captured as j63
                        ResultUtils.throwOnFailure(value)
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The holder receives the loaded value as it was returned, without a cast.
                postsData.h(value)
                return Unit
            }
        /**
         * Cases 0, 6, 11 and 17 pass only payload. Their bodies write captured before reading it,
         * using it to carry state across a suspension.
         */
        0 -> TaskCoroutine(payload, completion, 0)
        /**
         * The remaining cases copy both captured and payload into the new instance, because their
         * bodies read captured from the start.
         */
        2 -> TaskCoroutine(captured, payload, completion, 2)
        4 -> TaskCoroutine(captured, payload, completion, 4)
        5 -> TaskCoroutine(captured, payload, completion, 5)
        6 -> TaskCoroutine(payload, completion, 6)
        7 -> TaskCoroutine(captured, payload, completion, 7)
        8 -> TaskCoroutine(captured, payload, completion, 8)
        10 -> TaskCoroutine(captured, payload, completion, 10)
        11 -> TaskCoroutine(payload, completion, 11)
        12 -> TaskCoroutine(captured, payload, completion, 12)
        13 -> TaskCoroutine(captured, payload, completion, 13)
        15 -> TaskCoroutine(captured, payload, completion, 15)
        16 -> TaskCoroutine(captured, payload, completion, 16)
        17 -> TaskCoroutine(payload, completion, 17)
