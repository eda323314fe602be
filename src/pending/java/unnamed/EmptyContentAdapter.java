/*
 * ContentAdapter subclass that adds nothing and is built only through the base no-argument
 * constructor.
 */
package unnamed;

public final class EmptyContentAdapter extends ContentAdapter {

    public EmptyContentAdapter() {
        super();
    }
}
