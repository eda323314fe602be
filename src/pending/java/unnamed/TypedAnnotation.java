package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so it can be read by reflection.
 */
@Retention(value=RetentionPolicy.RUNTIME)
public @interface TypedAnnotation {
    public LifecycleEvent value();
}
