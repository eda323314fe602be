/*
 * Gives callers the tag-filtered repository of whichever screen implements it, through one getter.
 */
package unnamed;

/**
 * A screen that hands out its tag-filtered list view model: ItemBinding kind 10 (a lock screen's
 * tag pick) reads it. No screen of this version implements it, and no ItemBinding of kind 10 is built.
 */
public interface ViewModelHolder {
    TaggedEntityRepository getViewModel();
}
