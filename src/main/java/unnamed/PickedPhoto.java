/*
 * An immutable pair. It has no equals or hashCode of its own, so two photos with the same uri are
 * still different objects in a list.
 */
package unnamed;

/**
 * A photo of a post being edited: its file uri, and whether the file is the app's own copy (so
 * removing the photo deletes it).
 */
public final class PickedPhoto {
    public final String uri;
    public final boolean isLocalFile;

    public PickedPhoto(String uri, boolean isLocalFile) {
        this.uri = uri;
        this.isLocalFile = isLocalFile;
    }
}
