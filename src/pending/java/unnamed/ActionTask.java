/*
 * A Runnable that sends one player event to the event collector it reaches through the
 * dispatcher's listener bridge. The constructor that is used fixes kind. run() switches on kind to
 * choose the event code, the way the event time is taken and the listener event object to send.
 */
package unnamed;

public final class ActionTask implements Runnable {
    /**
     * Kinds 0 through 5 each have their own branch in run(). Any other value, such as 6 from the
     * format constructor, takes the default branch.
     */
    public final int kind;

    public final PlayerEventDispatcher owner;

    /**
     * Overload resolution picks the kind: (int, long) gives 2 and (long, int) gives 3, so swapping
     * the argument types changes the event sent.
     */
    public ActionTask(PlayerEventDispatcher dispatcher, int i, long j) {
        this.kind = 2;
        this.owner = dispatcher;
    }

    public ActionTask(PlayerEventDispatcher dispatcher, long j, int i) {
        this.kind = 3;
        this.owner = dispatcher;
    }

    /**
     * Only this constructor takes kind from the caller. An i2 of 1, 4 or 5 reaches those branches,
     * and other values fall to the default.
     */
    public ActionTask(PlayerEventDispatcher dispatcher, Object obj, int i2) {
        this.kind = i2;
        this.owner = dispatcher;
    }

    public ActionTask(PlayerEventDispatcher dispatcher, String str, long j, long j2) {
        this.kind = 0;
        this.owner = dispatcher;
    }

    public ActionTask(PlayerEventDispatcher dispatcher, FormatPayload format, EvaluationPayload evaluation) {
        this.kind = 6;
        this.owner = dispatcher;
    }

    @Override 
    public final void run() {
        // Each branch reads the bridge and the collector through owner at run time. The event
        // therefore goes to whatever player the bridge holds when the task runs.
        switch (this.kind) {
            case 0:
                PlayerListenerBridge bridge = this.owner.listener;
                String tag = LogTags.tag;
                EventCollector collector = bridge.player.eventCollector;
                collector.sendEvent(collector.currentEventTime(), 1016, new SwitchingListenerEvent(10));
                return;
            case 1:
                PlayerListenerBridge bridge2 = this.owner.listener;
                String tag2 = LogTags.tag;
                EventCollector collector2 = bridge2.player.eventCollector;
                collector2.sendEvent(collector2.currentEventTime(), 1019, new IndexedListenerEvent(27));
                return;
            case 2:
                PlayerListenerBridge bridge3 = this.owner.listener;
                String tag3 = LogTags.tag;
                EventCollector collector3 = bridge3.player.eventCollector;
                // Kinds 2 and 3 stamp the event with the time for the tracker's reading period.
                // The other kinds use the collector's current event time.
                collector3.sendEvent(collector3.eventTimeFor(collector3.periodTracker.readingPeriod), 1018, new IndexedListenerEvent(28));
                return;
            case 3:
                PlayerListenerBridge bridge4 = this.owner.listener;
                String tag4 = LogTags.tag;
                EventCollector collector4 = bridge4.player.eventCollector;
                collector4.sendEvent(collector4.eventTimeFor(collector4.periodTracker.readingPeriod), 1021, new IndexedListenerEvent(29));
                return;
            case 4:
                PlayerListenerBridge bridge5 = this.owner.listener;
                String tag5 = LogTags.tag;
                EventCollector collector5 = bridge5.player.eventCollector;
                collector5.sendEvent(collector5.currentEventTime(), 1030, new IndexedListenerEvent(26));
                return;
            case 5:
                PlayerListenerBridge bridge6 = this.owner.listener;
                String tag6 = LogTags.tag;
                EventCollector collector6 = bridge6.player.eventCollector;
                collector6.sendEvent(collector6.currentEventTime(), 1015, new SwitchingListenerEvent(9));
                return;
            // Kind 6 and any unlisted kind send code 1017.
            default:
                PlayerListenerBridge bridge7 = this.owner.listener;
                String tag7 = LogTags.tag;
                EventCollector collector7 = bridge7.player.eventCollector;
                collector7.sendEvent(collector7.currentEventTime(), 1017, new SwitchingListenerEvent(6));
                return;
        }
    }
}
