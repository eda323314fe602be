package unnamed;

/**
 * Creates an ad request task from a source and its parameters.
 */
public interface AdRequestFactory {
    AdRequestTask create(dramerex.ik3 source, dramerex.l2 params);
}
