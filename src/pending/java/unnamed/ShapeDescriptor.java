/*
 * Describes one named, animated shape, in one of two kinds chosen by the constructor used. The
 * first kind is a rectangle with a position, a point size and a float. The second has a float, a
 * float position and an AnimatedShape. create turns the description into RectangleContent for type
 * 0 or ShapeContent otherwise, passing the render host, the layer and this descriptor.
 */
package unnamed;

public final class ShapeDescriptor implements SessionFactory
{
    public final String name;
    // 0 describes a rectangle, anything else the other shape kind
    public final int type;
    public final AnimatedValue position;
    /**
     * Typed as Object because it holds an AnimatedPoint for rectangles and an AnimatedShape for
     * the other kind; readers must cast according to type.
     */
    public final Object size;
    public final AnimatedFloat scalarValue;
    public final boolean hidden;
    
    public ShapeDescriptor(final String name, final AnimatedValue position, final AnimatedPoint size, final AnimatedFloat scalarValue, final boolean hidden) {
        this.type = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.scalarValue = scalarValue;
        this.hidden = hidden;
    }
    
    /**
     * scalarValue comes before position in this constructor, the reverse of the rectangle one, and
     * position here is an AnimatedFloat.
     */
    public ShapeDescriptor(final String name, final AnimatedFloat scalarValue, final AnimatedFloat position, final AnimatedShape size, final boolean hidden) {
        this.type = 1;
        this.name = name;
        this.scalarValue = scalarValue;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
    }
    
    @Override
    public final NamedGroupSplitter create(final GroupSource renderHost, final GroupMatcher composition, final GroupOptions layer) {
        switch (this.type) {
            default: {
                return new ShapeContent(renderHost, layer, this);
            }
            case 0: {
                return new RectangleContent(renderHost, layer, this);
            }
        }
    }
    
    @Override
    public String toString() {
        switch (this.type) {
            default: {
                // The second kind falls back to Object's default text, since this class extends
                // nothing else.
                return super.toString();
            }
            case 0: {
                final StringBuilder sb = new StringBuilder("RectangleShape{position=");
                sb.append(this.position);
                sb.append(", size=");
                // Only type 0 reaches this cast, and only the first constructor sets type 0,
                // storing an AnimatedPoint in size.
                sb.append((AnimatedValue)this.size);
                sb.append("}");
                return sb.toString();
            }
        }
    }
}
