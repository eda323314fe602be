package unnamed

import dramerex.a21
import dramerex.a31
import dramerex.f21
import dramerex.jd3
import dramerex.n41
import dramerex.p24
import dramerex.r62
import dramerex.s24
import dramerex.v62
import dramerex.w31
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Path
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.base.Preconditions
import com.google.common.io.ByteStreams
import com.ixlefen.fakemessages.R
import com.vanniktech.emoji.EmojiEditText
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.LockSupport
import kotlin.math.min
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Shared static helpers. Subclasses only have to supply refresh().
 */
abstract class CollectionUtils {
    abstract fun refresh()

    companion object {
        @JvmField
        var audioManager: AudioManager? = null

        @JvmField
        val EMPTY_ENTRIES: Array<ElementEntry> = arrayOf()

        @JvmField
        val lock = Any()

        @JvmField
        val MIGRATION_1_2 = VersionMigration(1, 2, 0)

        @JvmField
        val MIGRATION_3_4 = VersionMigration(3, 4, 1)

        @JvmField
        val MIGRATION_4_5 = VersionMigration(4, 5, 2)

        @JvmField
        val MIGRATION_6_7 = VersionMigration(6, 7, 3)

        @JvmField
        val MIGRATION_7_8 = VersionMigration(7, 8, 4)

        @JvmField
        val MIGRATION_8_9 = VersionMigration(8, 9, 5)

        @JvmField
        val MIGRATION_11_12 = VersionMigration(11, 12, 6)

        @JvmField
        val SHARED_CALLBACK = SharedCallback(2)

        @JvmStatic
        fun keyMatchOrNull(element: ContextElement, key: ContextKey): ContextElement? {
            return if (element.key == key) element else null
        }
        @JvmStatic
        fun minusKey(element: ContextElement, key: ContextKey): ExecutionContext {
            return if (element.key == key) EmptyContext.instance else element
        }
        @JvmStatic
        fun combineContext(element: ContextElement, context: ExecutionContext): ExecutionContext {
            // Adding to the empty context returns element itself. Otherwise the element is folded
            // into context.
            return if (context === EmptyContext.instance) element else context.fold(element, FoldOperation(1)) as ExecutionContext
        }
        @JvmStatic
        fun logDebug(s: String, s2: String) {
            // All log levels share one lock, so formatting and writing happen one call at a time.
            synchronized(lock) {
                Log.d(s, formatLogMessage(s2, null))
            }
        }

        @JvmStatic
        fun logInfo(s: String, s2: String) {
            synchronized(lock) {
                Log.i(s, formatLogMessage(s2, null))
            }
        }

        @JvmStatic
        fun logWarning(s: String, s2: String) {
            synchronized(lock) {
                Log.w(s, formatLogMessage(s2, null))
            }
        }

        @JvmStatic
        fun logWarning(s: String, s2: String, e: Throwable?) {
            synchronized(lock) {
                Log.w(s, formatLogMessage(s2, e))
            }
        }

        @JvmStatic
        fun logError(s: String, s2: String) {
            synchronized(lock) {
                Log.e(s, formatLogMessage(s2, null))
            }
        }

        @JvmStatic
        fun logError(s: String, s2: String, e: Throwable?) {
            synchronized(lock) {
                Log.e(s, formatLogMessage(s2, e))
            }
        }

        @JvmStatic
        fun formatLogMessage(s: String, e: Throwable?): String {
            var causalChain = ""
            if (e != null) {
                synchronized(lock) {
                    var cause: Throwable? = e
                    while (cause != null) {
                        // If any cause in the chain is an UnknownHostException, a one-line note
                        // replaces the whole stack trace.
                        if (cause is UnknownHostException) {
                            causalChain = "UnknownHostException (no network)"
                            break
                        }
                        cause = cause.cause
                    }
                    if (causalChain.isEmpty()) {
                        // Leading and trailing whitespace and control characters are trimmed, and
                        // tabs become four spaces.
                        causalChain = Log.getStackTraceString(e).trim { it <= ' ' }.replace("\t", "    ")
                    }
                }
            }
            if (!TextUtils.isEmpty(causalChain)) {
                // Each line of the trace is indented two spaces under the message, for example
                // "msg\n  UnknownHostException (no network)\n".
                return s + "\n  " + causalChain.replace("\n", "\n  ") + '\n'
            }
            return s
        }

        @JvmStatic
        fun randomRangeError(number: Number, number2: Number): String {
            // The range is half-open, so 5 and 5 read "Random range is empty: [5, 5)."
            return "Random range is empty: [$number, $number2)."
        }

        @JvmStatic
        fun collectNativeAdSignal(
            tracer: jd3,
            traceContext: s24,
            source: v62,
            layout: FrameLayout?,
            map: Map<*, *>?,
            type: ImageView.ScaleType
        ): r62 {
            val cuiName = w31.CUI_NAME_NATIVE_AD_SIGNAL
            val emptyTags = EmptyItems.instance
            val signal: r62
            // When p24.b().a is null the tracer opens the span, otherwise p24 does. Either way the
            // span is closed on every path below.
            val span = if (p24.b().a == null) {
                jd3.a(tracer, cuiName, emptyTags, traceContext)
            } else {
                p24.a(cuiName, emptyTags, true)
            }
            try {
                signal = r62(
                    source.a(layout, type, map),
                    source.c(layout),
                    source.b(layout),
                    source.a(layout),
                    source.a()
                )
            } catch (th: Throwable) {
                try {
                    // Every failure reaches span.b. span.a is skipped for timeouts and
                    // cancellations.
                    span.b(th)
                    // PassThroughException leaves unchanged. The rest are mapped: timeout to n41,
                    // cancellation to a21, a31 rethrown as is, and anything else wrapped in f21.
                    if (th is PassThroughException) {
                        throw th
                    }
                    if (th !is TimeoutFailure) {
                        if (th !is CancellationException) {
                            span.a(th)
                        }
                    }
                    when (th) {
                        is TimeoutFailure -> {
                            throw n41(th)
                        }

                        is CancellationException -> {
                            throw a21(th)
                        }

                        is a31 -> {
                            throw th
                        }
                    }
                    throw f21(th)
                } catch (cause: Throwable) {
                    // The span is closed with the failure before it propagates.
                    CloseUtils.closeFinally(span, cause)
                    throw cause
                }
            }
            // The span is closed only after the signal is built, so all five source calls fall
            // inside it.
            span.close()
            return signal
        }

        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            // The capacity assumes about one character per byte. Escapes simply grow the builder.
            val sb = StringBuilder(bytes.size)
            for (b in bytes) {
                when (b.toInt()) {
                    34 -> sb.append("\\\"")
                    92 -> sb.append("\\\\")
                    39 -> sb.append("\\'")
                    10 -> sb.append("\\n")
                    13 -> sb.append("\\r")
                    9 -> sb.append("\\t")
                    7 -> sb.append("\\a")
                    11 -> sb.append("\\v")
                    8 -> sb.append("\\b")
                    12 -> sb.append("\\f")
                    else -> if (b.toInt() < 32 || b.toInt() > 126) {
                        // Non-printable bytes become three-digit octal escapes.
                        sb.append('\\')
                        // The masks work on the sign-extended int, so byte -1 still gives \377 and
                        // byte 27 gives \033.
                        sb.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                        sb.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                        sb.append(((b.toInt() and 7) + 48).toChar())
                    } else {
                        // Apart from the named escapes, only bytes 32 to 126 pass through
                        // unchanged.
                        sb.append(b.toInt().toChar())
                    }
                }
            }
            return sb.toString()
        }

        @JvmStatic
        @Throws(DrmRequestException::class)
        fun fetchWithRedirects(
            dataSource: MediaDataSource,
            s: String,
            bArr: ByteArray?,
            map: Map<*, *>?
        ): PostResponse {
            // The counting wrapper supplies the last URI, headers and byte count to both the
            // result and the wrapped exception.
            val statsSource = CountingDataSource(dataSource)
            val uri = Uri.parse(s)
            Preconditions.checkNotNull(uri, "The uri must be set.")
            val requestSpec = RequestSpec(uri, 2, bArr, map, 0L, -1L, null, 1)
            var currentSpec = requestSpec
            var i = 0
            try {
                while (true) {
                    val input = SpecInputStream(statsSource, currentSpec)
                    try {
                        val toByteArray: ByteArray = ByteStreams.toByteArray(input)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // The load info keeps the first request spec, while its uri is the last
                        // one the counting source reached, so a redirected load reports the final
                        // address.
                        val infoBuilder = LoadInfoBuilder(-1L, requestSpec, elapsedRealtime)
                        infoBuilder.uri = statsSource.lastUri
                        infoBuilder.responseHeaders = statsSource.lastHeaders
                        infoBuilder.bytesLoaded = toByteArray.size.toLong()
                        val loadInfo = LoadInfo(infoBuilder)
                        val responseBuilder = PostResponseBuilder(toByteArray)
                        responseBuilder.loadInfo = loadInfo
                        return PostResponse(responseBuilder)
                    } catch (responseError: BadResponseCodeException) {
                        // Follows up to five 307/308 redirects via the Location header.
                        val code: Int = responseError.responseCode
                        var location: String? = null
                        // The counter allows at most five redirects. With i already at 5, a sixth
                        // 307 or 308 is rethrown as is. Only the first Location value is used.
                        if ((code == 307 || code == 308) && i < 5) {
                            val headerFields = responseError.headerFields
                            if (headerFields != null) {
                                val values = headerFields["Location"] as List<*>?
                                if (values != null && !values.isEmpty()) {
                                    location = values[0] as String?
                                }
                            }
                        }
                        if (location == null) {
                            throw responseError
                        }
                        i++
                        val builder = currentSpec.buildUpon()
                        builder.uri = Uri.parse(location)
                        Preconditions.checkNotNull(builder.uri, "The uri must be set.")
                        currentSpec = RequestSpec(
                            builder.uri,
                            builder.httpMethod,
                            builder.body,
                            builder.headers,
                            builder.position,
                            builder.length,
                            builder.key,
                            builder.flags
                        )
                    } finally {
                        // Each attempt's stream is closed before the next one. Close errors are
                        // ignored so they cannot replace the real outcome.
                        try {
                            input.close()
                        } catch (ex: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                // Every failure, including an unfollowed bad response, is reported against the
                // original request spec.
                throw DrmRequestException(
                    requestSpec,
                    statsSource.lastUri,
                    statsSource.upstream.responseHeaders,
                    statsSource.bytesRead,
                    e
                )
            }
        }

        @JvmStatic
        fun findBestIcon(s: String): IconCandidate {
            val client = OkHttpClient()
            val fetcher = HttpFetcher(client)
            val scraper = IconScraper(fetcher)
            val fetched: Any? = try {
                scraper.fetchPage(s)
            } catch (th: Throwable) {
                FailureResult(th)
            }
            // A failed page fetch is treated as no page, which leaves the candidate list empty.
            val page = (if (fetched is FailureResult) null else fetched) as FetchedPage?
            val empty: List<IconCandidate> = EmptyItems.instance
            var candidates: List<IconCandidate> = empty
            if (page != null) {
                val html = page.html
                if (html.length != 0) {
                    val baseUrl = page.url
                    val tags = ArrayList<HtmlTag>()
                    val chars = html.toCharArray()
                    var i = 0
                    // Minimal scan of opening tags and their attributes.
                    scan@ while (i < chars.size) {
                        if (chars[i] != '<') {
                            i++
                            continue
                        }
                        val nameStart = i + 1
                        // A comment is skipped by moving to its closing "-->". The scan then
                        // resumes there and steps over those characters as plain text. An unclosed
                        // comment ends the scan.
                        if (CharScan.matchesAt(chars, nameStart, "!--")) {
                            i += 4
                            while (i < chars.size) {
                                if (CharScan.matchesAt(chars, i, "-->")) {
                                    continue@scan
                                }
                                i++
                            }
                            i = chars.size
                            continue
                        }
                        if (chars.size > nameStart && chars[nameStart] == '/') {
                            i += 2
                            while (i < chars.size) {
                                if (chars[i] == '>') {
                                    continue@scan
                                }
                                i++
                            }
                            i = chars.size
                            continue
                        }
                        var pos = nameStart
                        while (pos < chars.size &&
                            (Character.isLetterOrDigit(chars[pos]) || StringChecks.containsChar(":-_.", chars[pos]))
                        ) {
                            pos++
                        }
                        // A run of name characters counts as a tag only when whitespace, '/' or
                        // '>' follows it. Otherwise scanning resumes right after the '<'.
                        if (pos != nameStart && pos < chars.size) {
                            val tagName = String(chars, nameStart, pos - nameStart)
                            val next = chars[pos]
                            if (WebText.isSpace(next) || next == '/' || next == '>') {
                                val attributes = ArrayList<HtmlAttribute>()
                                attrs@ while (pos < chars.size) {
                                    while (pos < chars.size && WebText.isSpace(chars[pos])) {
                                        pos++
                                    }
                                    if (pos >= chars.size) {
                                        break@attrs
                                    }
                                    val first = chars[pos]
                                    if (first == '/' || first == '>') {
                                        break@attrs
                                    }
                                    var nameEnd = pos
                                    while (nameEnd < chars.size &&
                                        (Character.isLetterOrDigit(chars[nameEnd]) ||
                                            StringChecks.containsChar(":-_.", chars[nameEnd]))
                                    ) {
                                        nameEnd++
                                    }
                                    // An empty attribute name, or one that reaches the end of
                                    // input, stops attribute parsing. The tag is still kept with
                                    // the attributes read so far.
                                    if (nameEnd == pos || nameEnd >= chars.size) {
                                        break@attrs
                                    }
                                    val attrName = String(chars, pos, nameEnd - pos)
                                    while (nameEnd < chars.size && WebText.isSpace(chars[nameEnd])) {
                                        nameEnd++
                                    }
                                    pos = nameEnd
                                    if (pos >= chars.size) {
                                        break@attrs
                                    }
                                    // A name with no '=' is stored as an attribute with an empty
                                    // value.
                                    if (chars[pos] != '=') {
                                        attributes.add(HtmlAttribute(attrName, ""))
                                        continue@attrs
                                    }
                                    pos++
                                    while (pos < chars.size && WebText.isSpace(chars[pos])) {
                                        pos++
                                    }
                                    if (pos >= chars.size) {
                                        break@attrs
                                    }
                                    val quote = chars[pos]
                                    val quoted = quote == '"' || quote == '\''
                                    var valueEnd: Int
                                    // In a quoted value a backslash makes the next character
                                    // literal, so an escaped quote does not end the value. The
                                    // backslashes stay in the stored text.
                                    if (quoted) {
                                        pos++
                                        valueEnd = pos
                                        var escaped = false
                                        while (valueEnd < chars.size) {
                                            if (!escaped && chars[valueEnd] == quote) {
                                                break
                                            }
                                            escaped = !escaped && chars[valueEnd] == '\\'
                                            valueEnd++
                                        }
                                    } else {
                                        valueEnd = pos
                                        while (valueEnd < chars.size &&
                                            !WebText.isSpace(chars[valueEnd]) && chars[valueEnd] != '>'
                                        ) {
                                            valueEnd++
                                        }
                                    }
                                    // A value that runs to the end of input is dropped rather than
                                    // stored truncated.
                                    if (valueEnd >= chars.size) {
                                        break@attrs
                                    }
                                    attributes.add(HtmlAttribute(attrName, String(chars, pos, valueEnd - pos)))
                                    pos = valueEnd
                                    if (quoted) {
                                        pos++
                                    }
                                }
                                tags.add(HtmlTag(tagName, attributes))
                                // pos stands on the '/' or '>' that ended the attributes, so
                                // scanning continues just past it.
                                i = pos + 1
                                continue
                            }
                        }
                        i = nameStart
                    }
                    val links = tags.filter { tag ->
                        tag.name.equals("link", ignoreCase = true)
                    }
                    val linkIcons: List<LinkIcon> = links.mapNotNull { tag ->
                        val rel = CommonKey.parseRel(tag.attribute("rel"))
                        var href: String? = null
                        // A link counts only if rel parses to an icon kind and href is non-empty.
                        // href is captured inside the condition for the resolve below.
                        if (rel == null || !rel.isIcon || tag.attribute("href").also { href = it }.isEmpty()) {
                            null
                        } else {
                            val resolved = WebText.resolveUrl(baseUrl, href)
                            LinkIcon(rel, resolved, tag.attribute("sizes"), tag.attribute("type"))
                        }
                    }
                    val manifests = links.filter { tag ->
                        CommonKey.parseRel(tag.attribute("rel")) == IconRel.MANIFEST
                    }
                    val manifestIcons = java.util.ArrayList<IconCandidate>()
                    for (tag in manifests) {
                        val found: List<IconCandidate>
                        val href = tag.attribute("href")
                        if (href.isNotEmpty()) {
                            var manifestUrl = WebText.resolveUrl(baseUrl, href)
                            // The manifest URL is checked against the page URL before fetching and
                            // again after redirects, using the final request URL.
                            if (!WebText.isAllowed(baseUrl, manifestUrl)) {
                                found = empty
                            } else {
                                var result: Any? = null
                                try {
                                    val httpResult = (scraper.fetcher as HttpFetcher).fetch(manifestUrl)
                                    try {
                                        val response = httpResult.response as Response
                                        if (response.isSuccessful) {
                                            manifestUrl = response.request.url.toString()
                                            if (WebText.isAllowed(baseUrl, manifestUrl)) {
                                                // One byte over the 1 MiB limit is read to detect oversized manifests.
                                                val toByteArray = HttpResult.readBytes(1048577, response.body)
                                                if (toByteArray.size <= 1048576) {
                                                    val text = String(toByteArray, CharsetConstants.defaultCharset)
                                                    result = IconScraper.parseManifest(text, manifestUrl)
                                                }
                                            }
                                        }
                                    } catch (th: Throwable) {
                                        // The HTTP result is closed on both paths. On failure it
                                        // is closed with the cause, and the cause is then recorded
                                        // as a failure below.
                                        CloseUtils.closeFinally(httpResult, th)
                                        throw th
                                    }
                                    httpResult.close()
                                } catch (th: Throwable) {
                                    result = FailureResult(th)
                                }
                                // Any fetch, read or parse failure gives no icons from this
                                // manifest instead of aborting the whole search.
                                if (result is FailureResult) {
                                    result = null
                                }
                                @Suppress("UNCHECKED_CAST")
                                found = result as List<IconCandidate>? ?: empty
                            }
                        } else {
                            found = empty
                        }
                        CollectionOps.appendAll(found, manifestIcons)
                    }
                    // Manifest icons come first, so when candidates rank equally, minByOrNull's
                    // first minimum is a manifest icon.
                    candidates = ListOps.concat(manifestIcons, linkIcons)
                }
            }
            // Prefer the smallest icon of at least 8100 px area, otherwise the largest one.
            return (candidates.minByOrNull { candidate ->
                if (candidate.area() >= 8100) candidate.area() else Int.MAX_VALUE
            } ?: candidates.maxByOrNull { candidate ->
                candidate.area()
            } ?: ListOps.firstItem(candidates)) as IconCandidate
        }
        @Synchronized
        @JvmStatic
        fun getAudioManager(context: Context): AudioManager {
            val c = context.applicationContext
            if (c != null) {
                CollectionUtils.audioManager = null
            }
            val audioManager = CollectionUtils.audioManager
            if (audioManager != null) {
                return audioManager
            }
            // With no looper, or on the main looper, the service is fetched directly. On any other
            // looper thread the work goes to the background executor, and this thread blocks on
            // the latch until it is released.
            val myLooper = Looper.myLooper()
            if (myLooper == null || myLooper == Looper.getMainLooper()) {
                val audioManager2 = c.getSystemService("audio") as AudioManager?
                CollectionUtils.audioManager = audioManager2
                // checkNotNull throws if the service lookup returned null.
                return Preconditions.checkNotNull(audioManager2) as AudioManager
            } else {
                val latch = ConditionLatch(0)
                RuntimeSupport.backgroundExecutor().execute(TaskRunnable(11, c, latch))
                latch.await()
                return Preconditions.checkNotNull(CollectionUtils.audioManager) as AudioManager
            }
        }
        @JvmStatic
        fun scheduleTimedTask(host: TaskHost, j: Long, block: UnaryFunction?) {
            val span = TimeSpan(j)
            val mode = TaskMode.standard
            ModeChecks.check(3, mode)
            val order = TaskOrder.defaultOrder
            val task = TimedTask(host, span, mode, order, TaskDefaults.policy, block as SuspendBlock?, null)
            host.submit(task, false)
        }
        @JvmStatic
        fun sortAndAppend(list: MutableList<Any?>, items: List<Any?>) {
            // Only the existing entries are sorted. The new items are appended after them in their
            // given order.
            if (list.isNotEmpty()) {
                CollectionOps.sortWith(list, OrderComparator(29))
            }
            list.addAll(items)
        }
        // Builds a rectangle from left f, top f2, right f3 and bottom f4. f5 to f8 are the
        // top-left, top-right, bottom-right and bottom-left radii.
        @JvmStatic
        fun createRoundedRectPath(
            f: Float,
            f2: Float,
            f3: Float,
            f4: Float,
            f5: Float,
            f6: Float,
            f7: Float,
            f8: Float
        ): Path {
            val path = Path()
            var f9 = if (f5 < 0.0f) 0.0f else f5
            var f10 = if (f6 < 0.0f) 0.0f else f6
            var f11 = if (f7 < 0.0f) 0.0f else f7
            var f12 = if (f8 < 0.0f) 0.0f else f8
            val f13 = f3 - f
            val f14 = f4 - f2
            // Radii are capped at half the shorter side. For a 100×60 box a radius of 40 becomes
            // 30.
            val min = min(f13, f14) / 2.0f
            if (f9 > min) {
                f9 = min
            }
            if (f10 > min) {
                f10 = min
            }
            if (f11 > min) {
                f11 = min
            }
            if (f12 > min) {
                f12 = min
            }
            // When all four radii equal that cap, one circle of radius min is drawn, centred min
            // in from the left and top edges.
            if (f9 == f10 && f10 == f11 && f11 == f12 && f9 == min) {
                path.addCircle(f + min, f2 + min, min, Path.Direction.CW)
            } else {
                // The outline starts on the right edge just below the top-right corner. It then
                // runs along the top, left, bottom and right edges in that order.
                path.moveTo(f3, f2 + f10)
                if (f10 > 0.0f) {
                    path.rQuadTo(0.0f, -f10, -f10, -f10)
                } else {
                    // Radii are never negative here, so this branch means a zero radius. It draws
                    // two zero-length lines in place of the curve.
                    val f16 = -f10
                    path.rLineTo(0.0f, f16)
                    path.rLineTo(f16, 0.0f)
                }
                // The straight top edge is the width minus both top radii. A width of 100 with
                // radii 10 and 20 gives 70.
                path.rLineTo(-((f13 - f10) - f9), 0.0f)
                if (f9 > 0.0f) {
                    val f17 = -f9
                    path.rQuadTo(f17, 0.0f, f17, f9)
                } else {
                    path.rLineTo(-f9, 0.0f)
                    path.rLineTo(0.0f, f9)
                }
                path.rLineTo(0.0f, (f14 - f9) - f12)
                if (f12 > 0.0f) {
                    path.rQuadTo(0.0f, f12, f12, f12)
                } else {
                    path.rLineTo(0.0f, f12)
                    path.rLineTo(f12, 0.0f)
                }
                path.rLineTo((f13 - f12) - f11, 0.0f)
                if (f11 > 0.0f) {
                    path.rQuadTo(f11, 0.0f, f11, -f11)
                } else {
                    val f18 = -f11
                    path.rLineTo(f11, 0.0f)
                    path.rLineTo(0.0f, f18)
                }
                path.rLineTo(0.0f, -((f14 - f11) - f10))
                path.close()
            }
            return path
        }
        @JvmStatic
        fun getViewModelCreationExtras(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras {
            return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        }

        @JvmStatic
        fun getViewModelProviderFactory(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.ViewModelProvider.Factory {
            return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else androidx.lifecycle.ViewModelProvider.NewInstanceFactory.instance
        }
        @JvmStatic
        fun showSingleChoiceDialog(
            context: Context,
            str: String?,
            array: Array<String?>,
            onSelect: BinaryFunction?,
            n: Int,
            onClickListener: DialogInterface.OnClickListener?,
            str2: String?,
            onClickListener2: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            var n2 = -1
            // Bit 8 of pressed leaves no item preselected (-1). Otherwise item n starts checked.
            if ((pressed and 0b00001000) == 0) {
                n2 = n
            }
            val string = context.getString(R.string.ok)
            val str3 = if ((pressed and 64) != 0) null else str2
            val onClickListener3 = if ((pressed and 128) != 0) null else onClickListener2
            val positiveButton = MaterialAlertDialogBuilder(context).setTitle(str as CharSequence?)
                .setSingleChoiceItems(array, n2, ChoiceClickListener(0, onSelect)).setPositiveButton(
                    string, onClickListener
                )
            var create: Dialog
            // The negative button appears only when both its label and its listener survive bits
            // 64 and 128.
            if (str3 == null || onClickListener3 == null) {
                create = positiveButton.create()
            } else {
                create = positiveButton.setNegativeButton(str3, onClickListener3)
                    .create()
            }
            create.show()
            // Touches outside the dialog never dismiss it.
            create.setCanceledOnTouchOutside(false)
        }
        @JvmStatic
        fun showCancelableDialog(
            context: Context,
            n: Int,
            num: Int?,
            n2: Int,
            onClickListener: DialogInterface.OnClickListener?,
            boolean: Boolean
        ) {
            val title2 = MaterialAlertDialogBuilder(context).setTitle(n)
            title2.setPositiveButton(n2, onClickListener).setCancelable(boolean)
            if (num != null) {
                title2.setMessage(num as Int)
            }
            title2.show()
        }

        @JvmStatic
        fun showDefaultDialog(
            context: Context,
            n: Int,
            num: Int?,
            n2: Int,
            onClickListener: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            var lambda: DialogInterface.OnClickListener? = onClickListener
            // Bit 8 drops the listener. This dialog is always cancelable.
            if ((pressed and 8) != 0) {
                lambda = null
            }
            showCancelableDialog(context, n, num, n2, lambda, true)
        }

        @JvmStatic
        fun showAlertDialog(
            context: Context,
            n: Int,
            num: Int?,
            n2: Int,
            onClickListener: DialogInterface.OnClickListener?,
            num2: Int?,
            onClickListener2: DialogInterface.OnClickListener?,
            num3: Int?,
            onClickListener3: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            var intS: Int? = num2
            // Bit 16 replaces the negative label with R.string.cancel, and bit 32 drops its
            // listener. Bits 64 and 128 remove the neutral label and listener.
            if ((pressed and 16) != 0) {
                intS = R.string.cancel
            }
            var negativeListener: DialogInterface.OnClickListener? = onClickListener2
            if ((pressed and 32) != 0) {
                negativeListener = null
            }
            var intS1: Int? = num3
            if ((pressed and 64) != 0) {
                intS1 = null
            }
            var neutralListener: DialogInterface.OnClickListener? = onClickListener3
            if ((pressed and 128) != 0) {
                neutralListener = null
            }
            val title = MaterialAlertDialogBuilder(context).setTitle(n)
            title.setPositiveButton(n2, onClickListener).setCancelable(true)
            // A button is added only when a label is left. A null listener still gives a button
            // that dismisses the dialog.
            if (intS != null) {
                title.setNegativeButton(intS as Int, negativeListener)
            }
            if (intS1 != null) {
                title.setNeutralButton(intS1 as Int, neutralListener)
            }
            if (num != null) {
                title.setMessage(num as Int)
            }
            title.show()
        }

        @JvmStatic
        fun isNotProvisionedError(th: Throwable): Boolean {
            // Matches only on API 34, and only a NoSuchMethodError whose message names this
            // exception's constructor.
            if (Build.VERSION.SDK_INT != 34 || th !is NoSuchMethodError ||
                th.message == null ||
                !th.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
            ) {
                return false
            }
            return true
        }

        @JvmStatic
        fun isResourceBusyError(th: Throwable): Boolean {
            // Same test as above, for the busy-resource constructor.
            if (Build.VERSION.SDK_INT != 34 || th !is NoSuchMethodError ||
                th.message == null ||
                !th.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
            ) {
                return false
            }
            return true
        }
        @JvmStatic
        fun createTypedReference(c: Class<*>, s: String?, s2: String?): TypedReference {
            return TypedReference(c, s, s2)
        }
        @JvmStatic
        suspend fun handleCoroutineException(
            collector: ValueCollector,
            action: suspend ValueCollector.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                action(collector, cause)
            } catch (th: Throwable) {
                // The original cause is added as suppressed to the action's failure, except when
                // both are the same object.
                if (cause != null && cause !== th) {
                    LangUtils.addSuppressed(th, cause)
                }
                throw th
            }
        }
        @JvmStatic
        fun showEditTextDialog(
            context: Context,
            str: String?,
            str2: String,
            str3: String,
            str4: String?,
            onConfirm: UnaryFunction?,
            onCancel: NullaryFunction?,
            onDismiss: DismissCallback?,
            pressed: Int
        ) {
            val string2 = context.getString(R.string.ok)
            val string3 = context.getString(R.string.cancel)
            // Bits 128 and 256 of pressed replace onCancel and onDismiss with null.
            val cancelAction = if ((pressed and 128) != 0) null else onCancel
            val dismissAction = if ((pressed and 256) != 0) null else onDismiss
            val emojiEditText = EmojiEditText(context, null)
            // Adds 16 pixels of padding on the left and right.
            emojiEditText.setPadding(
                emojiEditText.paddingLeft + 16,
                emojiEditText.paddingTop,
                emojiEditText.paddingRight + 16,
                emojiEditText.paddingBottom
            )
            EditTextUtils.applyText(emojiEditText, str, false)
            emojiEditText.setHint(str2 as CharSequence?)
            val builder = MaterialAlertDialogBuilder(context).setTitle(str3 as CharSequence?)
                .setMessage(str4 as CharSequence?).setView(emojiEditText).setPositiveButton(
                    string2,
                    TextInputClickListener(0, onConfirm, emojiEditText)
                )
                .setNegativeButton(string3, ActionClickListener(0, cancelAction)).setOnDismissListener(
                    ActionDismissListener(0, dismissAction)
                )
            val create = builder.create()
            create.show()
            // Focus and window changes come after show(). The window is read through safe calls
            // because it may be null.
            emojiEditText.requestFocus()
            val window = create.window
            window?.clearFlags(131080)
            val window1 = create.window
            window1?.setSoftInputMode(4)
        }
        @JvmStatic
        fun showThreeButtonDialog(
            context: Context,
            str: String?,
            str2: String?,
            str3: String,
            onClickListener: DialogInterface.OnClickListener?,
            str4: String?,
            onClickListener2: DialogInterface.OnClickListener?,
            str5: String?,
            boolean: Boolean
        ) {
            val onDismissListener = null
            MaterialAlertDialogBuilder(context).setTitle(str as CharSequence?)
                .setMessage(str2 as CharSequence?).setPositiveButton(
                    str3,
                    onClickListener
                ).setNegativeButton(str4, onClickListener2).setNeutralButton(
                    str5 as CharSequence?,
                    onDismissListener
                ).setCancelable(boolean)
                .setOnDismissListener(onDismissListener).show()
        }

        @JvmStatic
        fun showConfirmDialog(
            activity: Activity,
            n: Int,
            n2: Int,
            n3: Int,
            onClickListener: DialogInterface.OnClickListener?,
            n4: Int,
            onClickListener2: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            var n5: Int = n
            var isCancel: Boolean = false
            // Bit 1 swaps the title for R.string.please_confirm. Bit 512 makes the dialog
            // cancelable, which is otherwise off.
            if ((pressed and 1) != 0) {
                n5 = R.string.please_confirm
            }
            if ((pressed and 512) != 0) {
                isCancel = true
            }
            val i: String = activity.getString(n5)
            val i2: String = activity.getString(n2)
            val i3: String = activity.getString(n3)
            val i4: String = activity.getString(n4)
            // No neutral label is passed, so the neutral button gets no text.
            showThreeButtonDialog(
                activity,
                i,
                i2,
                i3,
                onClickListener,
                i4,
                onClickListener2,
                null as String?,
                isCancel
            )
        }
        /**
         * Resource-id form with a neutral button: title, message, positive, optional negative and
         * neutral labels with their listeners. As above, bit 512 of pressed makes it cancelable.
         */
        @JvmStatic
        fun showConfirmDialog(
            context: Context,
            n: Int,
            n2: Int,
            n3: Int,
            onClickListener: DialogInterface.OnClickListener?,
            n4: Int?,
            onClickListener2: DialogInterface.OnClickListener?,
            n5: Int,
            onClickListener3: DialogInterface.OnClickListener?,
            pressed: Int
        ) {
            MaterialAlertDialogBuilder(context).setTitle(n).setMessage(n2)
                .setPositiveButton(n3, onClickListener)
                .setNegativeButton(n4?.let { context.getString(it) }, onClickListener2)
                .setNeutralButton(n5, onClickListener3)
                .setCancelable((pressed and 512) != 0).show()
        }

        /** Title, optional message and one button, all resource ids. */
        @JvmStatic
        fun showMessageDialog(
            context: Context,
            n: Int,
            n2: Int?,
            n3: Int,
            onConfirm: DialogInterface.OnClickListener? = null,
            pressed: Int = 0
        ) {
            MaterialAlertDialogBuilder(context).setTitle(n).setMessage(n2?.let { context.getString(it) })
                .setPositiveButton(n3, onConfirm).show()
        }

        /** Replaces the contents of [target] with [items]. */
        @JvmStatic
        fun replaceAll(target: MutableList<Any?>, items: List<Any?>) {
            target.clear()
            target.addAll(items)
        }

        @JvmStatic
        fun runBlockingCoroutine(context: ExecutionContext, block: BinaryFunction): Any? {
            val interceptorKey = CommonKey.INTERCEPTOR
            val interceptor = context.get(interceptorKey) as DispatchInterceptor?
            val empty = EmptyContext.instance
            val loop: TaskLoop?
            var merged: ExecutionContext
            // Without an interceptor, the thread's loop is created if absent and added to the
            // context. With one, only an existing loop of this thread is reused, which may be
            // none.
            if (interceptor == null) {
                loop = LoopStore.currentOrCreate()
                merged = RuntimeSupport.foldContexts(empty, context.plus(loop), true)
                val dispatcher = DispatcherDefaults.defaultDispatcher
                // The default dispatcher is added only when the merged context still lacks an
                // interceptor.
                if (merged !== dispatcher && merged.get(interceptorKey) == null) {
                    merged = merged.plus(dispatcher)
                }
            } else {
                loop = LoopStore.threadLoop.get() as TaskLoop?
                merged = RuntimeSupport.foldContexts(empty, context, true)
                val dispatcher = DispatcherDefaults.defaultDispatcher
                if (merged !== dispatcher && merged.get(interceptorKey) == null) {
                    merged = merged.plus(dispatcher)
                }
            }
            val job = BlockingJob(merged, Thread.currentThread(), loop)
            job.begin(StartMode.DEFAULT, job, block)
            val eventLoop = job.eventLoop
            // retain here is balanced by release in the finally block, even if processing throws.
            eventLoop?.retain(false)
            try {
                // Runs queued events on this thread and parks until the job completes.
                while (true) {
                    // processNext returns how long to park. With no event loop the thread parks
                    // until it is unparked.
                    val parkNanos = eventLoop?.processNext() ?: Long.MAX_VALUE
                    if (job.isDone()) {
                        break
                    }
                    LockSupport.parkNanos(job, parkNanos)
                    // An interrupt cancels the job but does not leave the loop. Waiting continues
                    // until the job is done.
                    if (Thread.interrupted()) {
                        job.cancelWith(InterruptedException())
                    }
                }
            } finally {
                eventLoop?.release(false)
            }
            // A failed job rethrows its cause on the calling thread. Any other state is returned
            // unboxed.
            val state = StateBox.unbox(job.state())
            val failure = state as? FailedState
            if (failure != null) {
                throw failure.cause
            }
            return state
        }
    }
}
