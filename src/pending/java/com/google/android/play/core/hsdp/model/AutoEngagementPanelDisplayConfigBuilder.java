/*
 * Mutable builder that collects the five engagement panel settings and turns them into an
 * AutoEngagementPanelDisplayConfig. A float field cannot show whether it was assigned, so each of
 * the three float setters also sets a bit in setFlags. The two object setters refuse null, which
 * lets null itself mean unset. autoBuild constructs a config only when all three bits are set and
 * both objects are present; otherwise it gathers the names of the missing properties into one
 * message.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.CoroutineErrors;
import unnamed.Preconditions2;

final class AutoEngagementPanelDisplayConfigBuilder extends EngagementPanelDisplayConfig.Builder {

  public float heightRatio;
  public float widthRatio;
  public float dismissDistance;
  public LayoutGravity anchoring;
  public CornerStyle style;
  // Bit 1: height ratio set, bit 2: width ratio set, bit 4: dismiss threshold set.
  public byte setFlags;

  public AutoEngagementPanelDisplayConfigBuilder() {}

  @Override
  public EngagementPanelDisplayConfig autoBuild() {
    // All three bits give 1|2|4 = 7, and any missing bit makes the value smaller.
    if (this.setFlags == 7 && this.anchoring != null && this.style != null) {
      return new AutoEngagementPanelDisplayConfig(
          this.heightRatio, this.widthRatio, this.dismissDistance, this.anchoring, this.style);
    }
    StringBuilder sb = new StringBuilder();
    // For example, if only height and dismiss threshold were set, setFlags is 5, so
    // callerWidthRatio is listed along with any null object property.
    if ((this.setFlags & 1) == 0) {
      sb.append(" callerHeightRatio");
    }
    if ((this.setFlags & 2) == 0) {
      sb.append(" callerWidthRatio");
    }
    if ((this.setFlags & 4) == 0) {
      sb.append(" dismissThreshold");
    }
    if (this.anchoring == null) {
      sb.append(" landscapeAnchoring");
    }
    if (this.style == null) {
      sb.append(" cornerStyle");
    }
    CoroutineErrors.m("Missing required properties:".concat(sb.toString()));
    return null;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setCallerHeightRatio(float heightRatio) {
    this.heightRatio = heightRatio;
    // The OR keeps earlier bits, so setters can be called in any order and repeated, and a later
    // call only replaces the value.
    this.setFlags = Byte.valueOf((byte) (this.setFlags | 1));
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setCallerWidthRatio(float widthRatio) {
    this.widthRatio = widthRatio;
    this.setFlags = Byte.valueOf((byte) (this.setFlags | 2));
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setCornerStyle(CornerStyle cornerStyle) {
    // Null is not stored, because autoBuild treats a null style as a missing property.
    if (cornerStyle != null) {
      this.style = cornerStyle;
      return this;
    }
    Preconditions2.g("Null cornerStyle");
    return null;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setDismissThreshold(float dismissThreshold) {
    this.dismissDistance = dismissThreshold;
    this.setFlags = Byte.valueOf((byte) (this.setFlags | 4));
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setLandscapeAnchoring(LayoutGravity anchoring) {
    // Null is not stored, because autoBuild treats a null anchoring as a missing property.
    if (anchoring != null) {
      this.anchoring = anchoring;
      return this;
    }
    Preconditions2.g("Null landscapeAnchoring");
    return null;
  }
}
