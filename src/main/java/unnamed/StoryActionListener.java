package unnamed;

/**
 * The story screen that a caption reports to (CaptionView's taps and drags); CaptionView casts it
 * to StoryFragment for the work.
 */
public interface StoryActionListener {
}
