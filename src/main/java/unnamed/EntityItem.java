/*
 * Names the parts of a post whose size can be set. Other code depends on the order of these
 * constants, so a new one belongs at the end, where the existing positions do not shift.
 */
package unnamed;

/**
 * The parts of an X post whose size the user can change (fake_entity_size_config.item). The order
 * is the one XPostItemMapper.keyOf and TextStyleApplier rely on.
 */
public enum EntityItem {
    X_POST_TITLE,
    X_POST_AVATAR,
    X_POST_PROFILE_NAME,
    X_POST_USERNAME,
    X_POST_TWEET_CONTENT,
    X_POST_SPACING_AVATAR_VS_TWEET_CONTENT,
    X_POST_DATE_TIME,
    X_POST_VIEW_TWEET_ACTIVITY,
    X_POST_STATS,
    X_POST_QUOTE_AVATAR,
    X_POST_QUOTE_PROFILE_NAME,
    X_POST_QUOTE_USERNAME_AND_TIME,
    X_POST_QUOTE_TWEET_CONTENT,
    X_POST_REPLIED_AVATAR,
    X_POST_REPLIED_PROFILE_NAME,
    X_POST_REPLIED_USERNAME_AND_TIME,
    X_POST_REPLIED_REPLYING_TO_USERNAME,
    X_POST_REPLIED_TWEET_CONTENT,
    X_POST_PADDING_HORIZONTAL
}
