/*
 * Pairs a TwitterUser with a list of stories and gives value equality, hashing and a readable
 * string over both fields.
 */
package unnamed;

import java.util.List;

public final class UserWithStories {
    public final TwitterUser user;
    public final List stories;

    public UserWithStories(TwitterUser user, List stories) {
        this.user = user;
        this.stories = stories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserWithStories) {
                UserWithStories userWithStories = (UserWithStories) obj;
                // Two instances are equal only when both users and both story lists are equal.
                if (!this.user.equals(userWithStories.user) || !this.stories.equals(userWithStories.stories)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same two fields as equals: for example, a user hash of 2 and a stories hash
        // of 5 give 2*31+5 = 67.
        return this.stories.hashCode() + (this.user.hashCode() * 31);
    }


    @Override
    public final String toString() {
        return "UserWithStories(user=" + this.user + ", stories=" + this.stories + ')';
    }
}
