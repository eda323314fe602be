/*
 * Runs one of two actions on an AnimationTarget: type 0 plays its animation, and any other type
 * resumes it.
 */
package unnamed;

public final class CallbackRunner implements CallbackRunnable {
  public final int type;
  public final AnimationTarget target;

  public CallbackRunner(AnimationTarget target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        target.playAnimation();
        break;
      default:
        target.resumeAnimation();
        break;
    }
  }
}
