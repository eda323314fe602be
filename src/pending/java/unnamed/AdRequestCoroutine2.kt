/*
 * Packs several unrelated suspending tasks into one callable object: the constructor used fixes
 * caseId, and invoke dispatches on it, reading the seven saved slots as different typed arguments
 * per case. The cases run preference migrations, attach senders to chat messages, finish an image
 * network fetch through a disk cache, resolve a font style, repeat a block while a lifecycle holds
 * a given state, collect RTB signals from a mediation adapter, ping a URI, proxy an HTTP request
 * from a JS engine and serially relaunch a job. Each case casts its slots without checks, so a
 * slot layout changed on one side must be changed on the other, or invoke throws
 * ClassCastException.
 */
package unnamed

import dramerex.AdController
import dramerex.AdResponse
import dramerex.AdSession
import dramerex.HttpBody
import dramerex.HttpErrorResult
import dramerex.HttpFailure
import dramerex.HttpRequestBuilder
import dramerex.HttpResponse
import dramerex.HttpSuccess
import dramerex.MobileAdsHolder
import dramerex.NetworkBridge
import dramerex.RtbAdapterWrapper
import dramerex.SdkLog
import dramerex.SerialJobRunner
import dramerex.SerialLaunchBlock
import dramerex.SignalCallback
import dramerex.SignalCollector
import dramerex.SignalRequestInfo
import dramerex.SignalResult
import dramerex.UriHeaderProvider
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.rtb.RtbAdapter
import com.google.android.gms.ads.mediation.rtb.RtbSignalData
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixlefen.fakemessages.models.MessageApp
import java.net.URL
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The slots mean different things per caseId; for example savedW is the migration list in case 0
 * but the server parameters Bundle in case 5.
 */
class AdRequestCoroutine2(
    private var savedU: Any?,
    private var savedX: Any?,
    private var savedY: Any?,
    private var savedZ: Any?,
    private var savedW: Any?,
    private val savedA: Any?,
    private val caseId: Int
) : suspend (Any?) -> Any? {

    /**
     * Stores collector in U, adapterName in X, format in Y, bundle in Z, bundle1 in W and size in
     * A, so case 5 treats bundle as network extras and bundle1 as server parameters.
     */
    constructor(
        bundle: Bundle,
        bundle1: Bundle,
        size: AdSize?,
        collector: SignalCollector,
        adapterName: String,
        format: String
    ) : this(collector, adapterName, format, bundle, bundle1, size, 5)

    /**
     * Only savedA is filled, and case 3 reads nothing else.
     */
    constructor(viewModel: FontStyleViewModel) : this(null, null, null, null, null, viewModel, 3)

    /**
     * The two holders are mutable, so after case 2 runs, the caller sees the new snapshot and
     * cache response written into them.
     */
    constructor(
        snapshot: Ref.ObjectRef<Any?>,
        fetcher: ImageNetworkFetcher,
        cacheResponse: Ref.ObjectRef<Any?>,
        request: NetworkRequest
    ) : this(null, snapshot, null, fetcher, cacheResponse, request, 2)

    /**
     * Fills only W and A, which fits the cases that read just those two slots, such as 0
     * (migrations, cleanup list) and 8 (runner, block).
     */
    constructor(first: Any?, second: Any?, caseId: Int) : this(null, null, null, null, first, second, caseId)

    /**
     * Repository goes to Z, messages to W and callback to A, as case 1 expects.
     */
    constructor(
        messages: List<*>,
        repository: ChatRepository,
        callback: MessagesCallback
    ) : this(null, null, null, repository, messages, callback, 1)

    /**
     * Message goes to Z, bridge to W and engine to A, as case 7 expects.
     */
    constructor(
        message: JsonObject,
        bridge: NetworkBridge,
        engine: JsEngine
    ) : this(null, null, null, message, bridge, engine, 7)

    /**
     * Lifecycle goes to Y, state to Z, scope to W and block to A, as case 4 expects.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) : this(null, null, lifecycle, state, scope, block, 4)

    /**
     * Only cases 0, 2 and 8 use input. Any caseId outside 0 to 8 falls to the last branch.
     */
    override suspend fun invoke(input: Any?): Any? = when (caseId) {
        0 -> {
            // Applies every migration that reports it is needed and records its cleanup
            var value = input
            // The list belongs to the caller and is filled in place, so the caller reads the
            // recorded cleanups after the call.
            val cleanups = savedA as ArrayList<Any?>
            for (item in savedW as List<*>) {
                val migration = item as PrefsMigration
                // The value is threaded through, so each migration sees the output of earlier ones
                // and list order matters. With an empty list or no migration needed, input comes
                // back unchanged.
                if (migration.shouldMigrate(value)) {
                    cleanups.add(MigrationCleanup(migration, 0))
                    // The view wraps the migration's own preferences, limited to its keys.
                    value = migration.migrate(
                        PrefsView(migration.sharedPreferences.value as SharedPreferences, migration.keys),
                        value
                    )
                }
            }
            value
        }
        1 -> {
            val repository = savedZ as ChatRepository
            val messages = savedW as List<*>
            for (item in messages) {
                val message = item as ChatMessage
                // Each message is changed in place on the caller's dispatcher, before anything is
                // posted.
                message.sender = repository.userDao().findUser(message.senderId)
            }
            // Switches to Main only after every sender is filled, so the callback never sees a
            // message without its lookup done.
            withContext(Dispatchers.Main, PostMessagesBlock(repository, messages, savedA as MessagesCallback, 2))
            Unit
        }
        2 -> {
            val response = input as NetworkResponse
            val cacheResponse = savedW as Ref.ObjectRef<Any?>
            val snapshot = savedX as Ref.ObjectRef<Any?>
            val fetcher = savedZ as ImageNetworkFetcher
            // The previous snapshot and cached response go in with the new response, and the
            // result replaces the snapshot and may be null.
            snapshot.element = fetcher.writeToDiskCache(
                snapshot.element as DiskSnapshot?,
                cacheResponse.element as NetworkResponse?,
                response
            )
            // This runs after the cache write, so the write has happened even if this call throws.
            fetcher.checkResponse(response)
            // With a snapshot, the result is served from disk, and the cached response is
            // refreshed from it so its headers drive the mime type.
            if (snapshot.element != null) {
                cacheResponse.element = fetcher.toCacheResponse(snapshot.element as DiskSnapshot)
                val source = fetcher.toImageSource(snapshot.element as DiskSnapshot)
                val mimeType = ImageNetworkFetcher.mimeTypeOf(
                    fetcher.url,
                    (cacheResponse.element as NetworkResponse?)?.headers?.contentType()
                )
                FetchResult(source, mimeType, ImageDataSource.NETWORK)
            } else {
                // With no snapshot, the whole body is read into memory; a missing body throws
                // IllegalStateException with the shown message.
                val body = checkNotNull(response.body) { "body == null" }
                val buffer = readBuffer(body)
                // An empty body yields null instead of a zero-length source.
                if (buffer.size > 0L) {
                    val source = BufferImageSource(buffer, fetcher.fileSystem(), null)
                    val mimeType = ImageNetworkFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                    FetchResult(source, mimeType, ImageDataSource.NETWORK)
                } else {
                    null
                }
            }
        }
        3 -> {
            val viewModel = savedA as FontStyleViewModel
            val fontState = viewModel.fontState
            val fontRepository = viewModel.fontRepository
            // A null mode is handled the same as DEFAULT.
            when (viewModel.settings().fontMode) {
                null, FontMode.DEFAULT -> fontState.set(DefaultFontStyle(viewModel.settings().textStyle))
                FontMode.CUSTOM -> {
                    // The stored id is turned into an Int for the lookup; a missing id or unknown
                    // font falls back to the default style.
                    val font = viewModel.settings().fontId?.let { fontRepository.getFont(it.toInt()) }
                    if (font != null) {
                        fontState.set(CustomFontStyle(font))
                    } else {
                        fontState.set(DefaultFontStyle(viewModel.settings().textStyle))
                    }
                }
                FontMode.SYSTEM -> {
                    // Falls back to SFUI when no family is set; only MessageApp.MESSAGES gets the
                    // system style, every other app gets the default.
                    val family = viewModel.settings().systemFont ?: SystemFontFamily.SFUI
                    if (viewModel.messageApp == MessageApp.MESSAGES) {
                        fontState.set(SystemFontStyle(family, viewModel.settings().textStyle))
                    } else {
                        fontState.set(DefaultFontStyle(viewModel.settings().textStyle))
                    }
                }
                FontMode.MIXED -> {
                    val regular = viewModel.settings().regularFontId?.let { fontRepository.getFont(it.toInt()) }
                    val bold = viewModel.settings().boldFontId?.let { fontRepository.getFont(it.toInt()) }
                    // Regular and bold are both required; without either, the default style is
                    // used.
                    if (regular == null || bold == null) {
                        fontState.set(DefaultFontStyle(viewModel.settings().textStyle))
                    } else {
                        // Light, medium, semibold and heavy are optional and may reach
                        // MixedFontStyle as null.
                        val light = viewModel.settings().lightFontId?.let { fontRepository.getFont(it.toInt()) }
                        val medium = viewModel.settings().mediumFontId?.let { fontRepository.getFont(it.toInt()) }
                        val semibold = viewModel.settings().semiboldFontId?.let { fontRepository.getFont(it.toInt()) }
                        val heavy = viewModel.settings().heavyFontId?.let { fontRepository.getFont(it.toInt()) }
                        fontState.set(MixedFontStyle(light, regular, medium, semibold, bold, heavy))
                    }
                }
            }
            Unit
        }
        4 -> {
            val lifecycle = savedY as Lifecycle
            // Returns at once for a destroyed lifecycle, so no observer is ever added.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return Unit
            }
            // Shared holders let the observer record what it launches and let the finally block
            // clean up whatever was set.
            val launchedJob = Ref.ObjectRef<Job?>()
            val observer = Ref.ObjectRef<LifecycleObserver?>()
            try {
                val state = savedZ as Lifecycle.State
                val scope = savedW as CoroutineScope
                val block = savedA as suspend CoroutineScope.() -> Unit
                // The coroutine is resumed only through cont handed to the observer; cancelling
                // the caller lands in finally.
                suspendCancellableCoroutine<Unit> { cont ->
                    val startEvent = Lifecycle.Event.upTo(state)
                    val cancelEvent = Lifecycle.Event.downFrom(state)
                    // One mutex is shared by every event this observer handles.
                    val mutex = Mutex()
                    val eventObserver =
                        LifecycleRepeatObserver(startEvent, launchedJob, scope, cancelEvent, cont, mutex, block)
                    observer.element = eventObserver
                    lifecycle.addObserver(eventObserver)
                }
            } finally {
                // Runs on normal return, cancellation or exception: any running job is cancelled
                // and the observer removed.
                launchedJob.element?.cancel()
                observer.element?.let { lifecycle.removeObserver(it) }
            }
            Unit
        }
        5 -> {
            val collector = savedU as SignalCollector
            val adapterName = savedX as String
            val format = savedY as String
            val networkExtras = savedZ as Bundle
            val serverParameters = savedW as Bundle
            val size = savedA as AdSize?
            val adapter = createAdapter(collector.adapterRegistry, adapterName)
            suspendCancellableCoroutine<Any?> { cont ->
                val startTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                // Any adapter that is missing or not an RtbAdapterWrapper takes the failure
                // branch.
                if (adapter != null && adapter is RtbAdapterWrapper) {
                    // The adapter version is written into the shared state before signals are
                    // requested.
                    MobileAdsHolder.get().state.adapterInfo.adapterVersion = adapter.adapter.versionInfo.toString()
                    // The callback gets the start time, the collector's clock and cont, and
                    // resumes cont when the adapter answers.
                    val callback = SignalCallback(adapterName, adapter, startTime, collector.clock, cont)
                    // Prefers the current context from the activity provider and otherwise uses
                    // the collector's own context.
                    val context = collector.activityProvider.currentContext() ?: collector.context
                    val rtbAdapter: RtbAdapter = adapter.rtbAdapter
                    // Both "app_open" and "app_open_ad" give APP_OPEN_AD; any other string, such
                    // as "video", gives UNKNOWN.
                    val adFormat = when (format) {
                        "banner" -> AdFormat.BANNER
                        "native" -> AdFormat.NATIVE
                        "rewarded" -> AdFormat.REWARDED
                        "interstitial" -> AdFormat.INTERSTITIAL
                        "app_open" -> AdFormat.APP_OPEN_AD
                        "app_open_ad" -> AdFormat.APP_OPEN_AD
                        "rewarded_interstitial" -> AdFormat.REWARDED_INTERSTITIAL
                        else -> AdFormat.UNKNOWN
                    }
                    val configuration = MediationConfiguration(adFormat, serverParameters)
                    // Copies the fields of the given size into the mediation AdSize; with no size,
                    // null is passed.
                    val gmsSize = if (size != null) {
                        com.google.android.gms.ads.AdSize(
                            size.width,
                            size.height,
                            size.formatString,
                            size.isAnchoredAdaptiveBanner,
                            size.isInlineAdaptiveBanner,
                            size.height
                        )
                    } else {
                        null
                    }
                    rtbAdapter.collectSignals(
                        RtbSignalData(context, listOf(configuration), networkExtras, gmsSize),
                        callback
                    )
                } else {
                    // Resumes at once with a failed SignalResult holding the adapter name and
                    // message, so the caller never waits on an unusable adapter.
                    cont.resume(SignalResult(adapterName, null, null, "Adapter failed to instantiate.", 1))
                }
            }
        }
        6 -> {
            val pinger = savedU as UriPinger
            val uri = savedX as Uri
            val settings = (savedY as AdController).pingConfig.settings
            // The ping is sent with zero delay.
            val delay = 0.toDuration(DurationUnit.MILLISECONDS)
            val responseId = (savedZ as AdResponse).responseId
            // Headers are looked up for the same URI; the provider must be a UriHeaderProvider or
            // the cast throws.
            val headers = (pinger.headerProvider as UriHeaderProvider).headersFor(savedX as Uri)
            pinger.ping(
                uri,
                settings,
                1,
                delay,
                responseId,
                headers,
                savedW as AdSession,
                savedY as AdController,
                savedA as Boolean?
            )
            Unit
        }
        7 -> {
            // Performs the HTTP request described by a JS message and hands the response back to JS
            val engine = savedA as JsEngine
            val bridge = savedW as NetworkBridge
            val message = savedZ as JsonObject
            // Declared outside try so the catch can report whatever id was read before a failure.
            var requestId = ""
            try {
                requestId = message.get("id").asString
                val method = message.get("method").asString
                val url = message.get("url").asString
                // A missing or JSON-null headersJson becomes "{}", and a missing or null body
                // becomes an empty string.
                val headersJson = message.get("headersJson")?.takeIf { !it.isJsonNull }?.asString ?: "{}"
                val body = message.get("body")?.takeIf { !it.isJsonNull }?.asString ?: ""
                // Every header value must be a JSON primitive; an object or array value throws
                // here and goes to the outer catch.
                val headers = (bridge.gson as Gson).fromJson(headersJson, JsonObject::class.java)
                    .entrySet()
                    .associate { it.key to it.value.asString }
                // A non-empty body is sent as UTF-8; POST, PUT or PATCH with no body sends an
                // empty array; for example a GET with no body sends null.
                val bodyBytes = if (body.length > 0) {
                    body.toByteArray(Charsets.UTF_8)
                } else if (setOf("POST", "PUT", "PATCH").contains(method.uppercase(Locale.ROOT))) {
                    ByteArray(0)
                } else {
                    null
                }
                val builder = HttpRequestBuilder()
                builder.url = URL(url)
                builder.method(method.uppercase(Locale.ROOT), bodyBytes)
                // The builder's existing headers are dropped so only the headers from JS are sent.
                builder.headers.clear()
                builder.headers.putAll(headers)
                val request = builder.build()
                val result = (bridge.httpClient as SdkHttpClient).execute(request)
                // All three outcomes yield the same JSON shape, keyed by requestId, so the script
                // can match the reply to its request.
                val response = when (result) {
                    is HttpSuccess -> {
                        val httpResponse = result.response as HttpResponse
                        val json = JsonObject()
                        json.addProperty("requestId", requestId)
                        json.addProperty("statusCode", httpResponse.statusCode)
                        json.addProperty(
                            "statusText",
                            httpResponse.statusText ?: if (httpResponse.statusCode == 200) "OK" else ""
                        )
                        val responseBody = httpResponse.body
                        val bodyText = if (responseBody != null) {
                            HttpBody.readText(responseBody)
                        } else {
                            // With no direct body, the body source is read; with neither, the body
                            // is an empty string.
                            httpResponse.bodySource?.read()?.let { HttpBody.readText(it) } ?: ""
                        }
                        json.addProperty("body", bodyText)
                        val headersObject = JsonObject()
                        // Header keys and values are cast to String when copied into the reply.
                        for (entry in httpResponse.headers.entries) {
                            headersObject.addProperty(entry.key as String, entry.value as String)
                        }
                        json.add("headers", headersObject)
                        json
                    }
                    is HttpErrorResult -> {
                        val json = JsonObject()
                        json.addProperty("requestId", requestId)
                        json.addProperty("statusCode", result.statusCode)
                        json.addProperty("statusText", result.statusText ?: "")
                        json.addProperty("body", "")
                        json.add("headers", JsonObject())
                        json
                    }
                    is HttpFailure -> NetworkBridge.errorResponse(bridge, requestId)
                    else -> throw NoWhenBranchMatchedException()
                }
                try {
                    // The JsonObject's JSON text is placed directly into the script call.
                    engine.evaluateScript("globalThis.__handleNetworkResponse($response);")
                } catch (e: Throwable) {
                    // A delivery failure is only logged, so the outer catch never sends a second,
                    // error reply for a request already answered.
                    SdkLog.warn("Failed to deliver network response: " + e.message, null)
                }
            } catch (e: Throwable) {
                // Any failure before delivery, such as bad JSON, a malformed URL or a throw from
                // execute, is logged and answered with an error response.
                SdkLog.error("Error processing network request from JS", e)
                val errorResponse = NetworkBridge.errorResponse(bridge, requestId)
                try {
                    // If even the error cannot be delivered, it is logged and the call still
                    // completes.
                    engine.evaluateScript("globalThis.__handleNetworkResponse($errorResponse);")
                } catch (e1: Throwable) {
                    SdkLog.warn("Failed to deliver network error to JS: " + e1.message, null)
                }
            }
            Unit
        }
        // Case 8 takes the scope passed to invoke as its launch scope.
        8 -> invokeSuspendMessage(input as CoroutineScope)
        else -> {
            // Every caseId outside 0 to 8 delegates signal collection for one adapter entry to the
            // collector.
            val collector = savedU as SignalCollector
            collector.collectForAdapter(
                savedX as Map.Entry<*, *>,
                savedY as BaseRequest,
                savedZ as Map<*, *>,
                savedW as SignalRequestInfo,
                savedA as AdSize?
            )
        }
    }

    // Cancels the previously launched job and launches a new one while holding the runner's mutex
    private suspend fun invokeSuspendMessage(scope: CoroutineScope): Any? {
        val runner = savedW as SerialJobRunner
        val block = savedA as suspend CoroutineScope.() -> Unit
        // Holding the mutex makes cancel-then-launch atomic, so two concurrent calls cannot both
        // replace the same old job and leave two running.
        val job = runner.mutex.withLock {
            // Waits for the previous job to finish cancelling before its replacement starts.
            runner.job?.cancelAndJoin()
            // The new job is stored before the lock is released, so the next caller cancels this
            // one.
            scope.launch(block = SerialLaunchBlock(runner, block, 12)).also { runner.job = it }
        }
        // Joining outside the lock lets a later call take the mutex and cancel this job; the call
        // returns when the job completes or is cancelled.
        job.join()
        return Unit
    }

}
