/*
 * Executor subtype adding no methods; implementers supply only execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
