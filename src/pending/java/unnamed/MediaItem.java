/*
 * Holds a key, options, a title, a category, track metadata and a policy. equals compares all six
 * fields, while hashCode chains key, title, level, options and subtitle with factor 31. Equal
 * items always hash alike because every hashed field also takes part in equals.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaItem {

    public final String key;
    public final MediaTitle title;
    public final MediaCategory level;
    public final TrackMetadata subtitle;
    public final MediaOptions options;
    public final SingletonKey policy;

    /**
     * The parameters come in a different order from the fields: options is second, and extras is
     * stored as subtitle.
     */
    public MediaItem(String key, MediaOptions options, MediaTitle title, MediaCategory level, TrackMetadata extras, SingletonKey policy) {
        this.key = key;
        this.title = title;
        this.level = level;
        this.subtitle = extras;
        this.options = options;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaItem) {
                MediaItem that = (MediaItem) obj;
                // key, title, subtitle and policy may be null in equals. options and level are
                // called on directly, so they must be non-null on this side.
                return Objects.equals(this.key, that.key) && this.options.equals(that.options) && Objects.equals(this.title, that.title) && this.level.equals(that.level) && Objects.equals(this.subtitle, that.subtitle) && Objects.equals(this.policy, that.policy);
            } else return false;
        } else return true;
    }

    @Override
    public final int hashCode() {
        // Only title may be null here; a null key, level, options, subtitle or policy throws
        // NullPointerException.
        int result = this.key.hashCode();
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + this.level.hashCode();
        result = result * 31 + this.options.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        // the policy does not add to the hash, it is only checked for null
        this.policy.getClass();
        result = result * 31;
        return result;
    }

    static {
        // Runs once, when the class is loaded, before the first MediaItem exists.
        TimestampHolder timestampHolder = new TimestampHolder();
        new ConfigBuilder();
        List emptyList = Collections.EMPTY_LIST;
        ImmutableList.of();
        PolicyHolder policyHolder = new PolicyHolder();
        SingletonKey policy = SingletonKey.INSTANCE;
        Preconditions.checkState(true);
        new MediaOptions(timestampHolder);
        new MediaCategory(policyHolder);
        TrackMetadata metadata = TrackMetadata.EMPTY;
        ParcelUtils.fieldKeys(0, 1, 2, 3, 4);
        Dispatcher.keyFor(5);
    }
}
