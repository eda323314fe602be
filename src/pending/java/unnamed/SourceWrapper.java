/*
 * Holds one SourceHandle reference, fixed at construction, with no other behaviour.
 */
package unnamed;

public final class SourceWrapper {

    public final SourceHandle source;

    public SourceWrapper(SourceHandle source) {
        this.source = source;
    }

}
