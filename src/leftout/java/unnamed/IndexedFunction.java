// Members of unnamed.IndexedFunction left out of the build: the cases of apply() that hold library internals (Material's dynamic-colour tone lambdas, a Tink prefix-map step, Crashlytics' upload-metadata store and uploader); nothing constructs IndexedFunction with those kinds.
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.math.StatsAccumulator;
import com.google.crypto.tink.internal.PrefixMap;
import com.google.crypto.tink.util.Bytes;
import com.google.firebase.crashlytics.internal.network.ScottyUploader;
import com.google.firebase.crashlytics.internal.persistence.ResumableUploadMetadataStore;
import java.io.File;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.function.Function;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function0;

/**
 * One instance serves one kind. apply picks its target by kind and casts the argument to that
 * target's input type, so an argument of the wrong type throws ClassCastException.
 */
public final class IndexedFunction implements Function {
    public final Object apply(Object o) {
        // Kinds 0 to 19 each pass a DynamicScheme to one static MaterialDynamicColors member and
        // return its result unchanged.
        switch (kind) {
            case 0:
                return MaterialDynamicColors.E((DynamicScheme) o);
            case 1:
                return MaterialDynamicColors.T0((DynamicScheme) o);
            case 2:
                return MaterialDynamicColors.v1((DynamicScheme) o);
            case 3:
                return MaterialDynamicColors.Q0((DynamicScheme) o);
            case 4:
                return MaterialDynamicColors.X((DynamicScheme) o);
            case 5:
                return MaterialDynamicColors.B1((DynamicScheme) o);
            case 6:
                return MaterialDynamicColors.R((DynamicScheme) o);
            case 7:
                return MaterialDynamicColors.u0((DynamicScheme) o);
            case 8:
                return MaterialDynamicColors.w0((DynamicScheme) o);
            case 9:
                return MaterialDynamicColors.K((DynamicScheme) o);
            case 10:
                return MaterialDynamicColors.Y1((DynamicScheme) o);
            case 11:
                return MaterialDynamicColors.O((DynamicScheme) o);
            case 12:
                return MaterialDynamicColors.d((DynamicScheme) o);
            case 13:
                return MaterialDynamicColors.J((DynamicScheme) o);
            case 14:
                return MaterialDynamicColors.S0((DynamicScheme) o);
            case 15:
                return MaterialDynamicColors.X0((DynamicScheme) o);
            case 16:
                return MaterialDynamicColors.q0((DynamicScheme) o);
            case 17:
                return MaterialDynamicColors.i0((DynamicScheme) o);
            case 18:
                return MaterialDynamicColors.W1((DynamicScheme) o);
            case 19:
                return MaterialDynamicColors.P1((DynamicScheme) o);
            // Kind 21 passes a Bytes value to the prefix-map builder's a step.
            case 21:
                return PrefixMap.Builder.a((Bytes) o);
            // Kinds 22 and 23 both work on the upload metadata store: 22 serializes one
            // in-progress upload record, and 23 parses one text line.
            case 22:
                return ResumableUploadMetadataStore.serialize((ResumableUploadMetadataStore.InProgressUploadMetadata) o);
            case 23:
                return ResumableUploadMetadataStore.parseInProgressUploadLine((String) o);
            // Kind 25 passes a map entry to the uploader's a helper.
            case 25:
                return ScottyUploader.a((Map.Entry) o);
        }
    }
    // Also left out: kind 20 (jsoup's Elements text join: only the left-out LegacyResults copy builds it; ValueSource is jsoup's Element).
            case 20:
                /**
                 * Kind 20 returns the value read from a ValueSource.
                 */
                return ((ValueSource) o).getValue();
}
