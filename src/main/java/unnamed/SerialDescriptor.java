/*
 * Describes a serializable type: its name, its kind, and its indexed elements with names,
 * annotations, nested descriptors and optionality. The defaults report non-nullable, non-inline
 * and no annotations, so implementers override them only when needed.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;
import kotlin.collections.EmptyList;

public interface SerialDescriptor {

    @NonNull
    String getSerialName();

    @NonNull
    ScopeProvider getKind();

    int getElementsCount();

    @NonNull
    String getElementName(int index);

    int getElementIndex(@NonNull String name);

    @NonNull
    List getElementAnnotations(int index);

    @NonNull
    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    default boolean isNullable() {
        return false;
    }

    @NonNull
    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    default boolean isInline() {
        return false;
    }
}
