/*
 * Wires a host around a Context: a SelectionHandler built with a HostAction of kind 0, a
 * ClickAction, the first Activity found along the context chain, a HostCallback, and a
 * ConfigLoader given a HostAction of kind 1. After the handler exists, a GraphNavigator and a
 * ContextNavigator are added to its registry. a() does nothing when the handler has no entries.
 * Otherwise it calls popTo with the current entry's target id and calls dispatchChanged only when
 * popTo returns true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

public final class ActivityHost {
    public final SelectionHandler selectionHandler;
    public final ConfigLoader configLoader;
    public final ClickAction clickAction;
    public final Activity activity;
    public final Context context;
    public final HostCallback hostCallback;
    public final boolean enabled;
    public boolean handled;

    public ActivityHost(Context context) {
        this.context = context;
        HostAction firstAction = new HostAction(this, 0);
        this.selectionHandler = new SelectionHandler(this, firstAction);
        this.clickAction = new ClickAction(6, context);
        // Finds the first Activity among the context chain, or null if there is none.
        Iterator it = SequenceUtil.generate(new SerializerFactory(10), context).iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                // Resetting here matters: without it, the last non-Activity element would be cast
                // and throw ClassCastException.
                next = null;
                break;
            }
            next = it.next();
            if (next instanceof Activity) {
                break;
            }
        }
        this.activity = (Activity) next;
        this.hostCallback = new HostCallback(this);
        this.enabled = true;
        // The navigators go into the registry owned by selectionHandler, so they can only be added
        // after it is created.
        SelectionHandler selectionHandler = this.selectionHandler;
        NavigatorRegistry registry = selectionHandler.registry;
        registry.add(new GraphNavigator(registry));
        SelectionHandler selectionHandler2 = this.selectionHandler;
        selectionHandler2.registry.add(new ContextNavigator(this.context));
        HostAction secondAction = new HostAction(this, 1);
        this.configLoader = new ConfigLoader(secondAction);
    }

    public final void a() {
        SelectionHandler selectionHandler = this.selectionHandler;
        if (selectionHandler.entries.isEmpty()) {
            return;
        }
        SelectionKey currentKey = selectionHandler.currentEntry();
        // Listeners are notified only when popTo reports a change.
        if (selectionHandler.popTo(currentKey.target.id, true, false)) {
            selectionHandler.dispatchChanged();
        }
    }
}
