/*
 * Lists the four actions a message offers: react, comment, copy and share.
 */
package unnamed;

public enum MessageAction {
    REACT,
    COMMENT,
    COPY,
    SHARE
}
