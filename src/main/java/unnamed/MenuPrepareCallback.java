/*
 * A Function1 run on the menu before it shows; kind chooses which items it hides, and it returns
 * Unit.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.ixlefen.fakemessages.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Readies StoryFragment's header menu (R.menu.fb_story_header_settings, shared with the Facebook
 * story) before it shows: only the items that the menu's MenuItemClickListener3 case acts on stay.
 * Kind 19: the repost header (case 0: avatar, username, choose user); kind 20: the user header
 * (case 1: those and time and subtitle).
 */
public final class MenuPrepareCallback implements Function1 {
    public final int kind;

    public MenuPrepareCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Menu menu = (Menu) obj;
        // Kind 19 also hides time and subtitle; any other kind hides only privacy, close friends
        // and repost.
        int[] hidden = kind == 19
                ? new int[]{R.id.time_item, R.id.privacy_item, R.id.subtitle_item, R.id.close_friends_item, R.id.repost_item}
                : new int[]{R.id.privacy_item, R.id.close_friends_item, R.id.repost_item};
        for (int id : hidden) {
            MenuItem item = menu.findItem(id);
            // Ids missing from the menu are skipped rather than failing; nothing here makes a
            // hidden item visible again.
            if (item != null) {
                item.setVisible(false);
            }
        }
        return Unit.INSTANCE;
    }
}
