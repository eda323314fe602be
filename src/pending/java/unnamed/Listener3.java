/*
 * Callback that receives a TaskResult when work finishes.
 */
package unnamed;

public interface Listener3 {
	void onFinished(TaskResult states);
}
