/*
 * Runtime-retained annotation carrying one lifecycle event, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.lifecycle.Lifecycle;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface TypedAnnotation {
    public Lifecycle.Event value();
}
