/*
 * Static Java entry points into Kotlin's coroutine and collection functions. The launch methods
 * follow Kotlin's default-argument convention, where a bit mask says which trailing arguments take
 * their defaults. Every launch overload ends in one method that picks the context and starts in
 * the default mode; withContext and the set helpers forward their arguments unchanged.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders and small collection helpers; each member hands the work to the Kotlin
 * runtime (kotlinx.coroutines.BuildersKt, kotlin.collections).
 */
public class CoroutineBuilders {

    /**
     * launch with its defaults: bit 1 of mask (or a null context) means the empty context; the
     * start is always the default one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Example: CoroutineBuildersKt passes a null context with mask 3, which gives the empty
        // context, so the job runs in the scope's own context; mask 0 with a real context keeps
        // that context.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // The mask never changes the start mode.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * launch$default, launchJob and launchCoroutine only forward to launch.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Job launchJob(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Suspends the caller until block finishes in context; as with any Java call into a
        // suspend function, the return may be the suspension marker.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static String joinStringAndInt(String prefix, int value) {
        return prefix + value;
    }

    /** ViewGroup.suppressLayout, public from API 29. */
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }

    /**
     * Keeps the first occurrence of each element in iteration order and drops later duplicates.
     */
    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static Set toImmutableList(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    /**
     * An immutable one-element set.
     */
    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
