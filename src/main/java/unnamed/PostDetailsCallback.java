package unnamed;

import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Each instance serves one id, and that id decides what value must be. Id 8: the quote-source
 * menu (PostDetailsListener), whose delete item shows only while the post quotes one. Id 10: the
 * post's replies (a List), listed through id 13 in the replies adapter. Id 12: a post opened in
 * the editor.
 */
public final class PostDetailsCallback implements Function1 {
    public final int id;
    public final PostDetailsActivity activity;

    public PostDetailsCallback(PostDetailsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override public final Object invoke(Object value) {
        switch (id) {
            case 8: {
                Menu menu = (Menu) value;
                // Delete is shown, and tinted red, only while a post is quoted (the banner's post).
                menu.findItem(R.id.delete_item).setVisible(this.activity.getViewModel().getBannerLiveData().getValue() != null);
                if (this.activity.getViewModel().getBannerLiveData().getValue() != null) {
                    UiUtils.setMenuItemTextColor(menu, R.id.delete_item, this.activity.getColor(R.color.systemRed));
                }
                return UnitValue.instance;
            }
            case 10: {
                List list = (List) value;
                // The replies come newest first; with the reply menu's reverse item on
                // (REVERSE_REPLIED_TWEETS) they are listed oldest first.
                SharedPreferences preferences = AbstractValueEncoder.preferences;
                if (preferences != null && preferences.getBoolean("REVERSE_REPLIED_TWEETS", false)) {
                    list = CollectionsKt.reversed(list);
                }
                return new PostDetailsCallback(this.activity, 13).invoke(list);
            }
            case 12:
                this.activity.openEditor((TwitterPost) value, 3);
                return UnitValue.instance;
            case 13:
                this.activity.repliesAdapter.submitList((List) value);
                return UnitValue.instance;
            default:
                throw new IllegalArgumentException("No post details callback " + id);
        }
    }
}
