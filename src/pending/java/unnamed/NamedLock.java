/*
 * Gives each instance the ReentrantLock registered for its name in a static map, so all instances
 * built with an equal name contend on the same lock. A FlowBinder for the name is created only
 * when createBinder is true; otherwise logger is null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {

  public static final ColorGenerator lockRegistry = new ColorGenerator(16);
  public static final LinkedHashMap lockMap = new LinkedHashMap();
  public final ReentrantLock lock;
  public final FlowBinder logger;

  public NamedLock(String name, boolean createBinder) {
    ReentrantLock namedLock;
    // One in-process lock per name, shared by every instance.
    synchronized(lockRegistry) {
      // Holding lockRegistry makes the lookup and insert one step, so two threads constructing the
      // same name cannot each create a separate lock.
      LinkedHashMap locks = lockMap;
      Object existing = locks.get(name);
      if(existing == null) {
        existing = new ReentrantLock();
        locks.put(name, existing);
      }

      namedLock = (ReentrantLock) existing;
    }

    this.lock = namedLock;
    FlowBinder binder;
    if(createBinder) {
      binder = new FlowBinder(name);
    } else {
      binder = null;
    }

    this.logger = binder;
  }
}
