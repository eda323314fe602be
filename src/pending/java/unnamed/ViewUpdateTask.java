/*
 * Runnable for a paged list view in which action chooses the work. Action 0 lays the view out
 * again at its current bounds. Action 1 moves the state to running when more can be loaded. Any
 * other value finishes a load and reports the item count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateTask implements Runnable {
    public final int action;

    public final PagedListView target;

    public ViewUpdateTask(int n, PagedListView listView) {
        this.action = n;
        this.target = listView;
    }

    @Override 
    public final void run() {
        int n = this.action;
        PagedListView listView = this.target;
        switch (n) {
            default: {
                this.target.loading = false;
                int n2 = this.target.items.size();
                if (this.target.items.isEmpty()) {
                    ListItem lastItem = (ListItem)ListUtils.lastOrNull(this.target.sections);
                    if ((lastItem != null ? lastItem.type : null) == ItemType.NetworkState) {
                        // An empty list whose last section is a network-state row reports -1
                        // instead of 0.
                        n2 = -1;
                    }
                }
                listView.onCountChanged.invoke((Object)n2);
                this.target.adapter.notifyChanged();
                return;
            }
            case 1: {
                // Each check returns early: when already loading, when a load job is unfinished,
                // when the state is neither success value, or when there are no items. Running is
                // set only when all of them pass.
                if (this.target.loading) return;
                LoadJob loadJob = this.target.loadJob;
                if (loadJob != null && !loadJob.completed) return;
                if (!Intrinsics.areEqual((Object)this.target.state.current(), NetworkState.success) && !Intrinsics.areEqual((Object)this.target.state.current(), NetworkState.successInitial)) return;
                if (this.target.items.isEmpty()) return;
                this.target.setState(NetworkState.running);
                return;
            }
            case 0: 
        }
        // Case 0 falls through to here. It clears layoutRequested, lays out at the unchanged left,
        // top, right and bottom, then calls onLayout with changed set to false.
        listView = this.target;
        listView.layoutRequested = false;
        this.target.layout(this.target.getLeft(), this.target.getTop(), this.target.getRight(), this.target.getBottom());
        this.target.onLayout(false, this.target.getLeft(), this.target.getTop(), this.target.getRight(), this.target.getBottom());
    }
}
