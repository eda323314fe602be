/*
 * Holds a fixed SessionTask: getTask returns the session given to the constructor, and isActive
 * returns false.
 */
package unnamed;

public final class StaticSessionHolder implements Activatable {

  public final SessionTask session;

  public StaticSessionHolder(SessionTask session) {
    this.session = session;
  }

  @Override
  public final SessionTask getTask() {
    return this.session;
  }

  @Override
  public final boolean isActive() {
    return false;
  }
}
