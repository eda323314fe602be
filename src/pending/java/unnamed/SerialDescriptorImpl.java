/*
 * Serialization descriptor built from a builder's per-element lists. Element names, child
 * descriptors, annotations and optional flags become parallel arrays indexed by element position,
 * and the names also go into a set and into a name-to-index map. The lookup methods read those
 * arrays directly. Equality compares the serial name, the type parameter descriptors and each
 * element's child name and kind, while the hash code is computed lazily on first use.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SerialDescriptorImpl implements SerialDescriptor, ElementNamesHolder {

    public final String serialName;
    public final ScopeProvider kind;
    /**
     * Comes from the constructor argument, not from the builder lists, yet equals uses it as the
     * number of entries to read from childDescriptors.
     */
    public final int elementCount;
    public final List annotations;
    public final HashSet elementNames;
    public final String[] elementNameArray;
    public final SerialDescriptor[] childDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Maps each element name to its position. If a name repeats, Kotlin's toMap keeps the later
     * pair, so the later index wins.
     */
    public final Map elementIndices;
    public final SerialDescriptor[] typeParameterDescriptors;
    /**
     * The Kotlin lazy runs its initializer on the first hashCode call and returns the cached value
     * after that.
     */
    public final Lazy hashCodeLazy;

    public SerialDescriptorImpl(String serialName, ScopeProvider kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList nameList = builder.elementNames;
        // The set is sized from the name count, with 12 used when the count is unknown. Duplicate
        // names collapse in the set but stay in the array.
        HashSet nameSet = new HashSet(MapsKt.mapCapacity(CollectionUtil.collectionSizeOrDefault(nameList, 12)));
        ListUtils.toCollection(nameList, nameSet);
        this.elementNames = nameSet;
        this.elementNameArray = (String[]) nameList.toArray(new String[0]);
        this.childDescriptors = ViewClickUtils.compactArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptional = ListUtils.toBooleanArray(builder.elementOptionality);
        String[] names = this.elementNameArray;
        names.getClass();
        // Each name is paired with its index, so names [a, b] yield the pairs (a, 0) and (b, 1),
        // which become the entries of elementIndices.
        FunctionAdapter nextFunction = new FunctionAdapter(3, names);
        IndexedIterable convertToMap = new IndexedIterable(0, nextFunction);
        ArrayList indexedPairs = new ArrayList(CollectionUtil.collectionSizeOrDefault(convertToMap, 10));
        Iterator it = convertToMap.iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) it;
            // The loop stops when the wrapped source iterator has no more names.
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            IndexedEntry indexedEntry = (IndexedEntry) indexedIterator.next();
            kotlin.Pair entry = new kotlin.Pair(indexedEntry.value, indexedEntry.index);
            indexedPairs.add(entry);
        }
        this.elementIndices = MapsKt.toMap(indexedPairs);
        this.typeParameterDescriptors = ViewClickUtils.compactArray(typeParameters);
        ProfileStateFactory profileStateFactory = new ProfileStateFactory(21, this);
        this.hashCodeLazy = LazyKt.lazy(profileStateFactory);
    }

    @Override
    public final Set getElementNames() {
        return this.elementNames;
    }

    @Override
    public final int getElementIndex(String name) {
        // getClass throws a NullPointerException for a null name before the map lookup.
        name.getClass();
        Integer num = (Integer) this.elementIndices.get(name);
        // -3 means the name is unknown, and callers must not use it as an array index.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int index) {
        // The index is not range-checked here or in the other per-element getters, so an
        // out-of-range value throws ArrayIndexOutOfBoundsException.
        return this.elementNameArray[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SerialDescriptorImpl) {
                SerialDescriptor otherDescriptor = (SerialDescriptor) other;
                String otherName = otherDescriptor.getSerialName();
                if (this.serialName.equals(otherName)) {
                    SerialDescriptorImpl otherImpl = (SerialDescriptorImpl) other;
                    if (Arrays.equals(this.typeParameterDescriptors, otherImpl.typeParameterDescriptors)) {
                        int otherCount = otherDescriptor.getElementsCount();
                        int count = this.elementCount;
                        if (count == otherCount) {
                            // Compares element by element: with two elements, both pairs of child
                            // names and kinds must match, and the first mismatch returns false.
                            for (int i = 0; i < count; i++) {
                                SerialDescriptor[] descriptors = this.childDescriptors;
                                if (Intrinsics.areEqual(descriptors[i].getSerialName(), otherDescriptor.getElementDescriptor(i).getSerialName()) && Intrinsics.areEqual(descriptors[i].getKind(), otherDescriptor.getElementDescriptor(i).getKind())) {
                                } else {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.childDescriptors[index];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final ScopeProvider getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // The value comes from the lazy and is not worked out here from the fields that equals
        // compares. Its function must give equal hashes to descriptors that equals accepts.
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public final String toString() {
        return DateUtils.toStringImpl(this);
    }
}
