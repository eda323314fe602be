/*
 * Function0 that, when invoked, opens the messages creator on the held StoriesFragment for the
 * held Story and returns UnitValue.instance, so the call can be stored and run later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int variant;
    public final StoriesFragment storiesFragment;
    public final Story story;

    public DeferredAction(StoriesFragment storiesFragment, Story story, int i) {
        this.variant = i;
        this.storiesFragment = storiesFragment;
        this.story = story;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        UnitValue unitValue = UnitValue.instance;
        Story story = this.story;
        StoriesFragment storiesFragment = this.storiesFragment;
        // Variant 0 and every other variant make the same call, so the variant value does not
        // change the result.
        switch (i) {
            case 0:
                storiesFragment.openMessagesCreator(story);
                return unitValue;
            default:
                storiesFragment.openMessagesCreator(story);
                return unitValue;
        }
    }
}
