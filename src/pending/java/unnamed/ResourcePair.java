/*
 * Immutable holder pairing a Reporter with a ReportSink, both set at construction.
 */
package unnamed;

public final class ResourcePair {

    public final Reporter primary;
    public final ReportSink secondary;

    public ResourcePair(Reporter primary, ReportSink secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
