/*
 * Base callback: subclasses must implement onStep, while onStart is an optional hook that does
 * nothing by default.
 */
package unnamed;

public abstract class StepCallback {
    public abstract void onStep();

    public void onStart() {
    }
}
