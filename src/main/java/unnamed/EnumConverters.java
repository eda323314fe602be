/*
 * Turns stored names back into enum constants with valueOf, so a name must match a constant
 * exactly, including its case. An unknown name throws IllegalArgumentException; only a null name
 * gives null.
 */
package unnamed;

import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.models.TwitterProfileLocationColor;
import com.ixlefen.fakemessages.models.XSortReplies;

/**
 * Room type conversions of TwitterProfileLocationColor, XSortReplies and FollowingState, stored by
 * name; null passes through as null.
 */
public final class EnumConverters {
    /**
     * Only static conversions, so no instance is ever made.
     */
    private EnumConverters() {
    }

    public static TwitterProfileLocationColor toTwitterProfileLocationColor(String name) {
        return name != null ? TwitterProfileLocationColor.valueOf(name) : null;
    }

    /**
     * toProfileLocationColor and stringToLocationColor only delegate, so all three give the same
     * constant for the same name.
     */
    public static TwitterProfileLocationColor toProfileLocationColor(String name) {
        return toTwitterProfileLocationColor(name);
    }

    public static TwitterProfileLocationColor stringToLocationColor(String name) {
        return toTwitterProfileLocationColor(name);
    }

    public static XSortReplies toSortReplies(String name) {
        return name != null ? XSortReplies.valueOf(name) : null;
    }

    public static FollowingState toFollowingState(String name) {
        return name != null ? FollowingState.valueOf(name) : null;
    }
}
