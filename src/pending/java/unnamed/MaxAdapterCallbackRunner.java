/*
 * Runnable that calls one of four static methods on h, passing the stored wrapper, response
 * parameters and activity. Action 0 calls s, 1 calls l and 2 calls b.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class MaxAdapterCallbackRunner implements Runnable {
    public final int action;
    public final com.applovin.impl.mediation.h wrapper;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public MaxAdapterCallbackRunner(com.applovin.impl.mediation.h wrapper, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.action = i;
        this.wrapper = wrapper;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Activity activity = this.activity;
        MaxAdapterResponseParameters maxAdapterResponseParameters = this.parameters;
        com.applovin.impl.mediation.h wrapper = this.wrapper;
        // Any action other than 0, 1 or 2 reaches the default and calls m, so an out-of-range code
        // does not fail.
        switch (i) {
            case 0:
                com.applovin.impl.mediation.h.s(wrapper, maxAdapterResponseParameters, activity);
                break;
            case 1:
                com.applovin.impl.mediation.h.l(wrapper, maxAdapterResponseParameters, activity);
                break;
            case 2:
                com.applovin.impl.mediation.h.b(wrapper, maxAdapterResponseParameters, activity);
                break;
            default:
                com.applovin.impl.mediation.h.m(wrapper, maxAdapterResponseParameters, activity);
                break;
        }
    }
}
