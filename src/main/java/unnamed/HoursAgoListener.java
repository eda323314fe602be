/*
 * Turns the entered number into an hours label and writes it both to the visible field and to the
 * view model.
 */
package unnamed;

/**
 * The hours field of the story's time menu (MenuItemClickListener3, "Hours ago"): the entered
 * number shows as the time ago ("3h") and is stored as the status's timeAgo, as ContentHolder
 * does for minutes.
 */
public final class HoursAgoListener implements TextInputListener {
    public final StoryFragment fragment;

    public HoursAgoListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextEntered(String text) {
        // For input "3" both calls receive "3h"; the text is used as entered.
        fragment.setTimeAgoText(String.format("%sh", text));
        fragment.getViewModel().setTimeAgo(String.format("%sh", text));
    }
}
