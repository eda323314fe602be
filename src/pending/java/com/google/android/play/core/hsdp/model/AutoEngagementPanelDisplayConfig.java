/*
 * Immutable value holding five engagement panel display settings: height and width ratios, a
 * dismiss threshold, a landscape anchoring and a corner style. Instances come from
 * AutoEngagementPanelDisplayConfigBuilder.autoBuild, which constructs one only after all five are
 * set, and toBuilder copies the values back into a new builder so a copy can be edited. equals and
 * hashCode cover the same five values, and equals accepts any EngagementPanelDisplayConfig by
 * reading it through its accessors.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.AppendUtils;

final class AutoEngagementPanelDisplayConfig extends EngagementPanelDisplayConfig {

  public final float heightRatio;
  public final float widthRatio;
  public final float dismissDistance;
  public final LayoutGravity anchoring;
  public final CornerStyle style;

  /**
   * No null checks are made here, yet equals, hashCode and toString all dereference anchoring and
   * style; autoBuild is what keeps them non-null.
   */
  public AutoEngagementPanelDisplayConfig(
      float heightRatio,
      float widthRatio,
      float dismissDistance,
      LayoutGravity anchoring,
      CornerStyle style) {
    this.heightRatio = heightRatio;
    this.widthRatio = widthRatio;
    this.dismissDistance = dismissDistance;
    this.anchoring = anchoring;
    this.style = style;
  }

  @Override
  public float callerHeightRatio() {
    return this.heightRatio;
  }

  @Override
  public float callerWidthRatio() {
    return this.widthRatio;
  }

  @Override
  public CornerStyle cornerStyle() {
    return this.style;
  }

  @Override
  public float dismissThreshold() {
    return this.dismissDistance;
  }

  @Override
  public boolean equals(Object obj) {
    // Float.floatToIntBits compares floats by bit pattern, so two NaN ratios count as equal while
    // 0.0f and -0.0f do not, which keeps equals consistent with hashCode.
    return obj == this
        || ((obj instanceof EngagementPanelDisplayConfig)
            && Float.floatToIntBits(this.heightRatio)
                == Float.floatToIntBits(((EngagementPanelDisplayConfig) obj).callerHeightRatio())
            && Float.floatToIntBits(this.widthRatio)
                == Float.floatToIntBits(((EngagementPanelDisplayConfig) obj).callerWidthRatio())
            && Float.floatToIntBits(this.dismissDistance)
                == Float.floatToIntBits(((EngagementPanelDisplayConfig) obj).dismissThreshold())
            && this.anchoring.equals(((EngagementPanelDisplayConfig) obj).landscapeAnchoring())
            && this.style.equals(((EngagementPanelDisplayConfig) obj).cornerStyle()));
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field in declaration order, with floats
    // contributing their bit pattern, so values that are equal under equals hash the same.
    return ((((Float.floatToIntBits(this.heightRatio) ^ 1000003) * 1000003
                    ^ Float.floatToIntBits(this.widthRatio))
                * 1000003
            ^ Float.floatToIntBits(this.dismissDistance))
        * 1000003
        ^ this.anchoring.hashCode())
        * 1000003
        ^ this.style.hashCode();
  }

  @Override
  public LayoutGravity landscapeAnchoring() {
    return this.anchoring;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder toBuilder() {
    AutoEngagementPanelDisplayConfigBuilder builder = new AutoEngagementPanelDisplayConfigBuilder();
    builder.heightRatio = callerHeightRatio();
    builder.widthRatio = callerWidthRatio();
    builder.dismissDistance = dismissThreshold();
    builder.anchoring = landscapeAnchoring();
    builder.style = cornerStyle();
    // 7 is bits 1, 2 and 4 together, marking all three float properties as set so autoBuild
    // accepts the copy without further calls; anchoring and style are checked separately there.
    builder.setFlags = 7;
    return builder;
  }

  @Override
  public String toString() {
    // The labels written out follow the accessor names, such as callerHeightRatio, rather than the
    // field names.
    String obj = this.anchoring.toString();
    String obj2 = this.style.toString();
    StringBuilder sb = new StringBuilder();
    sb.append("EngagementPanelDisplayConfig{callerHeightRatio=");
    sb.append(this.heightRatio);
    sb.append(", callerWidthRatio=");
    sb.append(this.widthRatio);
    sb.append(", dismissThreshold=");
    sb.append(this.dismissDistance);
    sb.append(", landscapeAnchoring=");
    sb.append(obj);
    sb.append(", cornerStyle=");
    return AppendUtils.l(sb, obj2, '}');
  }
}
