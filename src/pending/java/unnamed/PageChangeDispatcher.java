/*
 * Forwards page change events in one of two modes chosen by constructor. The no-argument form
 * (kind 0) keeps a list of listeners and relays each event to them in list order; the tab layout
 * form (kind 1) asks the SideScrollableTabLayout to refresh its tabs when the scroll state changes
 * or a page is selected, and ignores scroll progress. Kind 0 reports a
 * ConcurrentModificationException to ErrorHelper.handleError instead of letting it propagate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Dispatcher that calls other PageChangeListenerS when it receives Page Change events.
 *
 */
public final class PageChangeDispatcher extends PageChangeListener2 {
    public final int kind;
    public final Object target;

    public PageChangeDispatcher() {
        this.kind = 0;
        // Starts empty with room for three listeners; target holds either this list or the tab
        // layout, and kind says which cast is valid.
        this.target = new ArrayList(3);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) target;
                int inedx = 0;
                try {
                    // Size is read once before the loop, so listeners added during this dispatch
                    // are not called until the next event.
                    int size = arrayList.size();
                    for (inedx = 0; inedx < size; inedx++) {
                        ((PageChangeListener2) arrayList.get(inedx)).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException cme) {
                    // The loop ends at the listener that raised the exception, so the ones after
                    // it miss this event.
                    ErrorHelper.handleError("Adding and removing callbacks during dispatch to "
                            + "callbacks is not supported", cme);
                    return;
                }
            default:
                SideScrollableTabLayout sideScrollableTabLayout = (SideScrollableTabLayout) target;
                sideScrollableTabLayout.refreshTabs(false);
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 0:

                ArrayList arrayList = (ArrayList) target;
                int inedx = 0;
                try {
                    int size = arrayList.size();
                    for (inedx = 0; inedx < size; inedx++) {
                        ((PageChangeListener2) arrayList.get(inedx)).onPageScrolled(position, positionOffset,
                                positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException cme) {
                    ErrorHelper.handleError("Adding and removing callbacks during dispatch to "
                            + "callbacks is not supported", cme);
                }
                break;
            default:
                // Scroll offsets do not refresh the tabs in kind 1; only state changes and
                // selections do.
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) target;
                int inedx = 0;
                try {
                    int size = arrayList.size();
                    for (inedx = 0; inedx < size; inedx++) {
                        ((PageChangeListener2) arrayList.get(inedx)).onPageSelected(position);
                    }
                } catch (ConcurrentModificationException cme) {
                    ErrorHelper.handleError("Adding and removing callbacks during dispatch to "
                            + "callbacks is not supported", cme);
                }
                break;
            default:
                SideScrollableTabLayout sideScrollableTabLayout = (SideScrollableTabLayout) target;
                sideScrollableTabLayout.refreshTabs(false);
                break;
        }
    }

    public PageChangeDispatcher(SideScrollableTabLayout x0) {
        this.kind = 1;
        this.target = x0;
    }
}
