/*
 * Places a Guideline2 widget along one axis by wiring its start anchor into the anchor dependency
 * graph. The anchor hangs off the parent's start with guideBegin as the offset, or off the
 * parent's end with minus guideEnd, or off the parent's end in wrap mode when neither is set.
 * Orientation 1 uses horizontal anchors, and any other value uses vertical ones. The widget's own
 * start and end anchors depend on the start anchor, and its resolved value becomes the widget's
 * size on that axis.
 */
package unnamed;

public final class VerticalAlignmentWidgetRun extends WidgetMeasurer {
    public VerticalAlignmentWidgetRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    public final void addDependency(ConstraintAnchor constraintAnchor) {
        // Links both ways: the given anchor becomes a dependent of startAnchor, and startAnchor
        // becomes a dependency of that anchor.
        ConstraintAnchor constraintAnchor2 = this.startAnchor;
        constraintAnchor2.dependents.add(constraintAnchor);
        constraintAnchor.dependencies.add(constraintAnchor2);
    }

    @Override // unnamed.WidgetMeasurer
    public final boolean isDimensionResolved() {
        // Always reports the dimension as not resolved.
        return false;
    }

    @Override // unnamed.WidgetMeasurer
    public final void onChanged(ChangeListener changeListener) {
        ConstraintAnchor constraintAnchor = this.startAnchor;
        // Does nothing until startAnchor is resolved, or when it is marked ignored.
        if (!constraintAnchor.resolved || constraintAnchor.ignored) {
            return;
        }
        // Relies on the first dependency being the parent anchor added in resolveDimension. The
        // value is the parent's value times guidePercent, plus 0.5, then truncated; 402 with 0.25
        // gives 100.5 + 0.5, which becomes 101.
        ConstraintAnchor constraintAnchor2 = (ConstraintAnchor) constraintAnchor.dependencies.get(0);
        Guideline2 guideline2 = (Guideline2) this.widget;
        float f = guideline2.guidePercent;
        constraintAnchor.resolveValue((int) ((constraintAnchor2.resolvedValue * f) + 0.5f));
    }

    @Override // unnamed.WidgetMeasurer
    public final void resolveDimension() {
        ConstraintWidget constraintWidget = this.widget;
        Guideline2 guideline2 = (Guideline2) constraintWidget;
        int i = guideline2.guideBegin;
        int i2 = guideline2.guideEnd;
        int i3 = guideline2.orientation;
        ConstraintAnchor constraintAnchor = this.startAnchor;
        if (i3 == 1) {
            // A guideBegin of 24 places the anchor 24 past the parent start; with guideBegin -1
            // and guideEnd 16, the offset is -16 from the parent end.
            if (i != -1) {
                constraintAnchor.dependencies.add(constraintWidget.parent.horizontalAnchors.startAnchor);
                this.widget.parent.horizontalAnchors.startAnchor.dependents.add(constraintAnchor);
                constraintAnchor.offset = i;
            } else if (i2 != -1) {
                constraintAnchor.dependencies.add(constraintWidget.parent.horizontalAnchors.endAnchor);
                this.widget.parent.horizontalAnchors.endAnchor.dependents.add(constraintAnchor);
                constraintAnchor.offset = -i2;
            } else {
                // With both values at -1, the anchor follows the parent's end in wrap mode, and no
                // offset is set here.
                constraintAnchor.wrapContent = true;
                constraintAnchor.dependencies.add(constraintWidget.parent.horizontalAnchors.endAnchor);
                this.widget.parent.horizontalAnchors.endAnchor.dependents.add(constraintAnchor);
            }
            // The widget's own start and end anchors now both depend on startAnchor.
            addDependency(this.widget.horizontalAnchors.startAnchor);
            addDependency(this.widget.horizontalAnchors.endAnchor);
            return;
        }
        // Any orientation other than 1 runs the same three cases on the vertical anchors.
        if (i != -1) {
            constraintAnchor.dependencies.add(constraintWidget.parent.verticalAnchors.startAnchor);
            this.widget.parent.verticalAnchors.startAnchor.dependents.add(constraintAnchor);
            constraintAnchor.offset = i;
        } else if (i2 != -1) {
            constraintAnchor.dependencies.add(constraintWidget.parent.verticalAnchors.endAnchor);
            this.widget.parent.verticalAnchors.endAnchor.dependents.add(constraintAnchor);
            constraintAnchor.offset = -i2;
        } else {
            constraintAnchor.wrapContent = true;
            constraintAnchor.dependencies.add(constraintWidget.parent.verticalAnchors.endAnchor);
            this.widget.parent.verticalAnchors.endAnchor.dependents.add(constraintAnchor);
        }
        addDependency(this.widget.verticalAnchors.startAnchor);
        addDependency(this.widget.verticalAnchors.endAnchor);
    }

    @Override // unnamed.WidgetMeasurer
    public final void resolveWrapContent() {
        ConstraintWidget constraintWidget = this.widget;
        int i = ((Guideline2) constraintWidget).orientation;
        ConstraintAnchor constraintAnchor = this.startAnchor;
        // Copies the resolved value into horizontalSize for orientation 1, and into verticalSize
        // otherwise.
        if (i == 1) {
            constraintWidget.horizontalSize = constraintAnchor.resolvedValue;
        } else {
            constraintWidget.verticalSize = constraintAnchor.resolvedValue;
        }
    }

    @Override // unnamed.WidgetMeasurer
    public final void updateDimension() {
        this.startAnchor.resolve();
    }
}
