/*
 * Tests an ApplicationExitInfo by passing it to one of three static SessionReportingCoordinator
 * checks, picked by the mode given at construction: 0 and 1 each select one, and every other mode
 * the third.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.util.function.Predicate;

public final class AppExitInfoPredicate implements Predicate {

    public final int mode;

    public AppExitInfoPredicate(int i) {
        this.mode = i;
    }

    @Override
    public final boolean test(Object applicationExitInfo) {
        // The argument is cast before the call, so anything other than an ApplicationExitInfo
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                return SessionReportingCoordinator.b((ApplicationExitInfo) applicationExitInfo);
            case 1:
                return SessionReportingCoordinator.f((ApplicationExitInfo) applicationExitInfo);
            default:
                return SessionReportingCoordinator.i((ApplicationExitInfo) applicationExitInfo);
        }
    }
}
