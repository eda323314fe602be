package unnamed;

/**
 * Player callbacks. accept checks state, posts message 40 with the int value to the internal
 * player's handler and sends listener event 21. invoke reports the presenter's currentValue to one
 * listener.
 */
public final class UpdateAction implements ListenerEvent {
    public final PlayerImpl presenter;

    public UpdateAction(PlayerImpl presenter) {
        this.presenter = presenter;
    }

    public void accept(Object obj, Object obj2) {
        // The second argument must be an Integer, or the cast throws before any state check.
        int intValue = (Integer) obj2;
        PlayerImpl player = this.presenter;
        player.verifyState();
        player.internalPlayer.handler.obtainMessage(40, intValue, 0).sendToTarget();
        player.listeners.sendEvent(21, new IntValueEvent(intValue, 2));
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).onValueChanged(this.presenter.currentValue);
    }
}
