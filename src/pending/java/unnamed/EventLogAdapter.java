/*
 * Adapter that stores an entry's unwrapped interpolator value in delegate under a key converted
 * from its index.
 */
package unnamed;

public class EventLogAdapter extends BaseEventLogAdapter {
    public EventLogAdapter() {
    }

    @Override
    public void setEntry(int i, Interpolator2 interpolatorPack) {
        PreferenceStore2.put(delegate, TypeMapper.convert(i), interpolatorPack.unwrap());
    }

    public EventLogAdapter(EntryContext value) {
        super(value);
    }
}
