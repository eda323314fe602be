/*
 * A BaseProducer reporting fixed producer and class names, whose transformResult hands the result
 * back unchanged.
 */
package unnamed;

public final class BitmapMemoryCacheGetProducer extends BaseProducer {

    public BitmapMemoryCacheGetProducer(Object producer, ProducerListener producerListener, Object codedMemoryCache, int decodedMemoryCache) {
        super(producer, producerListener, codedMemoryCache, decodedMemoryCache);
    }

    @Override
    public final String getProducerName() {
        return "pipe_ui";
    }

    @Override
    public final String getProducerClassName() {
        return "BitmapMemoryCacheGetProducer";
    }

    @Override
    public final CompletableCallback transformResult(CompletableCallback result, BitmapMemoryCacheKey cacheKey, boolean z) {
        // Cache key and flag are ignored; the same callback object comes back.
        return result;
    }
}
