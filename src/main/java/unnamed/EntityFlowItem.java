/*
 * A size setting whose row identity, item and type, is final. size and unit are plain mutable
 * fields, so the setting can be changed in place on the same object.
 */
package unnamed;

/**
 * One row of fake_entity_size_config, keyed by (item, type): the size (and its unit) the user set
 * for one element of a screen type, e.g. the spacing beside the avatar of an X post.
 */
public final class EntityFlowItem {
    public final EntityItem item;
    public final EntitySource type;
    public float size;
    public int unit;

    public EntityFlowItem(EntityItem item, EntitySource type, float size, int unit) {
        this.item = item;
        this.type = type;
        this.size = size;
        this.unit = unit;
    }
}
