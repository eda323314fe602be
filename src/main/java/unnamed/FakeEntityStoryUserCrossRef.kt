package unnamed

/**
 * A row of fake_entity_story_user_cross_ref (entity
 * com.ixlefen.fakemessages.db.tables.StoryUserCrossRef): user userId takes part in story storyId.
 * The pair is the primary key.
 */
data class FakeEntityStoryUserCrossRef(
    @JvmField val storyId: Int,
    @JvmField val userId: Int
)
