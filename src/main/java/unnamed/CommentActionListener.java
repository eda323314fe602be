/*
 * Called once per tapped row, with that row's action constant.
 */
package unnamed;

/** The host of the comment-action sheet (the activity that it is shown over): it runs the row tapped. */
public interface CommentActionListener {
    void onCommentAction(CommentAction action);
}
