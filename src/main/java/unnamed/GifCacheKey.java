package unnamed;

/**
 * The type of ChatFragment's companion markers (companion, m, cacheKey, gifCacheKey) that the
 * decompiled lambdas read before they use the fragment; it holds nothing.
 */
public final class GifCacheKey {
}
