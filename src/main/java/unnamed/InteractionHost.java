package unnamed;

/**
 * Marks the activity that takes PostInteractionSheet's Done: the sheet keeps its host when the
 * host implements this, and then hands it the chosen interactions (PostDetailsActivity).
 */
public interface InteractionHost {
}
