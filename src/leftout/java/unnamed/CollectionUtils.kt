// Members of unnamed.CollectionUtils left out of the build: library internals and another version's code (kotlinx.coroutines' context elements, runBlocking and invokeSafely; the ad SDK's native-ad signals; a favicon finder and redirecting fetch; media DRM error checks and the audio-manager lookup; WorkManager's schema migrations; a task scheduler); nothing in this version calls them.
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
 * Has no instance members: everything lives in the companion and is exposed through JvmField and
 * JvmStatic, so Java code reaches the fields and functions as static members of the class.
 */
abstract class CollectionUtils {
    companion object {
        /**
         * Cached AudioManager used by getAudioManager. The direct path stores the service lookup
         * here, and the looper path reads it back after its latch.
         */
        @JvmField
        var audioManager: AudioManager? = null

        /**
         * A zero-length array, so one instance can be shared wherever an empty array of entries is
         * needed.
         */
        @JvmField
        val EMPTY_ENTRIES: Array<ElementEntry> = arrayOf()

        /**
         * Each migration is one shared instance created with the companion. The first two
         * arguments match the version numbers in the field name, and the third differs for each
         * field.
         */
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

        /**
         * Acts as get on a single-element context: the element is found only under its own key,
         * and any other key gives null.
         */
        @JvmStatic
        fun keyMatchOrNull(element: ContextElement, key: ContextKey): ContextElement? {
            return if (element.key == key) element else null
        }

        /**
         * Removing the element's own key leaves EmptyContext.instance. Any other key leaves the
         * element unchanged, since there is nothing else to remove.
         */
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
        fun randomRangeError(number: Number, number2: Number): String {
            // The range is half-open, so 5 and 5 read "Random range is empty: [5, 5)."
            return "Random range is empty: [$number, $number2)."
        }

        /**
         * Builds an r62 from five source calls inside a span named w31.CUI_NAME_NATIVE_AD_SIGNAL
         * with empty tags. On success the span is closed and the signal returned. On failure the
         * span records the throwable, is closed with it, and the throwable leaves as one of the
         * mapped exception types.
         */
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
                // The source calls run in argument order, so the first one that throws skips the
                // rest and the r62 is never built.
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
                    // TimeoutFailure is tested before CancellationException, so a throwable of
                    // both types becomes n41. An a31 that is none of the earlier types is rethrown
                    // unchanged, and only what falls through every branch reaches f21.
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

        /**
         * Turns bytes into text with C-style escapes, one byte at a time. The three octal digits
         * are bits 6 to 7, 3 to 5 and 0 to 2, each plus 48, the code of '0'. For example the bytes
         * 65, 10 and -56 give A, \n and \310, since -56 is byte value 200, whose octal digits are
         * 3, 1 and 0.
         */
        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            // The capacity assumes about one character per byte. Escapes simply grow the builder.
            val sb = StringBuilder(bytes.size)
            for (b in bytes) {
                // Each named case is the character code of the character its escape stands for;
                // for example 34 is the double quote, 92 the backslash and 10 the line feed.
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

        /**
         * Reads the body at s fully into memory and builds a new request spec for each followed
         * 307 or 308 redirect. It returns the bytes together with load info taken from the
         * counting wrapper.
         */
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
            // Besides the uri, the arguments here are carried unchanged into every redirected spec
            // through buildUpon.
            val requestSpec = RequestSpec(uri, 2, bArr, map, 0L, -1L, null, 1)
            var currentSpec = requestSpec
            var i = 0
            try {
                while (true) {
                    val input = SpecInputStream(statsSource, currentSpec)
                    try {
                        val toByteArray: ByteArray = ByteStreams.toByteArray(input)
                        // The timestamp is taken after the whole body has been read, so it marks
                        // the end of the load.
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
                                // Location is looked up under this exact key, and only a non-empty
                                // list supplies a value.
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
                        // Every field except the uri comes from the previous spec, so the method,
                        // body and headers are sent again to the new location.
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

        /**
         * Fetches page s and scans its HTML for opening tags. Candidates come from icon links and
         * from the manifests that manifest links point to, and one is picked by area. With areas
         * 4096, 9216 and 16384 the result is 9216, the smallest at or above 8100. With only 1024
         * and 4096 it is 4096. An empty list goes to ListOps.firstItem. A new OkHttpClient is
         * built on every call.
         */
        @JvmStatic
        fun findBestIcon(s: String): IconCandidate {
            val client = OkHttpClient()
            val fetcher = HttpFetcher(client)
            val scraper = IconScraper(fetcher)
            // Any throwable from fetching the page, not only an I/O error, becomes a
            // FailureResult.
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
                // An empty page body skips scanning, so candidates stays empty.
                if (html.length != 0) {
                    val baseUrl = page.url
                    val tags = ArrayList<HtmlTag>()
                    val chars = html.toCharArray()
                    var i = 0
                    // Minimal scan of opening tags and their attributes.
                    scan@ while (i < chars.size) {
                        // Text outside tags is skipped one character at a time.
                        if (chars[i] != '<') {
                            i++
                            continue
                        }
                        val nameStart = i + 1
                        // A comment is skipped by moving to its closing "-->". The scan then
                        // resumes there and steps over those characters as plain text. An unclosed
                        // comment ends the scan.
                        if (CharScan.matchesAt(chars, nameStart, "!--")) {
                            // Adding 4 steps over '<' and "!--", so the search for "-->" starts
                            // after the opener.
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
                        // A closing tag such as </head> is skipped through its '>' and never
                        // recorded. The next pass steps over that '>' as text.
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
                        // Tag names run over letters, digits and the characters in ":-_.", the
                        // same set used for attribute names below.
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
                                // Each pass skips whitespace, reads one attribute and leaves pos
                                // on the character after it. The loop stops at '/', '>' or the end
                                // of input.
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
                                    // Whitespace between the name and '=' is skipped, so name =
                                    // value reads the same as name=value.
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
                                    // pos steps over '=', and the whitespace before the value is
                                    // then skipped.
                                    pos++
                                    while (pos < chars.size && WebText.isSpace(chars[pos])) {
                                        pos++
                                    }
                                    if (pos >= chars.size) {
                                        break@attrs
                                    }
                                    // An unquoted value runs up to the next whitespace or '>'. For
                                    // example href=a.ico> stores a.ico, and href="x\"y" stores
                                    // x\"y with its backslash.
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
                                    // pos lands on the character that ended the value. For a
                                    // quoted value that is the closing quote, which is stepped
                                    // over next.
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
                        // When no tag can be recorded, i moves just past the '<'. In "a < b" the
                        // space after '<' gives an empty name, so nothing is recorded and scanning
                        // goes on from the space.
                        i = nameStart
                    }
                    // Only link tags matter, matched by name without regard to case. Every other
                    // tag is scanned only to move past it.
                    val links = tags.filter { tag ->
                        tag.name.equals("link", ignoreCase = true)
                    }
                    // Each qualifying link yields a LinkIcon with its href resolved against the
                    // page URL and its sizes and type attributes. The others are dropped by
                    // mapNotNull.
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
                    // Manifest links come from the same list, chosen by an exact IconRel.MANIFEST
                    // match of the parsed rel.
                    val manifests = links.filter { tag ->
                        CommonKey.parseRel(tag.attribute("rel")) == IconRel.MANIFEST
                    }
                    val manifestIcons = java.util.ArrayList<IconCandidate>()
                    for (tag in manifests) {
                        val found: List<IconCandidate>
                        // An empty href gives no manifest icons, and no request is made.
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
                                    // The fetcher is cast back to HttpFetcher to reach fetch,
                                    // whose result holds a response read as an OkHttp Response.
                                    val httpResult = (scraper.fetcher as HttpFetcher).fetch(manifestUrl)
                                    try {
                                        val response = httpResult.response as Response
                                        if (response.isSuccessful) {
                                            // After a successful response the URL becomes the
                                            // request's final URL, so the allow check and the base
                                            // URL for parsing both use it.
                                            manifestUrl = response.request.url.toString()
                                            if (WebText.isAllowed(baseUrl, manifestUrl)) {
                                                // One byte over the 1 MiB limit is read to detect oversized manifests.
                                                val toByteArray = HttpResult.readBytes(1048577, response.body)
                                                // A body of exactly 1048576 bytes is parsed. A read
                                                // of 1048577 bytes means the limit was passed, so
                                                // result stays null and the manifest adds no icons.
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
                                    // On the normal path httpResult is closed after reading and
                                    // parsing, including when the response was unsuccessful or not
                                    // allowed.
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
                        // Icons from each manifest are appended in manifest order.
                        CollectionOps.appendAll(found, manifestIcons)
                    }
                    // Manifest icons come first, so when candidates rank equally, minByOrNull's
                    // first minimum is a manifest icon.
                    candidates = ListOps.concat(manifestIcons, linkIcons)
                }
            }
            // Prefer the smallest icon of at least 8100 px area, otherwise the largest one.
            return (candidates.filter { candidate -> candidate.area() >= 8100 }.minByOrNull { candidate ->
                candidate.area()
            } ?: candidates.maxByOrNull { candidate ->
                candidate.area()
            } ?: ListOps.firstItem(candidates)) as IconCandidate
        }

        /**
         * Returns the cached AudioManager or obtains one from the application context's "audio"
         * system service. Being Synchronized, only one thread at a time runs the lookup and
         * updates the cache.
         */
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
                // The background TaskRunnable receives the application context and the latch, and
                // this thread blocks in await until the latch is released. The cached field is
                // then read, and checkNotNull throws if it is still null.
                val latch = ConditionLatch(0)
                RuntimeSupport.backgroundExecutor().execute(TaskRunnable(11, c, latch))
                latch.await()
                return Preconditions.checkNotNull(CollectionUtils.audioManager) as AudioManager
            }
        }

        /**
         * Builds a TimedTask for host with a TimeSpan of j, the standard mode, the default order
         * and TaskDefaults.policy, and submits it with false as the second argument.
         * ModeChecks.check runs on the mode before the task is created. A non-null block that is
         * not a SuspendBlock fails the cast.
         */
        @JvmStatic
        fun scheduleTimedTask(host: TaskHost, j: Long, block: UnaryFunction?) {
            val span = TimeSpan(j)
            val mode = TaskMode.standard
            ModeChecks.check(3, mode)
            val order = TaskOrder.defaultOrder
            val task = TimedTask(host, span, mode, order, TaskDefaults.policy, block as SuspendBlock?, null)
            host.submit(task, false)
        }

        /**
         * For example a list holding x and y with items z ends as x and y in OrderComparator order
         * followed by z, even if z would sort first.
         */
        @JvmStatic
        fun sortAndAppend(list: MutableList<Any?>, items: List<Any?>) {
            // Only the existing entries are sorted. The new items are appended after them in their
            // given order.
            if (list.isNotEmpty()) {
                CollectionOps.sortWith(list, OrderComparator(29))
            }
            list.addAll(items)
        }

        /**
         * The message is matched against the runtime's descriptor text for the constructor, so a
         * NoSuchMethodError for any other method gives false.
         */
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

        /**
         * Runs block on the calling thread. It builds a context, starts a BlockingJob tied to this
         * thread and its loop, and processes loop events while parking until the job is done. It
         * then returns the job's result or throws its failure.
         */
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
            // The job receives the calling thread and the loop. On the interceptor path the loop
            // may be null when this thread has none.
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
                    // The done check comes after events are processed, so work queued for the job
                    // runs before the loop can exit.
                    if (job.isDone()) {
                        break
                    }
                    // parkNanos can return early, spuriously or on unpark, so each pass processes
                    // events and checks isDone again before parking.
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
            // A state that is not a FailedState, including null, is returned as the block's
            // result.
            val failure = state as? FailedState
            if (failure != null) {
                throw failure.cause
            }
            return state
        }

        /**
         * Runs action with collector as receiver and cause as argument. For example, with an
         * IOException as cause and an action that throws IllegalStateException, the
         * IllegalStateException propagates with the IOException suppressed. If the action rethrows
         * cause itself, nothing is added, and a normal return passes nothing on.
         */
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
    }
}
