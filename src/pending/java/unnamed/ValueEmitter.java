package unnamed;

public final class ValueEmitter implements ErrorScope {

    public final int kind;
    public final MutableRef state;

    public ValueEmitter(MutableRef state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        var ref = state;
        // Both kinds behave the same: the value is stored and a SuspendSignal carrying this
        // emitter is thrown, so emit never returns normally.
        switch (kind) {
            case 0 -> {
                ref.value = value;
                throw new SuspendSignal(this);
            }
            default -> {
                ref.value = value;
                throw new SuspendSignal(this);
            }
        }
    }
}
