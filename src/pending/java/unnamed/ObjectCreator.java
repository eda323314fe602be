/*
 * Factory contract building a CreatedItem from a color, spec and image loader.
 */
package unnamed;

public interface ObjectCreator {
    public CreatedItem create(Object backgroundColor, CreationSpec messageType,
                      ImageLoader imageLoader);
}
