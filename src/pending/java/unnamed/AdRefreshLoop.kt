/*
 * Runs one of five suspend routines picked by kind, each reading subject, time and extra with a
 * cast fitting that kind. Kind 0 emits a countdown every second until the delay runs out. Kind 2
 * waits, checks an auto-refresh flag, then bumps a per-endpoint count and records it inside a
 * callback that maps exceptions. Kind 3 schedules a task, and the rest wait out a limit and then
 * report a held ad.
 */
package unnamed

import android.net.Network
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class AdRefreshLoop(
    private val kind: Int,
    private var subject: Any?,
    private val time: Any?,
    private val extra: Any?,
) {
    // The receiver is the flow collector for kind 0 and the coroutine scope for kind 3.
    suspend fun invoke(receiver: Any?): Any? {
        // A value whose type does not fit its kind throws ClassCastException, and every kind above
        // 3 falls through to holdLoop.
        return when (kind) {
            0 -> reportLoop(receiver as FlowCollector<Any?>, extra as EventCompanion)
            1 -> loaderLoop(subject as dramerex.ld2, time as Long, extra as Network)
            2 -> refreshLoop(subject as dramerex.nn2, time as Duration, extra as dramerex.fp)
            3 -> scheduledFetch(receiver as CoroutineScope, extra as Function0<*>, time as Long)
            else -> holdLoop(subject as dramerex.ay2, time as Duration, extra as String)
        }
    }

    private suspend fun reportLoop(adManagerDef: FlowCollector<Any?>, eventCompanion: EventCompanion) {
        val source = eventCompanion.source
        while (true) {
            val next = (source as CountdownSource).countdown.nextDelay()
            // Zero or a negative value ends the loop, so no event is ever emitted with a
            // non-positive value.
            if (next <= 0) {
                (source as CountdownSource).finish()
                return
            }
            adManagerDef.emit(CountdownEvent(next))
            // The pause is always one second, whatever value next had.
            delay(1000L)
        }
    }

    private suspend fun loaderLoop(loader: dramerex.ld2, time: Long, pool: Network) {
        loader.a(time, pool, null, false)
    }

    private suspend fun refreshLoop(cache: dramerex.nn2, time: Duration, endpoint: dramerex.fp) {
        if (time > Duration.ZERO) delay(time)
        // The flag defaults to false, and when it is off the routine returns before any count or
        // record is changed.
        if (!(cache.c.get(
                "gads:pc:enable_auto_refresh",
                false,
                dramerex.hl.`a$10`,
            ) as Boolean)
        ) return
        dramerex.nn2.a(cache)
        val nowMillis = System.currentTimeMillis()
        // Elapsed time since endpoint.f, for example now 10_000 and f 4_000 give 6_000.
        val impState = nowMillis - endpoint.f
        // One above endpoint.h, stored in cache.h under endpoint.e.a, so h 2 gives 3.
        val reportCount = endpoint.h + 1
        cache.h[endpoint.e.a] = reportCount
        val telemetry = cache.d
        val eventName = dramerex.w31.CUI_NAME_PERSISTENT_CACHE_AUTO_REFRESH
        val request = dramerex.s24(
            dramerex.a53(),
            dramerex.uq1(),
            dramerex.p83(null, 0, 255, false),
            dramerex.mc(),
        )
        // Both branches run the same body and differ only in how the callback is obtained.
        if (dramerex.p24.b().a == null) {
            val cUICallback = dramerex.jd3.a(telemetry, eventName, emptyList(), request)
            cUICallback.use {
                try {
                    recordRefresh(impState, reportCount)
                    (cache.b.get() as dramerex.oo2).a(endpoint.b, endpoint.c, endpoint.d, endpoint.e)
                } catch (e: Throwable) {
                    // Every throwable reaches b first, and AdAbortException is then rethrown
                    // unchanged. Others, apart from the two cancellation types, also reach a
                    // before being wrapped by type, while a31 is rethrown as is.
                    cUICallback.b(e)
                    if (e is AdAbortException) throw e
                    if (e !is ExpectedCancellationException && e !is CancellationException) cUICallback.a(e)
                    throw when (e) {
                        is ExpectedCancellationException -> dramerex.n41(e)
                        is CancellationException -> dramerex.a21(e)
                        is dramerex.a31 -> e
                        else -> dramerex.f21(e)
                    }
                }
            }
        } else {
            val cUICallback = dramerex.p24.a(eventName, emptyList(), true)
            cUICallback.use {
                try {
                    recordRefresh(impState, reportCount)
                    (cache.b.get() as dramerex.oo2).a(endpoint.b, endpoint.c, endpoint.d, endpoint.e)
                } catch (e: Throwable) {
                    cUICallback.b(e)
                    if (e is AdAbortException) throw e
                    if (e !is ExpectedCancellationException && e !is CancellationException) cUICallback.a(e)
                    throw when (e) {
                        is ExpectedCancellationException -> dramerex.n41(e)
                        is CancellationException -> dramerex.a21(e)
                        is dramerex.a31 -> e
                        else -> dramerex.f21(e)
                    }
                }
            }
        }
    }

    /**
     * An existing f is rebuilt through its builder, otherwise a new one is started, and the result
     * replaces f.
     */
    private fun recordRefresh(millis: Long, reportCount: Int) {
        val currentClient = dramerex.p24.a()
        val cUI = currentClient.a.b.f
        val lobbyEvent = if (cUI != null) cUI.u() as EventRequestBuilder2 else dramerex.fq2.v()
        lobbyEvent.setTimestamp(millis)
        lobbyEvent.setRequestCount(reportCount)
        currentClient.a.b.f = lobbyEvent.build() as dramerex.fq2
    }

    /**
     * The scheduler's result is what invoke returns for kind 3.
     */
    private suspend fun scheduledFetch(scope: CoroutineScope, action: Function0<*>, time: Long) =
        dramerex.t41.f.schedule(
            time,
            TaskCoroutine(scope, action, null, 20),
        )

    private suspend fun holdLoop(holder: dramerex.ay2, time: Duration, requestId: String) {
        // The full duration always elapses before the report, and the message names that duration.
        delay(time)
        dramerex.x6.a(
            holder.a,
            dramerex.ly2.HELD_TOO_LONG_AFTER_POLL,
            requestId,
            holder.c,
            "Ad held without presentation for longer than the $time limit.",
            48,
        )
    }
}
