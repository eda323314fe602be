package unnamed;

/** Told a newly chosen value (the message style screen's font weight picker). */
public interface OnValueChangeListener<T> {
    void onValueChanged(T value);
}
