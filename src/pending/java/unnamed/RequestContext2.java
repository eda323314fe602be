/*
 * Groups a BaseMediaSource, a CounterEventListener and a MediaSourceEventRelay in final fields set
 * once by the constructor.
 */
package unnamed;

public final class RequestContext2 {
    public final BaseMediaSource config;
    public final CounterEventListener dataSource;
    public final MediaSourceEventRelay callback;

    public RequestContext2(BaseMediaSource config, CounterEventListener dataSource, MediaSourceEventRelay callback) {
        this.config = config;
        this.dataSource = dataSource;
        this.callback = callback;
    }
}
