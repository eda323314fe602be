/*
 * Lifecycle callbacks for a full-screen ad activity. Implementers must handle creation and
 * destruction, and every other callback defaults to doing nothing.
 */
package unnamed;

import android.content.res.Configuration;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

public interface FullScreenAdListener {
    void onActivityCreated(AdActivity adActivity);
    void onDestroy();
    default void onBackPressed() {
    }
    default void onRestart() {
    }
    default void onPause() {
    }
    default void onResume() {
    }
    default void onStop() {
    }
    /**
     * The default completes at once with UnitValue.INSTANCE and does not use the error or the
     * continuation.
     */
    default Object onShowFailed(FullScreenContentError fullScreenContentException, Continuation continuationInterface) {
        return UnitValue.INSTANCE;
    }
    default void onUserLeaveHint() {
    }
    default void onConfigurationChanged(Configuration configuration) {
    }
    default void onStart() {
    }
}
