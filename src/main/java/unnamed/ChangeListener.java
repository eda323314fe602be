/*
 * Single-method callback interface; onChanged is handed a ChangeListener instance as its only
 * argument.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(ChangeListener changeListener);
}
