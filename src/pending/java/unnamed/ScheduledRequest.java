/*
 * Holds a trigger, a target and an int priority, all set once in the constructor and never
 * reassigned.
 */
package unnamed;

public final class ScheduledRequest {
    public final MenuPopupWindow trigger;
    public final MenuItemHolder target;
    public final int priority;

    public ScheduledRequest(MenuPopupWindow trigger, MenuItemHolder target, int priority) {
        this.trigger = trigger;
        this.target = target;
        this.priority = priority;
    }
}
