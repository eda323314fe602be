/*
 * Holds the two views that the credit screen toggles, so code that knows the loading state can
 * show one and hide the other without looking them up again.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The credit screen's content views: the list of credit packs and the progress bar shown while
 * they load (FlowCollectorAdapter kind 4 switches between them).
 */
public final class CreditContentBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    public CreditContentBinding(RecyclerView recyclerView, ProgressBar progressBar) {
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
