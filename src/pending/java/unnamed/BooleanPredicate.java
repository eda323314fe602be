package unnamed;

/**
 * Offers a readiness check and a test of whether a given ImageSize is accepted.
 */
public interface BooleanPredicate {
   boolean isReady();

   boolean accepts(ImageSize size);
}
