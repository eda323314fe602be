package unnamed;

/**
 * A screen that hands out its tag-filtered list view model: the tag picker's listener
 * (ItemBinding kind 10) tags a lock screen through it.
 */
public interface ViewModelHolder {
    TaggedEntityRepository getViewModel();
}
