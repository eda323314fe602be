/*
 * A stateless BaseCallback whose string form is "Active"; callers share the single INSTANCE.
 */
package unnamed;

public final class ActiveStatus implements BaseCallback {
    public static final ActiveStatus INSTANCE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
