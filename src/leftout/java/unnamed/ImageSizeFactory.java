// Members of unnamed.ImageSizeFactory left out of the build: another version's ad-SDK helpers (line-item order checks, banner sizes and ad-response JSON over dramerex.* types); nothing in this version calls them.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError;
import com.google.common.base.Preconditions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Abstract holder of static helpers, so it is never instantiated here.
 */
public abstract class ImageSizeFactory {
    /**
     * Gathers each failure's line-item index in list order and compares it with the list built
     * from Analytics.range(0, winnerIndex). It returns null on a match and otherwise a q21 naming
     * both; list equality is order-sensitive, so the same indices in another order still produce
     * the error.
     */
    public static final dramerex.q21 checkLineItemOrder(List failures, dramerex.l2 winningAdResponse) {
        int winnerIndex = winningAdResponse.w;

        // The helper result only sets the initial capacity; the list grows as needed.
        ArrayList failedIndices = new ArrayList(ListUtils3.sizeOrDefault(failures, 10));
        Iterator iterator = failures.iterator();
        while (iterator.hasNext()) {
            failedIndices.add(Integer.valueOf(((dramerex.it0) iterator.next()).a.w));
        }
        return failedIndices.equals(ListUtils2.toList(Analytics.range(0, winnerIndex)))
            ? null
            : new dramerex.q21("Failed line items " + failedIndices + " aren't the ones above winner " + winnerIndex, 1);
    }

    /**
     * Converts the ad size from dp to pixels, rounding up; at density 2.625 a 320 by 50 dp size
     * becomes 840 by 132 px, because 131.25 is ceiled. Fluid sizes are first replaced by 320 by 50
     * dp and then get the fluid tc4 form.
     */
    public static dramerex.tc4 toBannerSize(Context context, com.google.android.libraries.ads.mobile.sdk.banner.AdSize adSize) {
        int width = adSize.getWidth();
        int height = adSize.getHeight();
        boolean fluid = adSize.isFluid();
        // fluid banners are measured as 320x50 dp
        if (fluid) {
            width = 320;
            height = 50;
        }
        float widthDp = width;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPx = (int) (float) Math.ceil(TypedValue.applyDimension(1, widthDp, displayMetrics));
        DisplayMetrics heightMetrics = context.getResources().getDisplayMetrics();
        int heightPx = (int) (float) Math.ceil(TypedValue.applyDimension(1, height, heightMetrics));
        return fluid
            ? new dramerex.tc4(3, widthPx, heightPx, true)
            : new dramerex.tc4(2, widthPx, heightPx, 8);
    }

    /**
     * Copies the response's identifying fields under fixed keys; the data member is deep-copied,
     * so later edits to the returned object don't reach response.c.
     */
    public static JsonObject adResponseToJson(dramerex.l2 response) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", response.G);
        jsonObject.addProperty("adapter_response_info_key", response.d);
        jsonObject.addProperty("ad_network_class_name", response.f);
        jsonObject.addProperty("ad_source_name", response.h);
        jsonObject.addProperty("ad_source_id", response.i);
        jsonObject.addProperty("ad_source_instance_name", response.j);
        jsonObject.addProperty("ad_source_instance_id", response.k);
        jsonObject.addProperty("backend_query_id", response.f0);
        jsonObject.add("data", response.c.deepCopy());
        return jsonObject;
    }

    /**
     * Fills ad_configs in a fixed order: failures first, then the succeeded elements as given,
     * then responses that were never invoked.
     */
    public static final void addAdConfigs(JsonObject parent, List failures, List succeeded, ArrayList notInvoked) {
        JsonArray configs = new JsonArray();

        for (dramerex.it0 adResult : (List<dramerex.it0>) failures) {
            // Each failure is its response's JSON plus a persistent_cache_failed_result object
            // holding latency in milliseconds and the error's code, message and domain.
            JsonObject failedConfig = adResponseToJson(adResult.a);
            dramerex.ht0 response = adResult.b;
            MediationAdError error = response.b;

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("latency_ms", Long.valueOf(Duration2.toMillis(response.a)));
            jsonObject.addProperty("error_code", error.getCode());
            jsonObject.addProperty("error_message", error.getMessage());
            jsonObject.addProperty("error_domain", error.getDomain());

            failedConfig.add("persistent_cache_failed_result", jsonObject);
            configs.add(failedConfig);
        }

        Iterator succeededIterator = succeeded.iterator();
        while (succeededIterator.hasNext()) {
            configs.add((JsonElement) succeededIterator.next());
        }

        Iterator notInvokedIterator = notInvoked.iterator();
        while (notInvokedIterator.hasNext()) {
            JsonObject notInvokedConfig = adResponseToJson((dramerex.l2) notInvokedIterator.next());
            // Not-invoked entries carry no result object, only this true flag.
            notInvokedConfig.addProperty("persistent_cache_not_invoked", Boolean.TRUE);
            configs.add(notInvokedConfig);
        }

        parent.add("ad_configs", configs);
    }

    // Also left out: copies of Room's invalidation-tracker flow builder (createPagedFlow over the tracker/registry copies; the served androidx.room.coroutines.FlowUtil.createFlow does it, see the new createPagedFlow in the build) and of lifecycle's repeatOnLifecycle (no callers; androidx.lifecycle.RepeatOnLifecycleKt).
    public static final DatabaseFlow createPagedFlow(AppDatabase database, String[] tableNames, Function1 invokable) {
        Registry registry = database.getRegistry();
        String[] names = Arrays.copyOf(tableNames, tableNames.length);
        RegistryChecks.check(registry.context);
        TableTracker tracker = registry.tracker;
        kotlin.Pair resolved = tracker.resolveTables(names);
        String[] resolvedNames = (String[]) resolved.getFirst();
        int[] tableIds = (int[]) resolved.getSecond();
        ScreenshotSaveSuspendLambda trackingLambda = new ScreenshotSaveSuspendLambda(tracker, tableIds, resolvedNames, null, 11);
        SuspendFlow suspendFlow = new SuspendFlow(3, trackingLambda);
        ObserverLambda observerLambda = new ObserverLambda(registry, null, 7);
        TransformingFlow2 transformingFlow = new TransformingFlow2(observerLambda, suspendFlow);
        DecrementCounterAction decrementAction = new DecrementCounterAction(registry, null);
        BufferedFlow bufferedFlow = Flow2.buffer(new CompletionFlow(transformingFlow, decrementAction, 0), -1);
        return new DatabaseFlow(bufferedFlow, database, invokable, 1);
    }

    public static final Object repeatOnLifecycle(
        LifecycleOwner lifecycleOwner,
        Lifecycle.State scope,
        Function2 operation,
        SuspendLambda2 startArgument
    ) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();

        // INITIALIZED is rejected and goes to throwIllegalArgument at the end.
        if (scope != Lifecycle.State.INITIALIZED) {
            Lifecycle.State currentState = ((LifecycleRegistry) lifecycle).state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unit unit = Unit.INSTANCE;
            Object destination;
            // A DESTROYED lifecycle skips the block and yields Unit; otherwise coroutineScope runs
            // the lambda, and any result other than COROUTINE_SUSPENDED is also turned into Unit.
            if (currentState == Lifecycle.State.DESTROYED
                || (destination = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(
                    new ScreenshotSaveSuspendLambda(lifecycle, scope, operation, null),
                    startArgument
                )) != suspended) {
                destination = unit;
            }

            // Returning COROUTINE_SUSPENDED tells the calling coroutine machinery to suspend until
            // the scope completes.
            return destination == suspended
                ? destination
                : unit;
        }

        MixedFunctionAdapter.throwIllegalArgument(
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        );
        return null;
    }
}
