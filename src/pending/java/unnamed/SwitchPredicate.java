/*
 * Predicate whose check is chosen by type: whether a file exists, whether a ResultEvent is a
 * ResultHolder, or the state of upload metadata.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.ResumableUploadMetadataStore;

import java.io.File;
import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    // Selects which check test() performs
    public final int type;

    public SwitchPredicate(int type) {
        this.type = type;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return ((File) obj).exists();
            case 1:
                // isInstance returns false for null, so a null event fails this check instead of
                // throwing.
                return ResultHolder.class.isInstance((ResultEvent) obj);
            case 2:
                return ((ResumableUploadMetadataStore.InProgressUploadMetadata) obj).isInProgress();
            // Every type other than 0, 1 and 2 lands here; an object of the wrong class throws
            // ClassCastException.
            default:
                return ((ResumableUploadMetadataStore.InProgressUploadMetadata) obj).isNew();
        }
    }
}
