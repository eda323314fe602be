/*
 * Singleton section value VIEWS, built with id 1 and ViewType.EDIT_MEDIA. Any two ViewsSection
 * instances are equal, with a constant hash and the text VIEWS.
 */
package unnamed;

public final class ViewsSection extends ModifierSet {
    public static final ViewsSection VIEWS = new ViewsSection(1, ViewType.EDIT_MEDIA);

    public ViewsSection(int id, Object obj) {
        super(id, (Object) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ViewsSection;
    }

    public final int hashCode() {
        return 1997901151;
    }

    public final String toString() {
        return "VIEWS";
    }
}
