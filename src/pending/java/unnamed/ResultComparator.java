/*
 * Function whose mode picks one of three checks or actions. The two comparison modes return null
 * when results agree and a message string when they differ. The last mode passes its input to
 * ResumableUploadMetadataStore.a.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.ResumableUploadMetadataStore;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.function.Function;

public final class ResultComparator implements Function {
    public final int mode;
    public final Object config;
    public final Object action;

    public ResultComparator(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.config = obj;
        this.action = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                ComparisonConfig comparisonConfig = (ComparisonConfig) this.config;
                AbstractCollection legacy = (LegacyResults) this.action;
                AbstractCollection web = CloseUtils.collectResults((Countable) obj, comparisonConfig.criteria);
                Iterator it = legacy.iterator();
                Iterator it2 = web.iterator();
                // Compares elements pairwise by reference until either side runs out, and the
                // first mismatch returns the size message.
                while (it.hasNext() && it2.hasNext()) {
                    if (it.next() != it2.next()) {
                        return StringConcat.concat(legacy.size(), web.size(), "legacy=", ", web=", "; results differ");
                    }
                }
                // Null only when both sides ran out together. For example, legacy [a, b] against
                // web [a] leaves legacy with an item, so the size message is returned.
                if (!it.hasNext() && !it2.hasNext()) {
                    return null;
                }
                return StringConcat.concat(legacy.size(), web.size(), "legacy=", ", web=", "; results differ");
            case 1:
                ResultHolder skipped = (ResultHolder) this.config;
                ComparisonConfig searchConfig = (ComparisonConfig) this.action;
                Countable searchResults = (Countable) obj;
                // The found result is compared by reference with the stored one, so an equal but
                // distinct object still counts as a difference.
                if (skipped != LazyFactory.findResult(searchResults, searchConfig.criteria)) {
                    return "results differ";
                }
                return null;
            default:
                // The stored config and key, plus the incoming metadata, are handed to
                // ResumableUploadMetadataStore.a, and its result is returned unchanged.
                return ResumableUploadMetadataStore.a((ResumableUploadMetadataStore) this.config, (String) this.action, (ResumableUploadMetadataStore.InProgressUploadMetadata) obj);
        }
    }
}
