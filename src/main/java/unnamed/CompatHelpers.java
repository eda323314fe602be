/*
 * One-line static wrappers that call Android APIs of newer platform levels, so callers on older
 * devices reach them only through this class.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.http.HttpEngine;
import android.os.Bundle;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.main.MainActivity;

/* Thin wrappers around platform APIs of newer Android versions. */
public abstract class CompatHelpers {

    /**
     * Override type 0 is the activity-open transition, so the two fade animations apply when this
     * activity opens.
     */
    public static void applyFadeTransition(MainActivity mainActivity) {
        mainActivity.overrideActivityTransition(0, R.anim.fade_in, R.anim.fade_out);
    }

    public static void noop() {
    }

    /**
     * Returns the same options object with sender identity sharing turned on.
     */
    public static BroadcastOptions withShareIdentity(BroadcastOptions br) {
        return br.setShareIdentityEnabled(true);
    }

    /**
     * A null receiver permission lets any receiver get the broadcast; the bundle carries the
     * broadcast options.
     */
    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }

    public static HttpEngine.Builder newHttpEngineBuilder(Context context) {
        return new HttpEngine.Builder(context);
    }

    /**
     * The flags value is passed to the platform unchanged.
     */
    public static void setBackgroundStartMode(ActivityOptions options, int flags) {
        options.setPendingIntentBackgroundActivityStartMode(flags);
    }

    public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void overrideSlideTransition(BaseActivity activity) {
        activity.overrideActivityTransition(0, R.anim.slide_pending_enter, R.anim.slide_pending_exit);
    }
}
