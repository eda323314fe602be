/*
 * An abstract SlideAnimator that passes 0 to its superclass and adds a mutable index field.
 */
package unnamed;

public abstract class IndexedSlot extends SlideAnimator {
    public int index;

    protected IndexedSlot() {
        super(0);
    }
}
