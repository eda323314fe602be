/*
 * Maps a key to the field extracted from the JSON object in a shared reference. The reference is
 * read on each call, so later reassignments are seen.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.UnaryOperator;
import kotlin.jvm.internal.Ref;

public final class JsonFieldExtractor implements UnaryOperator {
    public final Ref.ObjectRef source;

    public JsonFieldExtractor(Ref.ObjectRef ref) {
        this.source = ref;
    }

    @Override
    public final Object apply(Object obj) {
        String key = (String) obj;
        // getClass rejects a null key with NullPointerException.
        key.getClass();
        List list = dramerex.l2.L0;
        return CoroutineBuilders.extractField((JsonObject) this.source.element, key);
    }
}
