package unnamed;

/**
 * Room type conversion of a post interaction list; see InteractionListConverter.
 */
public final class InteractionConverters {
    private InteractionConverters() {
    }

    public static String fromInteractions(Object interactions) {
        return InteractionListConverter.fromInteractions(interactions);
    }
}
