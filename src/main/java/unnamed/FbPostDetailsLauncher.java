/*
 * Opens FBPostDetailsActivity from a profile list fragment, passing the held post as a Parcelable
 * under "FB_POST_KEY" in the intent extras and returning the Kotlin unit value. Both switch
 * branches build and start the same intent, so the mode given at construction does not change the
 * result.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import kotlin.jvm.functions.Function0;

public final class FbPostDetailsLauncher implements Function0 {
    public final FakeFeedEntity post;
    public final ProfileListFragment fragment;
    public final int mode;

    public FbPostDetailsLauncher(ProfileListFragment profileListFragment, FakeFeedEntity post, int i) {
        this.mode = i;
        this.fragment = profileListFragment;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        UnitValue unit = UnitValue.instance;
        FakeFeedEntity fakeFeedEntity = this.post;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intent intent = new Intent(fragment.getContext(), FBPostDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("FB_POST_KEY", fakeFeedEntity);
                intent.putExtras(bundle);
                // Fragment.startActivity needs the fragment to be attached to a host, and
                // getContext above supplies the intent's source context.
                fragment.startActivity(intent);
                return unit;
            default:
                // getClass only dereferences the fragment, so a null fragment fails here before
                // any intent is built.
                fragment.getClass();
                Intent intent2 = new Intent(fragment.getContext(), FBPostDetailsActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("FB_POST_KEY", fakeFeedEntity);
                intent2.putExtras(bundle2);
                fragment.startActivity(intent2);
                return unit;
        }
    }
}
