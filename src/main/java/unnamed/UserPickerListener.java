/*
 * The single callback through which the dialog hands over its result.
 */
package unnamed;

/**
 * A list that takes the profile saved in ProfileDialog.
 */
public interface UserPickerListener {
    void onUserSelected(ProfileResult profile);
}
