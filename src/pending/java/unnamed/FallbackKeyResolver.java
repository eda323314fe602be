package unnamed;

/**
 * Resolves a key through {@code fallback} first, wrapping any hit together with this resolver;
 * otherwise asks {@code primary}.
 */
public final class FallbackKeyResolver implements KeyResolver {
    public final KeyResolver primary;
    public final KeyResolver fallback;
    public final TransformFunction transform;

    public FallbackKeyResolver(KeyResolver primary, KeyResolver fallback, TransformFunction transform) {
        this.primary = primary;
        this.fallback = fallback;
        this.transform = transform;
    }

    @Override
    public final ResolvedValue resolve(String key) {
        // The fallback is always asked first. Its hit is wrapped together with this resolver,
        // while a hit from primary is returned as is.
        ResolvedValue fromFallback = fallback.resolve(key);
        if (fromFallback != null) {
            return new dramerex.q32(fromFallback, this);
        }
        KeyResolver primary = this.primary;
        if (primary.resolve(key) != null) {
            return primary.resolve(key);
        }
        // Null only when neither resolver knows the key.
        return null;
    }
}
