package unnamed;

/**
 * The story screen that a caption reports to: CaptionView's taps and drags, and the caption
 * dialog's edited text.
 */
public interface StoryActionListener {
    void onCaptionChanged(String caption);
}
