/*
 * Implemented by rows that carry a link card, which the adapter fills.
 */
package unnamed;

/**
 * A row that shows the preview card of the link in its message; null leaves the card as it is.
 */
public interface HeaderBindable {

    void bindLinkPreview(MediaAttachment linkPreview);
}
