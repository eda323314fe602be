package unnamed;

import android.view.Menu;
import android.view.View;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Each instance serves one id, and that id decides what value must be. Id 8: the quote-source
 * menu (PostDetailsListener), whose delete item shows only while the post quotes one.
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
            default:
                throw new IllegalArgumentException("No post details callback " + id);
        }
    }
}
