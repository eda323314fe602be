/*
 * A Consumer whose action is fixed by an int given at construction: accept casts its argument to
 * FakeFeedEntity, TwitterUser, Story or HtmlTag and then clears, sets or toggles one field, or
 * passes a fixed value to addFlags. A kind outside 0 to 23 throws IllegalArgumentException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;

import java.util.function.Consumer;

/**
 * The kind chosen at construction picks which object type is cast and mutated. A mismatched
 * argument throws ClassCastException.
 */
public final class ActionConsumer2 implements Consumer<Object> {
    /**
     * The kind is stored once and never changes, so an instance applies the same action on every
     * call.
     */
    public ActionConsumer2(int i) {
        this.ALL_STYLES = i;
    }

    @Override
    public final void accept(Object obj) {
        // Each case returns right after its step, so no case falls through into the next.
        switch (this.ALL_STYLES) {
            case 0:
                // Kind 0 changes nothing; it only throws NullPointerException when given null.
                Preconditions.checkNotNull(obj);
                return;
            case 1:
                // This read of a static field forces the activity class to initialize before the
                // mutation.
                int detailsInit = FBPostDetailsActivity.l;
                ((FakeFeedEntity) obj).reaction = null;
                return;
            case 2:
                // Same class-initializing read as kind 1, here for FeedActivity.
                int feedInit = FeedActivity.v;
                ((FakeFeedEntity) obj).displayUserComments = null;
                return;
            case 3:
                ((FakeFeedEntity) obj).mediaRatio = "1.0";
                return;
            case 4:
                ((TwitterUser) obj).isUseLargeImage = false;
                return;
            case 5:
                ((TwitterUser) obj).yourProfileUi = !((TwitterUser) obj).yourProfileUi;
                return;
            case 6:
                TwitterUser user = (TwitterUser) obj;
                // Toggling regular stories always clears close-friend stories.
                user.hasStories = !user.hasStories;
                ((TwitterUser) obj).hasCloseFriendStories = false;
                return;
            // Mirror of kind 6: regular stories are cleared and close-friend stories flip, so
            // after either kind at most one of the two flags is true.
            case 7:
                ((TwitterUser) obj).hasStories = false;
                ((TwitterUser) obj).hasCloseFriendStories = true ^ ((TwitterUser) obj).hasCloseFriendStories;
                return;
            case 8:
                ((TwitterUser) obj).isUseLargeImage = true;
                return;
            case 9:
                ((Story) obj).emoji = null;
                return;
            case 10:
                ((HtmlTag) obj).addFlags(128);
                return;
            case 11:
                ((HtmlTag) obj).addFlags(256);
                return;
            case 12:
                ((HtmlTag) obj).addFlags(512);
                return;
            case 13:
                ((HtmlTag) obj).addFlags(1024);
                return;
            case 14:
                ((HtmlTag) obj).addFlags(4);
                return;
            case 15:
                ((HtmlTag) obj).addFlags(4);
                return;
            case 16:
                ((HtmlTag) obj).addFlags(0);
                return;
            case 17:
                ((HtmlTag) obj).addFlags(4);
                return;
            case 18:
                ((HtmlTag) obj).addFlags(0);
                return;
            case 19:
                ((HtmlTag) obj).addFlags(256);
                return;
            case 20:
                ((HtmlTag) obj).addFlags(0);
                return;
            case 21:
                ((HtmlTag) obj).addFlags(8);
                return;
            case 22:
                ((HtmlTag) obj).addFlags(2);
                return;
            case 23:
                ((HtmlTag) obj).addFlags(64);
                return;
            default:
                // Reached for any negative kind or any kind above 23; the message carries the
                // kind.
                throw new IllegalArgumentException("No consumer of kind " + this.ALL_STYLES);
        }
    }

    /**
     * Set only in the constructor; accept switches on it.
     */
    public final int ALL_STYLES;
}
