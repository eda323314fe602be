/*
 * A base for shapes that hold child shapes in an array. Only the first childCount slots are in
 * use, and the array starts with room for four.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ParentShape extends BaseShape {

    public BaseShape[] children;
    public int childCount;

    /**
     * Adds each direct child to group.members once, skipping children already present, and only
     * then hands every child to SingleListFactory.collect with the same depth, list and group. As
     * a result, all children join the group before any child is collected.
     */
    public final void collectChildren(int depth, ShapeGroup group, ArrayList list) {

        for (int i = 0; i < childCount; i++) {
            BaseShape child = children[i];
            ArrayList allChildrenList = group.members;
            if (!allChildrenList.contains(child)) {
                allChildrenList.add(child);
            }
        }

        for (int i = 0; i < childCount; i++) {
            BaseShape shape = children[i];

            SingleListFactory.collect(shape, depth, list, group);
        }
    }


    public void onCleanup() {
    }

    public ParentShape() {
        this.children = new BaseShape[4];
        this.childCount = 0;

    }
}
