/*
 * The sheet maps a tapped row to its constant by position in entries, so reordering these
 * constants changes what each row does.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The rows of the comment-action sheet (CommentActionListDialog, PickerAdapter type 0), in their
 * order: add a comment, show one user's comments only, show every user's again, cap how many show.
 */
public enum CommentAction {
    ADD,
    SET_VISIBLE_USER,
    RESET_VISIBLE_USER,
    MAX_DISPLAY_COMMENTS;

    public static final List<CommentAction> entries = Arrays.asList(values());
}
