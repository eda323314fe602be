/*
 * Holds static helpers with no shared state beside an abstract encoder base that implements
 * ObjectWriter. In the encoder every element write first calls the onFieldEncoded hook and then
 * the matching single-value write, and each single-value write rejects its value through
 * throwUnsupported, so a subclass supports a type by overriding only its plain write and sees
 * every field through the hook. Nested structures never get a new writer: beginObject and
 * beginField return the same instance. The helpers stand alone: an int-to-entry lookup, JSON
 * parsing into a fill configuration, linear colour interpolation, scrollbar offset, range and
 * extent figures, a class-keyed name cache, a possessive-ending test and a coroutine resume step.
 */
package unnamed;

// Members of unnamed.AbstractValueEncoder left out of the build (README): the members of AbstractValueEncoder that copy library code — the
// kotlinx.serialization AbstractEncoder body (the served kotlinx.serialization.encoding.
// AbstractEncoder replaces it), RecyclerView's ScrollbarHelper, a coroutine resume step, ads-SDK
// fill settings of another version (dramerex), Navigator name lookup and text helpers. Nothing
// that the program runs calls them; AbstractValueEncoder keeps the app's preference statics.

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlefen.fakemessages.models.BlurBackgroundImage;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import androidx.core.content.ContextCompat;

public abstract class AbstractValueEncoderLibraryCopies implements ObjectWriter {
    public static final SettingsHelper lock = new SettingsHelper();
    public static final ObjectProvider cache = new ObjectProvider(24);

    /**
     * The first exception is ignored; only the second one becomes the error result.
     */
    public static final dramerex.dn2 selectError(Exception result, Exception next) {
        return MixedUtils.buildErrorResult(next);
    }

    /**
     * Throws (unchecked, via sneakyThrow) when the lookup table has no entry for the value, so
     * callers never receive null.
     */
    public static dramerex.h2 enumForValue(int value) {
        try {
            // A null lookup result and any exception from the lookup itself both reach sneakyThrow
            // unwrapped.
            dramerex.h2 result = (dramerex.h2) dramerex.h2.c.get(value);
            if (result == null) {
                // The checked Exception is thrown inside the try so that the catch below rethrows
                // it without a throws clause.
                throw new Exception("Invalid value for enum " + AbstractValueEncoder.class.getName() + ": " + value);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable leaves as
        // is; the call site infers T as RuntimeException, and its throw keyword only satisfies
        // flow analysis, since this method never returns.
        throw (T) thrown;
    }

    /**
     * Returns null for a null object or for a fill code that matches no definition or matches
     * INVALID. Missing fields default to retention 0 ms, callback delay 50 ms, zero nofills before
     * throttle and no post-throttle count.
     */
    public static dramerex.p14 parseFillConfig(JsonObject json) {
        if (json != null) {
            JsonElement fillElement = json.get("fill_definition");
            // A missing fill_definition counts as code 0; a present but non-numeric value makes
            // Gson's getAsInt throw.
            int fillCode = fillElement != null ? fillElement.getAsInt() : 0;
            dramerex.yt0[] definitions = dramerex.yt0.values();
            int count = definitions.length;
            int index = 0;
            dramerex.yt0 definition;
            // Linear search over all definitions; the first one whose code equals fillCode wins.
            while (true) {
                if (index >= count) {
                    definition = null;
                    break;
                }
                definition = definitions[index];
                if (definition.a == fillCode) {
                    break;
                }
                index++;
            }
            dramerex.yt0 invalid = dramerex.yt0.INVALID;
            if (definition == null) {
                // Mapping no match to INVALID lets one comparison reject both cases: with no
                // definition whose code is 0, a missing field returns null.
                definition = invalid;
            }
            if (definition == invalid) {
                return null;
            }
            JsonElement retentionElement = json.get("nofill_retention_time_ms");
            long retentionMs = retentionElement != null ? retentionElement.getAsLong() : 0L;
            JsonElement delayElement = json.get("callback_delay_ms");
            long delayMs = delayElement != null ? delayElement.getAsLong() : 50L;
            JsonElement nofillsElement = json.get("nofills_before_throttle");
            int nofillsBeforeThrottle = nofillsElement != null ? nofillsElement.getAsInt() : 0;
            JsonElement postThrottleElement = json.get("post_throttle_nofills_before_throttle");
            // Unlike the other fields this one has no numeric default; a missing field leaves it
            // null.
            Integer postThrottleNofills = postThrottleElement != null ? Integer.valueOf(postThrottleElement.getAsInt()) : null;
            DurationCompanion companion = Duration.Companion;
            TimeUnit2 unit = TimeUnit2.MILLISECONDS;
            // Both millisecond values go through the same conversion with MILLISECONDS as their
            // unit.
            long retention = Analytics.convert(retentionMs, unit);
            long delay = Analytics.convert(delayMs, unit);
            // The argument order differs from the read order: count, nullable post-throttle count,
            // retention, delay, definition.
            return new dramerex.p14(nofillsBeforeThrottle, postThrottleNofills, retention, delay, definition);
        }
        return null;
    }

    /**
     * Linear interpolation between the two stops that bracket the index. For example, stops (0,0)
     * and (10,100) at index 5 give slope 10, intercept 0, value 50. Positions and values are
     * truncated to ints first; an index outside every pair gives value 0.
     */
    public static final ColorStop interpolateColor(ColorGradient colors, int index) {
        List colorStops = colors.stops;
        // With fewer than two stops the loop never runs, so an empty or single-stop gradient
        // always yields value 0.
        int lastIndex = colorStops.size() - 1;

        for(int index2 = 0; index2 < lastIndex; ++index2) {
            // intValue truncates before the float math, so a position of 2.7 is treated as 2.
            float x1 = ((Number)((ColorStop)colorStops.get(index2)).position).intValue();
            float y1 = ((Number)((ColorStop)colorStops.get(index2)).value).intValue();
            float x2 = ((Number)((ColorStop)colorStops.get(index2 + 1)).position).intValue();
            float y2 = ((Number)((ColorStop)colorStops.get(index2 + 1)).value).intValue();
            float position = index;
            // An index exactly on a shared stop matches the earlier pair first.
            if (position >= x1 && position <= x2) {
                // Two stops at the same position make this a division by zero in float, giving
                // infinity or NaN rather than an exception.
                float slope = (y2 - y1) / (x2 - x1);
                float intercept = y1 - x1 * slope;
                // floor then truncation: stops (0,0) and (3,10) at index 1 give slope 3.333 and
                // value 3.
                int value = (int)(float)Math.floor(slope * position + intercept);
                // Both a hit and the fallback carry 100 as the second argument.
                return new ColorStop(value, 100);
            }
        }

        return new ColorStop(0, 100);
    }

    /**
     * Returns 0 when there are no children, no items or either edge view is null. Without smooth
     * scrolling the offset is a count of items; otherwise items are scaled by the average laid-out
     * size per visible item.
     */
    public static int computeScrollOffset(RecyclerState state, OrientationHelper orientationHelper, View startView, View endView, androidx.recyclerview.widget.i layoutManager, boolean computeScrollOffsetVertical, boolean considerItemCount) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startView != null && endView != null) {
            // min and max cover start and end views given in either adapter order.
            int minPosition = Math.min(layoutManager.getPosition(startView), layoutManager.getPosition(endView));
            int maxPosition = Math.max(layoutManager.getPosition(startView), layoutManager.getPosition(endView));
            int itemsBefore;
            if (considerItemCount) {
                // Counts items after the last visible one, used when laying out from the end.
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                // Items before the first visible one; a negative position is clamped to 0.
                itemsBefore = Math.max(0, minPosition);
            }

            if (!computeScrollOffsetVertical) {
                return itemsBefore;
            }

            // abs keeps the pixel span positive when the views are given in reverse order.
            int laidOutRange = Math.abs(orientationHelper.getDecoratedEnd(endView) - orientationHelper.getDecoratedStart(startView));
            // Inclusive count: positions 5 and 7 give 3.
            int itemRange = Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1;
            // Average pixel size per item, e.g. 300 px over 3 items gives 100.
            float sizePerItem = (float) laidOutRange / itemRange;
            // Adds how far the first view sits above the padded start, so a partly scrolled-off
            // item is counted in pixels.
            return Math.round(itemsBefore * sizePerItem
                    + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startView)));
        }
        return 0;
    }

    /**
     * Estimates total range as average item size times item count, e.g. 400 px over 4 items with
     * 20 items gives 2000.
     */
    public static int computeScrollRange(RecyclerState state, OrientationHelper orientationHelper, View view1, View view2, androidx.recyclerview.widget.i layoutManager, boolean computeScrollRangeVertical) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && view1 != null && view2 != null) {
            if (!computeScrollRangeVertical) {
                // With the flag false the range is just the item count.
                return state.getItemCount();
            }
            // End of view2 minus start of view1, taken as is with no abs.
            int laidOutRange = orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view1);
            int itemRange = Math.abs(layoutManager.getPosition(view1) - layoutManager.getPosition(view2)) + 1;
            // The product is truncated: 410 px over 4 items with 3 items gives 307.5, returned as
            // 307.
            return (int)((float) laidOutRange / itemRange * state.getItemCount());
        }
        return 0;
    }

    /**
     * Without smooth scrolling this is the number of positions spanned; otherwise the pixel
     * extent, capped at the total space.
     */
    public static int countVisibleItems(RecyclerState state, OrientationHelper orientationHelper, View view1, View view2, androidx.recyclerview.widget.i layoutManager, boolean layoutFromEnd) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && view1 != null && view2 != null) {
            if (!layoutFromEnd) {
                // Inclusive span of positions: 2 and 6 give 5.
                return Math.abs(layoutManager.getPosition(view1) - layoutManager.getPosition(view2)) + 1;
            }

            int extent = orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view1);
            // For example a 1200 px extent with 1000 px of total space gives 1000.
            return Math.min(orientationHelper.getTotalSpace(), extent);
        }
        return 0;
    }

    /**
     * Looks up in the shared cache first; only a non-empty annotation value is cached. A missing
     * or empty name is logged and null is returned.
     */
    public static String getNavigatorName(Class clazz) {
        LinkedHashMap names = NavigatorNames.names;
        // names is a static map shared by all callers and keyed by class.
        String navigatorName = (String) names.get(clazz);

        if (navigatorName == null) {
            Name nameAnnotation = (Name) clazz.getAnnotation(Name.class);
            if (nameAnnotation != null) {
                navigatorName = nameAnnotation.value();
            } else {
                navigatorName = null;
            }

            // An empty or missing name is never cached, so each later call repeats the lookup and
            // logs again.
            if (navigatorName == null || navigatorName.length() <= 0) {
                CoroutineErrors.log("No @Navigator.Name annotation found for ".concat(clazz.getSimpleName()));
                return null;
            }
            names.put(clazz, navigatorName);
        }

        return navigatorName;
    }

    /**
     * True when the last character is i or s (case-insensitive) and the one before is a word
     * character or a quote. Strings shorter than two characters give false.
     */
    public static final boolean isPossessive(String text) {
        // The checks run on the normalized text, so its length, not the input's, decides the short
        // case.
        String normalized = StringJoiner.normalize(text);
        int length = normalized.length();
        int lastIndex = length - 1;
        // lastIndex below 1 means fewer than two characters: "s" gives false, "'s" gives true.
        if (lastIndex < 1) {
            return false;
        }
        char previous = normalized.charAt(length - 2);
        // For example "James" passes with 'e' before the final 's', and "it's" passes on the
        // apostrophe.
        if (!StringJoiner.isWordChar(previous) && previous != '\'' && previous != '"') {
            return false;
        }
        // Only the last character is lowercased before the comparison.
        char last = EmojiCache.lowercase(normalized.charAt(lastIndex));
        return last == 'i' || last == 's';
    }

    /**
     * Failures are wrapped before resuming. In the undispatched path the thread context is
     * switched for the resume and restored afterwards, also when resumeWith throws.
     */
    public static final void resumeWithResult(CancellableContinuationImpl task, Continuation continuation, boolean undispatched) {
        // The state is taken once, and both the failure check and the success value read that same
        // snapshot.
        Object state = task.takeState$kotlinx_coroutines_core();
        Throwable exception = task.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result;
        if (exception != null) {
            // A failure reaches resumeWith as a wrapped value rather than being thrown here.
            result = new FailureResult(exception);
        } else {
            result = task.getSuccessfulResult$kotlinx_coroutines_core(state);
        }

        if (undispatched) {
            // The undispatched path requires a ContinuationWrapper; any other continuation fails
            // with ClassCastException.
            ContinuationWrapper wrapper = (ContinuationWrapper) continuation;
            Continuation delegate = wrapper.continuation;
            Object contextValue = wrapper.contextValue;
            CoroutineContext context = delegate.getContext();
            // Installs contextValue for the resume and returns the previous value for restoring.
            Object oldValue = ThreadContext.update(context, contextValue);
            UndispatchedCoroutine undispatchedCompletion;
            // The UNDEFINED sentinel means nothing was changed, so no undispatched completion is
            // registered.
            if (oldValue != ThreadContext.UNDEFINED) {
                undispatchedCompletion = Analytics.startUndispatched(delegate, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }

            try {
                delegate.resumeWith(result);
            } catch (Throwable e) {
                // Restore only if no undispatched completion took ownership of restoring the
                // context.
                if (undispatchedCompletion == null || undispatchedCompletion.needsRestore()) {
                    ThreadContext.restore(context, oldValue);
                }
                throw e;
            }

            // A completion that no longer needs restoring has taken that job over, so the context
            // is left as it is.
            if (undispatchedCompletion != null && !undispatchedCompletion.needsRestore()) {
                return;
            }
            ThreadContext.restore(context, oldValue);
            return;
        }
        // The dispatched path resumes the given continuation directly, with no context switch.
        continuation.resumeWith(result);
    }

    public static String createErrorMessage(int errorCode, String message) {
        return MixedUtils.joinIntWithString(errorCode, message);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public ValueEncoderContext beginField(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public ObjectWriter beginObject(SerialDescriptor descriptor) {
        // Nested structures write into this same encoder; no state is kept per structure.
        return this;
    }

    @Override
    public ObjectWriter beginElement(StructureDescriptor descriptor, int index) {
        // Notifies the field hook before descending, matching every element write method below.
        onFieldEncoded(descriptor, index);
        return this.beginObject(descriptor.getElementDescriptor(index));
    }

    @Override
    public void writeEnum(SerialDescriptor descriptor, int index) {
        // The index is boxed to Integer, so the error names the index's Kotlin class rather than
        // an enum type.
        this.throwUnsupported(index);
    }

    /**
     * Hook called first by every element write; by default it does nothing.
     */
    public void onFieldEncoded(SerialDescriptor descriptor, int index) {
    }

    /**
     * Calls getClass on the value, so a null value throws NullPointerException rather than
     * EncodingException.
     */
    public void throwUnsupported(Object value) {
        // The message names the Kotlin classes of the value and of this encoder's runtime class.
        throw new EncodingException("Non-serializable " + Reflection.getOrCreateKotlinClass(value.getClass())
                + " is not supported by " + Reflection.getOrCreateKotlinClass(getClass()) + " encoder");
    }

    @Override
    public void writeNull() {
        throw new EncodingException("'null' is not supported by default");
    }

    /**
     * A nullable serializer gets the value as is, null included. For a non-nullable one, null goes
     * to writeNull, which throws unless overridden.
     */
    @Override
    public void writeNullableValueElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        this.onFieldEncoded(descriptor, index);
        // A nullable descriptor sends the value to writeValue even when it is null.
        if (serializer.getDescriptor().isNullable()) {
            this.writeValue(serializer, value);
        } else if (value == null) {
            this.writeNull();
        } else {
            this.writeValue(serializer, value);
        }
    }

    @Override
    public void writeValueElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        this.onFieldEncoded(descriptor, index);
        // No null check here: a null value goes straight to writeValue.
        this.writeValue(serializer, value);
    }

    @Override
    public void writeByte(byte v) {
        // The byte is boxed, so the message names its boxed Kotlin type.
        this.throwUnsupported(v);
    }

    @Override
    public void writeByteElement(StructureDescriptor descriptor, int index, byte v) {
        this.onFieldEncoded(descriptor, index);
        this.writeByte(v);
    }

    @Override
    public void writeShort(short v) {
        this.throwUnsupported(v);
    }

    @Override
    public void writeShortElement(StructureDescriptor descriptor, int index, short v) {
        this.onFieldEncoded(descriptor, index);
        this.writeShort(v);
    }

    @Override
    public void writeBoolean(boolean v) {
        this.throwUnsupported(v);
    }

    @Override
    public void writeBooleanElement(SerialDescriptor descriptor, int index, boolean v) {
        this.onFieldEncoded(descriptor, index);
        this.writeBoolean(v);
    }

    @Override
    public void writeChar(char v) {
        this.throwUnsupported(v);
    }

    @Override
    public void writeCharElement(StructureDescriptor descriptor, int index, char v) {
        this.onFieldEncoded(descriptor, index);
        this.writeChar(v);
    }

    @Override
    public void writeInt(int v) {
        this.throwUnsupported(v);
    }

    @Override
    public void writeIntElement(int index, int v, SerialDescriptor descriptor) {
        // Unlike its siblings this takes index, value, descriptor in that order, so callers must
        // pass arguments to match.
        this.onFieldEncoded(descriptor, index);
        this.writeInt(v);
    }

    @Override
    public void writeLong(long v) {
        this.throwUnsupported(v);
    }

    @Override
    public void writeLongElement(SerialDescriptor descriptor, int index, long v) {
        onFieldEncoded(descriptor, index);
        this.writeLong(v);
    }

    @Override
    public void writeFloat(float v) {
        this.throwUnsupported(v);
    }

    @Override
    public void writeFloatElement(SerialDescriptor descriptor, int index, float v) {
        onFieldEncoded(descriptor, index);
        this.writeFloat(v);
    }

    @Override
    public void writeDouble(double v) {
        this.throwUnsupported(v);
    }

    @Override
    public void writeDoubleElement(SerialDescriptor descriptor, int index, double v) {
        onFieldEncoded(descriptor, index);
        this.writeDouble(v);
    }

    @Override
    public void writeString(String v) {
        this.throwUnsupported(v);
    }

    @Override
    public void writeStringElement(SerialDescriptor descriptor, int index, String v) {
        onFieldEncoded(descriptor, index);
        // A null string reaches throwUnsupported, whose getClass call then throws
        // NullPointerException instead of EncodingException.
        this.writeString(v);
    }
}
