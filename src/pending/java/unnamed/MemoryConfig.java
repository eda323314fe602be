package unnamed;

public abstract class MemoryConfig {
    public static volatile MemoryPool pool;
    public static final int maxSize;
    public static final int maxCount;

    static {
        // The heap limit is capped at Integer.MAX_VALUE so the cast cannot overflow.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        // Three quarters of the heap above 16 MiB, otherwise half
        maxSize = maxMemory > 16777216L ? (maxMemory / 4) * 3 : maxMemory / 2;
        maxCount = 384;
    }
}
