/*
 * Value key made of a name, a path, a width and a height. Two keys are equal only when all four
 * match, and hashCode uses the same four fields, so equal keys always hash alike in maps and sets.
 */
package unnamed;

import java.util.Objects;

public final class ResourceKey {

    public final String name;
    public final String path;
    public final int width;
    public final int height;

    public ResourceKey(String name, String path, int width, int height) {
        this.name = name;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if(!(obj instanceof ResourceKey)) return false;
        ResourceKey resourceKey = (ResourceKey) obj;
        // A null name or path is allowed, because Objects.equals treats two nulls as equal.
        return Objects.equals(this.width, resourceKey.width)&&
                Objects.equals(this.height, resourceKey.height)&&
                Objects.equals(this.name, resourceKey.name)&&
                Objects.equals(this.path, resourceKey.path);
    }

    @Override
    public final int hashCode(){
        return Objects.hash(name, path, width, height);
    }
}
