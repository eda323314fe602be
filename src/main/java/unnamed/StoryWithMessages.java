/*
 * Pairs a story with the messages loaded along with it; getMessageList returns the held list
 * itself, so a change through either name shows in both.
 */
package unnamed;

import java.util.List;

/**
 * A story row with its message rows (fake_entity_message.story_id), as the story DAO's relation
 * queries load them.
 */
public final class StoryWithMessages {
    public final Story story;
    public final List<Message2> messages;

    public StoryWithMessages(Story story, List<Message2> messages) {
        this.story = story;
        this.messages = messages;
    }

    /** The same list, under the name the preview screen reads. */
    public final List<Message2> getMessageList() {
        return messages;
    }
}
