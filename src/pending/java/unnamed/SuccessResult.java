/*
 * Holds the outcome of a successful image load: the image, the request, the data source, memory
 * and disk cache keys, and two flags. It gives value-based equals, hashCode and toString over all
 * seven fields, so two results with equal fields are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements ImageResult {
    public final SizedDrawable image;
    public final MessageState request;
    public final DataSource dataSource;
    /**
     * Both cache keys are treated as nullable: hashCode uses 0 for a null key, and equals compares
     * them null-aware through Intrinsics.areEqual.
     */
    public final MemoryCacheKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(SizedDrawable sizedDrawable, MessageState messageState, DataSource dataSource, MemoryCacheKey memoryCacheKey, String str, boolean z, boolean z2) {
        this.image = sizedDrawable;
        this.request = messageState;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = str;
        this.isSampled = z;
        this.isPlaceholderCached = z2;
    }

    @Override // unnamed.ImageResult
    public final MessageState getRequest() {
        return this.request;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SuccessResult(image=");
        sb.append(this.image);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(", memoryCacheKey=");
        sb.append(this.memoryCacheKey);
        sb.append(", diskCacheKey=");
        sb.append(this.diskCacheKey);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", isPlaceholderCached=");
        return StringBuilderUtils.finishWith(")", sb, this.isPlaceholderCached);
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order, multiplying by 31 at each step. image, request and
        // dataSource are dereferenced directly here, so they must not be null.
        int hashCode = (this.request.hashCode() + (this.image.hashCode() * 31)) * 31;
        int hashCode2 = (this.dataSource.hashCode() + hashCode) * 31;
        MemoryCacheKey memoryCacheKey = this.memoryCacheKey;
        int hashCode3 = (hashCode2 + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        String str = this.diskCacheKey;
        // The two flags enter last: isSampled through LayoutInflaterUtils.combineHash, and
        // isPlaceholderCached through Boolean.hashCode.
        return Boolean.hashCode(this.isPlaceholderCached) + LayoutInflaterUtils.combineHash((hashCode3 + (str != null ? str.hashCode() : 0)) * 31, 31, this.isSampled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        // dataSource is compared by identity, while the other object fields use areEqual.
        return Intrinsics.areEqual(this.image, successResult.image) && Intrinsics.areEqual(this.request, successResult.request) && this.dataSource == successResult.dataSource && Intrinsics.areEqual(this.memoryCacheKey, successResult.memoryCacheKey) && Intrinsics.areEqual(this.diskCacheKey, successResult.diskCacheKey) && this.isSampled == successResult.isSampled && this.isPlaceholderCached == successResult.isPlaceholderCached;
    }
}
