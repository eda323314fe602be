/*
 * Holds the user and the post list it is given, by reference; nothing here filters, copies or
 * orders them.
 */
package unnamed;

import java.util.List;

/** A user row with the posts whose user_id is that user's (the post DAO's relation query). */
public final class UserWithTweets {
    public final TwitterUser user;
    public final List<TwitterPost> tweets;

    public UserWithTweets(TwitterUser user, List<TwitterPost> tweets) {
        this.user = user;
        this.tweets = tweets;
    }
}
