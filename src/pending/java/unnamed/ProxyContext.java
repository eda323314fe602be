/*
 * Concrete subclass of DimensionDependency that only forwards its WidgetMeasurer to the superclass
 * constructor.
 */
package unnamed;

public final class ProxyContext extends DimensionDependency {
    public ProxyContext(WidgetMeasurer widgetmeasurer) {
        super(widgetmeasurer);
    }
}
