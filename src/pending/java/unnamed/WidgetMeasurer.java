/*
 * Measures a layout widget along one orientation, using a dimension node and start and end anchor
 * nodes in a dependency graph. addDependency and connect link nodes in both directions, through
 * the dependencies and targets lists. Subclasses supply the update and resolve steps.
 * applyCenteredResolution waits until both target anchors are resolved, derives the dimension
 * according to matchConstraintMode when allowed, and then places the start and end anchors, using
 * bias when the size doesn't match the space.
 */
package unnamed;

public abstract class WidgetMeasurer implements ChangeListener {

  public LayoutWidget widget;

  public DimensionSolver dimensionSolver;

  /**
   * Compared with 3 in applyCenteredResolution: only a value of 3 lets the dimension be derived
   * there.
   */
  public int orientation;

  /**
   * Holds the measured size once resolved; getResolvedDimension reports 0 until then.
   */
  public final DimensionNode dimension = new DimensionNode(this);

  public int wrapDimension = 0;

  public boolean resolved = false;

  /**
   * Start and end positions along this orientation; applyCenteredResolution resolves both
   * together.
   */
  public final AnchorNode startAnchor = new AnchorNode(this);

  public final AnchorNode endAnchor = new AnchorNode(this);

  public int dimensionBehavior = 1;

  /**
   * applyCenteredResolution handles modes 0 to 3; any other value leaves the dimension unresolved
   * there.
   */
  public int matchConstraintMode;

  public WidgetMeasurer(LayoutWidget widget) {
    this.widget = widget;
  }

  /**
   * The anchor depends on both the target and this measurer's dimension, and keeps the margin as a
   * factor with node as its source; target and node each list the anchor, so the link is held in
   * both directions.
   */
  public final void addDependency(AnchorNode anchor, AnchorNode target, int margin, DimensionNode node) {
    anchor.dependencies.add(target);
    anchor.dependencies.add(dimension);
    anchor.marginFactor = margin;
    anchor.marginDependency = node;
    target.targets.add(anchor);
    node.targets.add(anchor);
  }

  /**
   * dimensionMeasure 0 uses the width limits, and any other value the height limits; the minimum
   * is applied first and a maximum only when it is above 0. With min 10 and max 50, an input of 80
   * gives 50 and 5 gives 10; with max 0, 80 stays 80.
   */
  public final int clampToLimits(int dimension, int dimensionMeasure) {
      if (dimensionMeasure == 0) {
        int max = this.widget.maxWidth;
        int value = Math.max(this.widget.minWidth, dimension);
        // If the minimum exceeds a positive maximum, the maximum wins: min 60, max 50 and input 5
        // give 50.
        if (max > 0) {
          value = Math.min(max, value);
        }

        if (value != dimension) {
          return value;
        }
      } else {
        int max = this.widget.maxHeight;
        int value = Math.max(this.widget.minHeight, dimension);
        if (max > 0) {
          value = Math.min(max, value);
        }

        if (value != dimension) {
          return value;
        }
      }

      return dimension;
    }

  public abstract void updateDimension();

  public abstract void resolveWrapContent();

  public abstract void resolveDimension();

  public abstract boolean isDimensionResolved();

  /**
   * Widened to long; 0 means not yet resolved.
   */
  public long getResolvedDimension() {
      long size = 0;
      if (this.dimension.resolved) {
        size = this.dimension.value;
      }

      return size;
    }

  /**
   * Unlike addDependency, the margin here is a fixed amount, with no source node.
   */
  public static void connect(AnchorNode node, AnchorNode target, int margin) {
    node.dependencies.add(target);
    node.margin = margin;
    target.targets.add(node);
  }

  /**
   * Uses the target anchor's type, mapped by ParcelUtils.getLambdaIndex: 1 gives the horizontal
   * start, 2 the vertical start, 3 the horizontal end, 4 the vertical end and 5 the vertical
   * baseline. No target, or any other type, gives null.
   */
  public static AnchorNode getTargetAnchor(LayoutAnchor anchor) {
      if (anchor.target != null) {
        LayoutWidget targetParent = anchor.target.owner;
        int type = anchor.target.anchorType;
        int parentType = ParcelUtils.getLambdaIndex(type);
        if(parentType == 1) {
          return targetParent.horizontalMeasurer.startAnchor;
        }
        if(parentType == 2) {
          return targetParent.verticalMeasurer.startAnchor;
        }
        if(parentType == 3) {
          return targetParent.horizontalMeasurer.endAnchor;
        }
        if(parentType == 4) {
          return targetParent.verticalMeasurer.endAnchor;
        }
        if(parentType == 5) {
          return targetParent.verticalMeasurer.baseline;
        }
      } 
    return null;
  }

  /**
   * The measurer is chosen by the orientation argument (0 horizontal, else vertical), not by the
   * type; types 1 and 2 give start, 3 and 4 give end, and baseline or any other type gives null.
   */
  public static AnchorNode getAnchorForSide(LayoutAnchor anchor, int orientation) {
    AnchorNode anchorFound = null;
    if(anchor.target != null) {
      LayoutWidget target = anchor.target.owner;
      WidgetMeasurer layout;
      if(orientation == 0) {
        layout = target.horizontalMeasurer;
      } else {
        layout = target.verticalMeasurer;
      }

      int type = anchor.target.anchorType;
      int parentType = ParcelUtils.getLambdaIndex(type);
      if(parentType == 1) {
        return layout.startAnchor;
      }
      if(parentType == 2) {
        return layout.startAnchor;
      }
      if(parentType == 3) {
        return layout.endAnchor;
      }
      if(parentType == 4) {
        return layout.endAnchor;
      }
    }
    return anchorFound;
  }

  /**
   * Expects both start and end to target anchors of types 1 to 5, since the nodes found are
   * dereferenced right away.
   */
  public final void applyCenteredResolution(LayoutAnchor start, LayoutAnchor end, int orientation) {
    AnchorNode startAnchor = getTargetAnchor(start);
    AnchorNode endAnchor = getTargetAnchor(end);
    // Nothing happens until both target anchors have positions.
    if(startAnchor.resolved && endAnchor.resolved) {
        // The space lies between the target positions, pushed inward by each anchor's offset: a
        // start target at 0 with offset 8 and an end target at 200 with offset 8 give 8, 192 and a
        // distance of 184.
        int startPosition = start.getResolvedOffset() + startAnchor.value;
        int endPosition = endAnchor.value - end.getResolvedOffset();
        int distance = endPosition - startPosition;
        // The dimension is derived only if it is still unresolved and the orientation field is 3.
        if (!this.dimension.resolved && this.orientation == 3) {
            // Mode 0 fills the whole distance, clamped to the widget limits.
            if (this.matchConstraintMode == 0) {
              this.dimension.resolve(this.clampToLimits(distance, orientation));
            } else if (this.matchConstraintMode == 1) {
              // Mode 1 uses the clamped wrap size but never more than the distance: wrap 100 in a
              // distance of 184 gives 100.
              this.dimension.resolve(Math.min(this.clampToLimits(this.dimension.wrapValue, orientation), distance));
            } else if (this.matchConstraintMode == 2) {
              // Mode 2 takes a percentage of the parent's resolved size in the same orientation,
              // rounded: parent 400 at 0.25 gives (int)(0.5+100) = 100. Without a parent, or with
              // an unresolved parent, nothing is set.
              LayoutWidget parent = this.widget.parent;
              if (parent != null) {
                WidgetMeasurer measurer = orientation == 0 ? parent.horizontalMeasurer : parent.verticalMeasurer;
                if (measurer.dimension.resolved) {
                  float dimen = orientation == 0 ? this.widget.widthPercent : this.widget.heightPercent;
                  int size = (int)(0.5F + measurer.dimension.value * dimen);
                  this.dimension.resolve(this.clampToLimits(size, orientation));
                }
              }
            } else if (this.matchConstraintMode == 3
                && (this.widget.horizontalMeasurer.orientation != 3
                    || this.widget.horizontalMeasurer.matchConstraintMode != 3
                    || this.widget.verticalMeasurer.orientation != 3
                    || this.widget.verticalMeasurer.matchConstraintMode != 3)) {
              // Mode 3 derives the size from the other orientation through dimensionRatio, but not
              // when both measurers are in orientation 3 and mode 3, since each would then wait on
              // the other.
              WidgetMeasurer measurer = orientation == 0 ? this.widget.verticalMeasurer : this.widget.horizontalMeasurer;
              if (measurer.dimension.resolved) {
                float v = this.widget.dimensionRatio;
                int size;
                // Vertical divides by the ratio and horizontal multiplies: ratio 2 with a width of
                // 300 gives a height of 150. This result is not clamped.
                if (orientation == 1) {
                  size = (int)(0.5f + (float)measurer.dimension.value / v);
                } else {
                  size = (int)(v * (float)measurer.dimension.value + 0.5f);
                }
                this.dimension.resolve(size);
              }
            }
          }
          // If no branch above resolved the dimension, the anchors stay unresolved for now.
          if(this.dimension.resolved) {
              int dimension = this.dimension.value;
              // An exact fit places the anchors directly on the two positions.
              if(dimension == distance) {
                this.startAnchor.resolve(startPosition);
                this.endAnchor.resolve(endPosition);
              } else {
                // Bias picks where the widget sits in the space: 0 at the start and 1 at the end.
                float biasPercent = this.widget.horizontalBias;
                if (orientation != 0) {
                    biasPercent = this.widget.verticalBias;
                }
                // When both sides target the same anchor, its raw position is used without offsets
                // and the widget is centered with bias 0.5.
                if(startAnchor == endAnchor) {
                    startPosition = startAnchor.value;
                    endPosition = endAnchor.value;
                    biasPercent = 0.5f;
                }
                // The start is startPosition + 0.5 + (space - size) * bias, truncated: 8 + 0.5 +
                // (184 - 100) * 0.5 = 50.5, giving 50. A size larger than the space makes the
                // slack negative and moves the start back.
                distance = (int)(startPosition + 0.5f + (float)(endPosition - startPosition - dimension) * biasPercent);
                this.startAnchor.resolve(distance);
                // The end is always start plus size, so the two anchors stay exactly one dimension
                // apart: 50 + 100 = 150.
                this.endAnchor.resolve(this.startAnchor.value + this.dimension.value);
            }
          }
      }
  }
}
