/*
 * Gathers unrelated top-level helpers that share no state: shared symbols and a segment pool,
 * shared-flow construction with argument checks, conversion of a status, reason, header map and
 * body into a WebResourceResponse, suspension on a Task, header joining, path-point matching, flow
 * fusion, cancellable resumption with guarded dispatch, and selection queries. The calls between
 * them form short chains: sharedFlowWithDefaults into sharedFlow, matchPoints into pointDistance,
 * resumeCancellable into dispatchNeeded and dispatchSafely, and selectMatches into collectMatches.
 * The JvmName annotation sets the name of the JVM class that holds these functions.
 */
@file:JvmName("CloseUtilsLibraryCopies")

// Members of unnamed.CloseUtils left out of the build (README): the members of CloseUtils.kt that copy library code —
// kotlinx.coroutines internals (the UNDEFINED / REUSABLE_CLAIMED / NO_VALUE symbols, shared-flow
// construction, flow fusion, cancellable resume and dispatch checks, Play services Task await),
// okio's segment pool, another version's web-resource converter (dramerex), Lottie path-point
// matching, kotlinx.serialization polymorphic lookups, OkHttp header joining, jsoup selection —
// and app helpers that nothing calls. CloseUtils keeps the rest.

package unnamed

import kotlin.jvm.internal.Reflection
import androidx.lifecycle.ViewModel
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebResourceResponse
import com.google.android.gms.tasks.Task
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import java.util.stream.Collectors
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Created once when the holding JVM class is initialized, so every reader shares the same
 * instance.
 */
val UNDEFINED: Symbol = Symbol("UNDEFINED", 3)
val REUSABLE_CLAIMED: Symbol = Symbol("REUSABLE_CLAIMED", 3)
val NO_VALUE: Symbol = Symbol("NO_VALUE", 3)
val SEGMENT_POOL = SegmentPool(18)
/**
 * Gets user w through t.repository.deleteById. When that yields null, it builds a TwitterUser with
 * id w, four null fields and -2. The consumer u receives the user before t.scope.insertMessage
 * does, and the same object is returned.
 */
suspend fun loadUser(t: ConversationManager, w: Int, u: Consumer<TwitterUser>): TwitterUser {
    val hb: DomainFilterManager = t.repository
    val sa: TwitterUser = hb.deleteById(w) ?: TwitterUser(w, null, null, null, null, -2)
    u.accept(sa)
    t.scope.insertMessage(sa)
    return sa
}
/**
 * Checks replay i, then extra capacity i1, then the strategy, and builds a SharedFlowImpl from
 * replay, total size and strategy. For example (1, 2, DROP_OLDEST) gives SharedFlowImpl(1, 3,
 * DROP_OLDEST), while (0, 0, DROP_OLDEST) fails the check below. Each failing branch calls an
 * error helper and then yields null.
 */
fun sharedFlow(i: Int, i1: Int, cs1: BufferOverflow): SharedFlowImpl<Any>? {
    return if (i >= 0) {
        if (i1 >= 0) {
            // A flow with no replay and no extra buffer is allowed only with SUSPEND, since the
            // other strategies need at least one slot to drop from.
            if (i > 0 || i1 > 0 || cs1 === BufferOverflow.SUSPEND) {
                val i2 = i1 + i
                // The sum of both capacities can overflow to a negative number, so it is clamped;
                // for example replay 1 with extra capacity Int.MAX_VALUE gives Int.MAX_VALUE
                // instead of a negative value.
                val i3 = if (i2 < 0) Int.MAX_VALUE else i2
                SharedFlowImpl(i, i3, cs1)
            } else {
                ArgumentChecks.fail(cs1, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ")
                null
            }
        } else {
            // Replay is checked first, so when both values are negative only the replay message is
            // built.
            CoroutineErrors.invalidArgument(MixedUtils.intMessage(i1, "extraBufferCapacity cannot be negative, but was "))
            null
        }
    } else {
        CoroutineErrors.invalidArgument(MixedUtils.intMessage(i, "replay cannot be negative, but was "))
        null
    }
}
/**
 * i1 serves only as a bit set: bit 4 selects SUSPEND, otherwise DROP_OLDEST, and the extra
 * capacity passed on is always 0. For example (2, 4) gives sharedFlow(2, 0, SUSPEND), and (0, 0)
 * gives sharedFlow(0, 0, DROP_OLDEST), which fails the positive-size check.
 */
fun sharedFlowWithDefaults(i: Int, i1: Int): SharedFlowImpl<Any>? {
    val cs1 = if ((i1 and 4) != 0) BufferOverflow.SUSPEND else BufferOverflow.DROP_OLDEST
    return sharedFlow(i, 0, cs1)
}
/**
 * Maps wa.a to the status code, wa.b to the reason phrase, wa.c to the headers and the bytes in
 * wa.d to the body. MIME type and charset come from the header stored under the key "Content-Type"
 * as written. For example "application/json; charset=utf-8" gives application/json and UTF-8, and
 * with no such header the defaults text/html and UTF-8 stay.
 */
fun toWebResourceResponse(wa: dramerex.wa1): WebResourceResponse {
    val b: String? = wa.b
    val c1: TreeMap<String, String> = wa.c
    val s: String? = c1.get("Content-Type")
    var s1 = "text/html"
    var s2 = "UTF-8"
    if (s != null) {
        // split always yields at least one part, so a header without ';' is taken whole as the
        // MIME type candidate.
        val list: List<String> = s.split(";")
        val s3: String? = list.firstOrNull()?.trim()
        // Only a value containing "/" replaces the default MIME type.
        if (s3 != null && s3.contains("/")) s1 = s3
        // The first part is the MIME type, the charset is looked up among the remaining parameters.
        val o: String? = list.drop(1).firstOrNull { it.trim().startsWith("charset=", true) }
        if (o != null) {
            // For example, "charset=utf-8" becomes "UTF-8".
            val s7: String = o.substringAfter("=").trim().uppercase(Locale.ROOT)
            if (s7.isNotEmpty()) s2 = s7
        }
    }
    // WebResourceResponse rejects an empty reason phrase, so a blank one becomes "OK".
    val s10: String = if (b == null || b.isBlank()) "OK" else b
    val webResponse: WebResourceResponse = WebResourceResponse(s1,
            s2,
            wa.a,
            s10,
            c1,
            wa.d?.let { ByteArrayInputStream(it.a) })
    return webResponse
}
suspend fun awaitTask(task: Task<*>): Any? {
    // An already-complete task is resolved without suspending. Its exception is checked first,
    // then cancellation.
    if (task.isComplete) {
        val e = task.exception
        if (e != null) {
            throw e
        } else if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        } else {
            return task.result
        }
    } else {
        // Otherwise the intercepted continuation is wrapped, and a completion listener is added
        // that runs on ImmediateExecutor.instance. The block's return value decides the outcome: a
        // value is returned at once, while COROUTINE_SUSPENDED leaves the coroutine waiting for
        // the listener to resume it.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val awaiter = AwaitContinuation(1, continuation.intercepted())
            awaiter.prepare()
            task.addOnCompleteListener(ImmediateExecutor.instance, TaskCompletionListener(awaiter))
            awaiter.resultOrSuspended()
        }
    }
}
fun addHeader(s: String, s1: String, map: TreeMap<String, String>) {
    // Keys are lowercased so header names match regardless of case. Repeated headers are joined,
    // for example "a" then "b" gives "a, b".
    val s2: String = s.lowercase(Locale.ROOT)
    val s3: String? = map.get(s2)
    if (s3 != null) {
        map.put(s2, MixedUtils.joinStrings(s3, ", ", s1))
    } else {
        map.put(s2, s1)
    }
}
/**
 * Only the upper bound is compared: (5, 5) passes and (6, 5) reports an error.
 */
fun checkToIndex(i: Int, i1: Int) {
    // toIndex equal to size is allowed.
    if (i > i1) {
        ErrorReporter.indexError(MixedUtils.rangeMessage(i, i1, "toIndex (", ") is greater than size (", ")."))
    }
}
// Pairs each point of le with the closest point of le1, walking le1 forward and wrapping around its end.
fun matchPoints(le: List<PathPoint>, le1: List<PathPoint>): ArrayList<PathPoint> {
    // Pairs each point of le with a point of le1. The start is the le1 index closest to le[0];
    // this throws if either list is empty.
    val first: Int = le1.indices.minBy { pointDistance(le.get(0).curve, le1.get(it).curve) }
    val j: Int = le.size
    val k: Int = le1.size
    val arrayList: ArrayList<PathPoint> = arrayListOf(le1.get(first))
    // n keeps the chosen index without reducing it modulo k, so it can reach k or more and later
    // ranges keep moving forward. Only reads use it % k.
    var n = first
    for (m in 1 until j) {
        // The end leaves j - m indices before wrapping back to first, so every later point still
        // gets an unused index. For example, with k = 10, j = 4 and first = 2, choosing 9 at m = 1
        // forces indices 0 and then 1.
        var end = first - (j - m)
        // If end has not passed n, a full lap k is added so the range can cross the end of le1.
        // For example k = 10, j = 4, first = 2 and n = 2 at m = 1 give end = -1 + 10 = 9 and the
        // range 3..9.
        if (end <= n) {
            end += k
        }
        // The range can be empty when le1 has fewer points than le, and minBy then throws.
        n = (n + 1..end).minBy { pointDistance(le.get(m).curve, le1.get(it % k).curve) }
        arrayList.add(le1.get(n % k))
    }
    return arrayList
}
/**
 * Compares two curves by the midpoint between the first segment's start point (points[0],
 * points[1]) and the last segment's end point. For example starts (0, 0) and (4, 0) with ends (2,
 * 2) and (4, 2) give midpoints (1, 1) and (4, 1), so the result is 9.
 */
fun pointDistance(t: CurvePoint, t1: CurvePoint): Float {
    val a = t.segments
    val a1 = t1.segments
    // Points with differing flags get the largest distance, so they are matched only as a last
    // resort.
    if (t is CurvePointWithFlag && t1 is CurvePointWithFlag && t.flag != t1.flag) {
        return Float.MAX_VALUE
    }
    // first() and last() throw when a curve has no segments.
    val f: Float = a.first().points[0]
    val f1: Float = (a.last().endX() + f) / 2.0f
    val f2: Float = a.first().points[1]
    val f3: Float = (a.last().endY() + f2) / 2.0f
    val f4: Float = a1.first().points[0]
    val f5: Float = (a1.last().endX() + f4) / 2.0f
    val f6: Float = a1.first().points[1]
    val f7: Float = (a1.last().endY() + f6) / 2.0f
    val f8: Float = f1 - f5
    val f9: Float = f3 - f7
    // Squared distance between the two midpoints; it is only compared, so no square root is
    // needed.
    return f9 * f9 + f8 * f8
}
fun lookupByName(cm: ValidationSpec, p: Validator, s: String) {
    val v: ValidationFailure = p.failure()
    val b: DomainReference = cm.reference

    TypeChecks.check(1, null)
    ColorUtils2.reportUnregistered(s, b)

    // Always ends by throwing.
    throw NullPointerException()
}
/**
 * o's class is named by its Kotlin simple name, or by the class's toString when simpleName is
 * null, as for anonymous classes. TypeChecks.check runs only when o is an instance of the
 * reference.
 */
fun lookupByValue(cm: ValidationSpec, yy: ObjectWriter, o: Any) {
    val v: ValidationFailure = yy.currentFailure()
    val b: DomainReference = cm.reference

    if ((b as ClassReference).isInstance(o)) {
        TypeChecks.check(1, null)
    }
    val c = Reflection.getOrCreateKotlinClass(o.javaClass)
    val e: String? = c.simpleName
    ColorUtils2.reportUnregistered(e ?: c.toString(), b)

    // Always ends by throwing.
    throw NullPointerException()
}
/**
 * Any other capacity or strategy wraps pc in a ChannelFlowOperator that carries the context wa,
 * the capacity and the strategy.
 */
fun fuseFlow(pc: ChannelFlow, wa: CoroutineContext, i: Int, cs1: BufferOverflow): ValueCollector {
    // Capacity 0 or -3 with SUSPEND would change nothing, so the same flow is returned.
    if ((i == 0 || i == -3) && cs1 == BufferOverflow.SUSPEND) return pc
    return ChannelFlowOperator(pc, wa, i, cs1)
}
/**
 * For example a stored 7 returns after one read. A stored Int.MIN_VALUE reads back Int.MIN_VALUE
 * again and is returned. A missing key reads Int.MAX_VALUE, so missingKey runs and a
 * NullPointerException follows.
 */
fun getRequiredInt(bundle: Bundle, s: String): Int {
    // Int.MIN_VALUE is a sentinel. A second read with a different default tells a stored
    // Int.MIN_VALUE apart from a missing or non-int key.
    val code: Int = bundle.getInt(s, Int.MIN_VALUE)
    if (code == Int.MIN_VALUE) {
        if (bundle.getInt(s, Int.MAX_VALUE) == Int.MAX_VALUE) {
            AvatarBinder.missingKey(s)
            throw NullPointerException()
        }
    }
    return code
}
/**
 * Keys keep the map's iteration order and pass two filters: first their holder flags, then tl. tl
 * must take a String key and return a Boolean for the casts to pass. For example {"a": unflagged,
 * "b": flagged} with tl always true gives ["a"].
 */
fun filterKeys(map: Map<*, *>, tl: Function1<Any?, Any?>): ArrayList<Any?> {
    val map2 = LinkedHashMap<Any?, Any?>()
    for (next in map.entries) {
        val booleanHolder = next.value as BooleanHolder?
        val b: Boolean? = booleanHolder?.flagged
        // Each value must be a non-null BooleanHolder. An entry is kept only when it is neither
        // flagged nor excluded.
        if (!b!! && !booleanHolder!!.excluded) {
            map2[next.key] = next.value
        }
    }
    val arrayList = ArrayList<Any?>()
    for (key in map2.keys) {
        if (tl.invoke(key as String) as Boolean) {
            arrayList.add(key)
        }
    }
    return arrayList
}
/**
 * Connects the search bar's query and search actions to up and adds a layout-change listener on
 * view. It then sets the base view's background to the overlay color when dimBackground is on and
 * to 0 otherwise, hides the overlay, and gives both views fragmentElevation before
 * SearchBar2.bind(up).
 */
fun setupDialogView(up: SearchFragment, view: View) {
    val searchBar = up.searchBar
    searchBar?.setQueryListener(up::queryChangedFromSearchBar)

    val searchBar2 = up.searchBar
    searchBar2?.setOnSearchClickAction(up::onSearchPressed)

    view.addOnLayoutChangeListener(DispatchingClickListener(1, up))
    up.baseView.setBackgroundColor(if (up.giphySettings.dimBackground) AppTheme.current.overlayColor() else 0)
    // 4 is View.INVISIBLE.
    up.baseViewOverlay.setVisibility(4)

    val settingsView = up.baseView
    val elevation: Float = up.fragmentElevation
    val viewMap = ViewUtils.viewTags
    settingsView.setElevation(elevation)
    up.baseViewOverlay.setElevation(up.fragmentElevation)
    SearchBar2.bind(up)
}
/**
 * A FlowCollectContinuation is resumed in one of three ways: through its dispatcher when one is
 * needed, by queuing on the thread's loop, or in place between a use-count increment and
 * decrement. Any other continuation gets o directly through resumeWith.
 */
fun resumeCancellable(ga: Continuation<Any?>, o: Result<Any?>) {
    if (ga is FlowCollectContinuation<*>) {
        val er = ga as FlowCollectContinuation<Any?>
        val d = er.dispatcher
        val e = er.continuation
        val e2 = o.exceptionOrNull()
        // A failure is wrapped in CompletionState so it can be stored in the state field next to
        // plain values.
        val obj2: Any? = if (e2 == null) o.getOrNull() else CompletionState(false, e2)
        // er itself is the runnable handed to the dispatcher, so when the dispatcher runs it, it
        // reads the state and resumeMode set just before.
        if (dispatchNeeded(d, e.context)) {
            er.state = obj2
            er.resumeMode = 1
            dispatchSafely(d, e.context, er)
            return
        }
        val t = TinkDispatcher.currentLoop()
        // At or above 1 shl 32 the continuation is queued on the loop rather than resumed in
        // place. State and mode are stored first so the queued run can read them.
        if (t.useCount >= 4294967296L) {
            er.state = obj2
            er.resumeMode = 1
            t.dispatchUnconfined(er)
        } else {
            t.incrementUseCount(true)
            try {
                val w = e.context.get(SearchUpdater.jobKey) as JobHandle?
                if (w != null && !w.isActive) {
                    er.resumeWith(Result.failure(w.cancellationCause()))
                } else {
                    val g = er.countOrElement
                    val context = e.context
                    // y is the saved state that restoreContext gets back in the finally block, so
                    // the thread's context is put back after e resumes.
                    val y = ThreadUtils.updateContext(context, g)
                    val n = if (y === ThreadUtils.NO_ELEMENTS) null else Analytics.undispatchedCompletion(e, context, y)
                    try {
                        e.resumeWith(o)
                    } finally {
                        // The thread context is restored only when there is no undispatched
                        // completion, or when that completion agrees to clear it.
                        if (n == null || n.clearThreadContext()) {
                            ThreadUtils.restoreContext(context, y)
                        }
                    }
                }
                // Drains events queued on this loop while the continuation ran.
                do {
                } while (t.processNextEvent())
            } catch (th: Throwable) {
                try {
                    er.handleFatal(th)
                } catch (throwable: Throwable) {
                    // The use count is decremented before rethrowing so it stays balanced; the
                    // normal path decrements below.
                    t.decrementUseCount(true)
                    throw throwable
                }
            }
            t.decrementUseCount(true)
        }
        return
    }
    ga.resumeWith(o)
}
/**
 * dispatchSafely and dispatchNeeded wrap any throwable from the dispatcher, errors included, in a
 * CoroutineDispatcherException that also carries the dispatcher and the context.
 */
fun dispatchSafely(za: JobElement, wa: CoroutineContext, runnable: Runnable) {
    try {
        za.dispatch(wa, runnable)
    } catch (throwable: Throwable) {
        throw CoroutineDispatcherException(throwable, za, wa)
    }
}
fun dispatchNeeded(za: JobElement, wa: CoroutineContext): Boolean {
    return try {
        za.isDispatchNeeded(wa)
    } catch (e: Throwable) {
        throw CoroutineDispatcherException(e, za, wa)
    }
}
/**
 * The two select calls differ only in FilterPredicate's last argument, 1 when p is indexed and 0
 * otherwise. The stream is collected into the collection from CollectionSupplier(12) and cast to
 * ListResult. p.reset() runs only after collection succeeds, so a throw during selection leaves p
 * without a reset.
 */
fun collectMatches(p: Countable, wr: ErrorScope): ListResult {
    ListUtils.checkEvaluator(p)
    val uv: ListResult = (if (p.isIndexed()) FlowOnFactory.select(p, wr, ThrowableLogger.streamOf(wr, ResultHolder::class.java),
            FilterPredicate(p, wr, 1)) else FlowOnFactory.select(p, wr, ThrowableLogger.streamOf(wr, ResultHolder::class.java), FilterPredicate(p, wr, 0))).collect(Collectors.toCollection(CollectionSupplier(12))) as ListResult
    p.reset()
    return uv
}
/**
 * DateLabelUtils.mode() is read once. A value of 2 sets parse's flag to true. A value of 3 keeps
 * it false but logs the query with a ResultComparator over the result. Other values do neither.
 */
fun selectMatches(query: String, wr: ErrorScope): ListResult {
    ListUtils.checkQuery(query)
    val a = DateLabelUtils.mode()
    val uv = collectMatches(SearchSource.parse(query, a == 2), wr)
    if (a == 3) {
        val config = ComparisonConfig(wr, 0)
        ToastHelper.log("select", query, ResultComparator(0, config, uv))
    }
    return uv
}
