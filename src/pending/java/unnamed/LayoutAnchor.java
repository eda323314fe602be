/*
 * Models one anchor of a ConstraintWidget, identified by anchorType, that can be tied to a target
 * anchor on another widget with an offset and an optional gone offset. connectInternal sets target
 * and adds this anchor to the target's dependents set. reset removes it again and drops the set
 * once it is empty, so both methods keep the target field and the dependents back-link in step.
 * canConnect decides which anchor types may pair, and getResolvedOffset picks an offset based on
 * the widgets' visibility. Each anchor owns one SolverVariable that is reused across solves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LayoutAnchor {
    public final int anchorType;
    public int margin;
    public final ConstraintWidget owner;
    public LayoutAnchor target;
    public SolverVariable solverVariable;
    public HashSet dependents = null;
    public int offset = 0;
    // Offset used when the target's owner is gone; MIN_VALUE means unset
    public int goneOffset = Integer.MIN_VALUE;
    public boolean hasMargin = false;

    public LayoutAnchor(ConstraintWidget constraintWidget2, int i) {
        this.owner = constraintWidget2;
        this.anchorType = i;
    }

    /**
     * Passes Integer.MIN_VALUE so no gone offset is used, and false so canConnect is enforced. A
     * rejected target leaves the anchor unchanged, and the boolean outcome is discarded.
     */
    public final void connect(LayoutAnchor layoutAnchor2, int i) {
        connectInternal(layoutAnchor2, i, Integer.MIN_VALUE, false);
    }

    /**
     * A null target means disconnect and reports success. When z is true the compatibility check
     * is skipped, so any anchor is accepted. The method returns false only when the check runs and
     * fails.
     */
    public final boolean connectInternal(LayoutAnchor layoutAnchor2, int i, int i2, boolean z) {
        if (layoutAnchor2 == null) {
            reset();
            return true;
        } else if (!z && !canConnect(layoutAnchor2)) {
            return false;
        } else {
            this.target = layoutAnchor2;
            if (layoutAnchor2.dependents == null) {
                layoutAnchor2.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.offset = i;
            this.goneOffset = i2;
            return true;
        }
    }

    /**
     * Hands each dependent's owner widget, not the anchor itself, to ListUtils.collect with the
     * same i, list and system. Nothing happens when no anchor depends on this one.
     */
    public final void addDependents(int i, LinearSystem linearSystem, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ListUtils.collect(((LayoutAnchor) it.next()).owner, i, arrayList, linearSystem);
            }
        }
    }

    public final int getMargin() {
        if (!this.hasMargin) {
            return 0;
        }
        return this.margin;
    }

    /**
     * Example with offset 10 and goneOffset 4. If the target's owner has visibility 8, the result
     * is 4. If that owner has any other visibility, or goneOffset is still MIN_VALUE, the result
     * is 10. If this anchor's own owner has visibility 8, the result is 0 regardless.
     */
    public final int getResolvedOffset() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneOffset;
        return (i == Integer.MIN_VALUE || this.target == null || this.target.owner.visibility != 8) ? this.offset : i;
    }

    // Returns the owner's anchor on the opposite side, or null if there is none
    public final LayoutAnchor getOwnerAnchor() {
        switch (ParcelUtils.ordinal(this.anchorType)) {
            case 1:
                return this.owner.rightAnchor;
            case 2:
                return this.owner.bottomAnchor;
            case 3:
                return this.owner.leftAnchor;
            case 4:
                return this.owner.topAnchor;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                MixedFunctionAdapter.fail(ParcelUtils.name(this.anchorType));
                return null;
        }
    }

    public final boolean hasDependentConnections() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            // Checks the opposite side of each dependent's widget, not the dependent itself, and
            // stops at the first one found connected.
            if (((LayoutAnchor) it.next()).getOwnerAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean canConnect(LayoutAnchor layoutAnchor2) {
        if (layoutAnchor2 == null) {
            return false;
        }
        ConstraintWidget constraintWidget2 = layoutAnchor2.owner;
        int i = layoutAnchor2.anchorType;
        int i2 = this.anchorType;
        // Anchors of different types go through the switch below. Equal types are accepted, except
        // type 6, which needs both owners to have hasBaseline set.
        if (i != i2) {
            boolean z = true;
            switch (ParcelUtils.ordinal(i2)) {
                case 0:
                case 7:
                case 8:
                    return false;
                case 1:
                case 3:
                    if (!(i == 2 || i == 4)) {
                        z = false;
                    }
                    // A Guideline2 target also accepts anchorType 8, in addition to 2 and 4.
                    if (constraintWidget2 instanceof Guideline2) {
                        if (!z && i != 8) {
                            return false;
                        }
                    } else if (!z) {
                        return false;
                    }
                    return true;
                case 2:
                case 4:
                    if (!(i == 3 || i == 5)) {
                        z = false;
                    }
                    if (constraintWidget2 instanceof Guideline2) {
                        if (!z && i != 9) {
                            return false;
                        }
                    } else if (!z) {
                        return false;
                    }
                    return true;
                case 5:
                    return (i == 2 || i == 4) ? false : true;
                case 6:
                    if (i != 6 && i != 8 && i != 9) {
                        return true;
                    }
                    return false;
                default:
                    MixedFunctionAdapter.fail(ParcelUtils.name(this.anchorType));
                    return false;
            }
        } else if (i2 != 6) {
            return true;
        } else {
            if (constraintWidget2.hasBaseline && this.owner.hasBaseline) {
                return true;
            }
            return false;
        }
    }

    public final void reset() {
        HashSet hashSet;
        LayoutAnchor layoutAnchor2 = this.target;
        if (!(layoutAnchor2 == null || (hashSet = layoutAnchor2.dependents) == null)) {
            hashSet.remove(this);
            // Setting the emptied set back to null keeps the null-means-none convention that
            // addDependents and hasDependentConnections test.
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        // Also forgets which anchors depend on this one and clears offset, gone offset and margin,
        // returning the anchor to its constructed state.
        this.dependents = null;
        this.target = null;
        this.offset = 0;
        this.goneOffset = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    /**
     * The first call allocates a SolverVariable; later calls reset and keep that same instance.
     */
    public final void createSolverVariable() {
        SolverVariable solverVariable2 = this.solverVariable;
        if (solverVariable2 == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            solverVariable2.reset();
        }
    }

    public final void setMargin(int i) {
        this.margin = i;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + ParcelUtils.name(this.anchorType);
    }
}
