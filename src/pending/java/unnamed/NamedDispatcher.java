/*
 * Wraps a BaseOptions dispatcher under a fixed name. Scheduling calls pass straight to the wrapped
 * instance, while delayed resumption and timeouts go to a TimedDispatcher picked once in the
 * constructor. toString returns only the name, so the wrapper prints as that label.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.coroutines.CoroutineContext;

public final class NamedDispatcher extends BaseOptions implements TimedDispatcher {

    public final TimedDispatcher delayDispatcher;

    public final BaseOptions dispatcher;

    public final String name;

    /**
     * Dispatch calls always go to baseOptions. Delay and timeout calls go to it only when it is
     * also a TimedDispatcher; otherwise they go to DefaultDelay.instance.
     */
    public NamedDispatcher(BaseOptions baseOptions, String str) {
        TimedDispatcher timedDispatcher;
        // An instanceof check rather than a direct cast, so a dispatcher without timing support
        // reaches the fallback instead of throwing ClassCastException.
        if (baseOptions instanceof TimedDispatcher) {
            timedDispatcher = (TimedDispatcher) baseOptions;
        } else {
            timedDispatcher = null;
        }
        this.delayDispatcher = timedDispatcher == null ? DefaultDelay.instance : timedDispatcher;
        this.dispatcher = baseOptions;
        this.name = str;
    }

    @Override
    public final void dispatch(CoroutineContext contextChain, Runnable runnable) {
        // Forwarded unchanged, and the name plays no part in dispatching.
        this.dispatcher.dispatch(contextChain, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext contextChain, Runnable runnable) {
        this.dispatcher.dispatchYield(contextChain, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext contextChain) {
        // Returns the wrapped dispatcher's answer, so this wrapper never forces or skips a
        // dispatch itself.
        return this.dispatcher.isDispatchNeeded(contextChain);
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, CancellableContinuation screenshotContinuation) {
        // Uses delayDispatcher, not dispatcher, as chosen in the constructor.
        this.delayDispatcher.scheduleResumeAfterDelay(j, screenshotContinuation);
    }

    @Override
    public final String toString() {
        return this.name;
    }

    @Override
    public final Disposable invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        // Shares delayDispatcher with scheduleResumeAfterDelay, so both timing paths follow the
        // same fallback.
        return this.delayDispatcher.invokeOnTimeout(timeMillis, block, context);
    }
}
