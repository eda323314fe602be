/*
 * A Handler callback that keeps, for each long key, the smallest timestamp it has been sent, in a
 * TreeMap. A message with what 1 carries a TimestampPair whose first value is the timestamp and
 * second is the key. Any other message code returns false, so the Handler's own handling runs.
 * Once closed is set, every message is consumed and nothing is recorded.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class MinTimestampTracker implements Handler.Callback {
    public final Allocator store;
    public final TreeMap minByKey;
    public Manifest listener;
    public final Handler handler;
    public final MetadataDecoder buffer;
    public boolean pending;
    public boolean dirty;
    public final CreditBinding clock;
    public boolean closed;

    public MinTimestampTracker(Manifest listener, CreditBinding clock, Allocator store) {
        this.listener = listener;
        this.clock = clock;
        this.store = store;
        this.minByKey = new TreeMap();
        this.handler = HandlerFactory.createHandler(this);
        this.buffer = new MetadataDecoder(1);
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (this.closed) {
            return true;
        }
        TimestampPair entry;
        Object boxedKey;
        if (message.what == 1) {
            entry = (TimestampPair) message.obj;
            long timestamp = entry.first;
            long key = entry.second;
            TreeMap map = this.minByKey;
            boxedKey = key;
            Long existing = (Long) map.get(boxedKey);
            // The first timestamp for a key is stored; later ones replace it only if strictly
            // smaller. For key 7, timestamps 50, 30 and 40 leave 30.
            if (existing == null) {
                map.put(key, timestamp);
            } else if (existing.longValue() > timestamp) {
                // keep the smallest timestamp per key
                map.put(key, timestamp);
            }

            return true;
        } else {
            return false;
        }
    }
}
