/*
 * Callback that receives two separate int values through two distinct methods.
 */
package unnamed;

public interface IntValueCallback {
    void onFirstValue(int value);

    void onSecondValue(int value);
}
