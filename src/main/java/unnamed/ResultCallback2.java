/*
 * Single-method callback that is handed a TextScale value.
 */
package unnamed;

public interface ResultCallback2 {

    void onResult(TextScale textScale);
}
