/*
 * Immutable pairing of a story with its users list, compared, hashed and printed by both fields.
 */
package unnamed;

import java.util.List;

public final class StoryWithUsers {
    public final Story story;
    public final List users;

    public StoryWithUsers(Story story, List users) {
        this.story = story;
        this.users = users;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoryWithUsers)) {
            return false;
        }
        StoryWithUsers that = (StoryWithUsers) o;
        if (!this.story.equals(that.story)) {
            return false;
        }
        return this.users.equals(that.users);
    }

    @Override
    public final int hashCode() {
        // The hash is the story hash times 31 plus the users hash, so 2 and 5 give 67. Both fields
        // must be non-null here and in equals.
        return this.story.hashCode() * 31 + this.users.hashCode();
    }

    @Override
    public final String toString() {
        return "StoryWithUsers(story=" + this.story + ", users=" + this.users + ")";
    }
}
