/*
 * Runnable that writes a close-friends story notice into the fragment's statusText view. Mode 0
 * uses the "reacted" string and any other mode uses the "replied" string.
 */
package unnamed;

import android.text.Html;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;

public final class StoryReactionTextUpdater implements Runnable {
    public StoryReactionTextUpdater(InstagramMessageViewHolder5 fragment, int i) {
        this.ALL_STYLES = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.ALL_STYLES) {
            case 0:
                // The resource text goes through Html.fromHtml, so markup in it shows as styled
                // text rather than raw tags. binding.statusText is cast to TextView, so it must be
                // one.
                InstagramMessageViewHolder5 fragment = this.fragment;
                ((TextView) fragment.binding.statusText).setText(Html.fromHtml(fragment.getString(R.string.you_reacted_to_their_close_friends_story), 0));
                return;
            default:
                InstagramMessageViewHolder5 fragment2 = this.fragment;
                ((TextView) fragment2.binding.statusText).setText(Html.fromHtml(fragment2.getString(R.string.you_replied_to_their_close_friends_story), 0));
                return;
        }
    }

    public final int ALL_STYLES;

    public final InstagramMessageViewHolder5 fragment;
}
