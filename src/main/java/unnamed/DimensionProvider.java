/*
 * Interface exposing three integer measures: a limit, an offset and a size.
 */
package unnamed;

public interface DimensionProvider {
    int getLimit();

    int getOffset();

    int getSize();
}
