package com.google.android.play.core.hsdp.model;

import unnamed.ErrorLogger;

/**
 * Display configuration for inline installs. It holds either a bottom sheet or an engagement
 * panel configuration, not both. A new instance is created by calling a Factory method
 * ({@link #forBottomSheet}, {@link #forEngagementPanel}) or through {@link #builder}.
 */
public abstract class InlineInstallsDisplayConfig {
  /** Returns a new Builder for this class. */
  public static InlineInstallsDisplayConfig.Builder builder() {
    // Each call returns a fresh, independent builder.
    return new AutoInlineInstallsDisplayConfigBuilder();
  }

  /** Wraps configuration values for the bottomSheet UI element. */
  public abstract BottomSheetDisplayConfig bottomSheet();

  /** Wraps configuration values for the engagementPanel UI element. */
  public abstract EngagementPanelDisplayConfig engagementPanel();

  /** Builder for the {@link InlineInstallsDisplayConfig} class. */
  public abstract static class Builder {
    public abstract InlineInstallsDisplayConfig autoBuild();

    /**
     * Returns null, not a config, when both panels are set; a caller must check the result before
     * use.
     */
    public InlineInstallsDisplayConfig build() {
      InlineInstallsDisplayConfig config = autoBuild();
      // Only the both-set case is rejected; a config with neither panel passes this check.
      if (config.bottomSheet() != null && config.engagementPanel() != null) {
        ErrorLogger.f(
            "InlineInstallsDisplayConfig cannot configure both bottomSheet and engagementPanel.");
        return null;
      }
      return config;
    }

    /** Sets the configuration for the bottomSheet panel UI element. */
    public abstract InlineInstallsDisplayConfig.Builder setBottomSheet(BottomSheetDisplayConfig config);

    /** Sets the configuration for the EngagementPanel UI element. */
    public abstract InlineInstallsDisplayConfig.Builder setEngagementPanel(EngagementPanelDisplayConfig config);
  }

  /**
   * Wraps a {@link BottomSheetDisplayConfig} into and returns an equivalent
   * {@link InlineInstallsDisplayConfig}. If you wish to configure different types of displays,
   * you should use the {@link Builder}.
   */
  public static InlineInstallsDisplayConfig forBottomSheet(
      BottomSheetDisplayConfig bottomSheetDisplayConfig) {
    InlineInstallsDisplayConfig.Builder builder = builder();
    builder.setBottomSheet(bottomSheetDisplayConfig);
    // With only one panel set, the conflict check cannot fail for this path.
    return builder.build();
  }

  /**
   * Wraps a {@link EngagementPanelDisplayConfig} into and returns an equivalent
   * {@link InlineInstallsDisplayConfig}. If you wish to configure different types of displays,
   * you should use the {@link Builder}.
   */
  public static InlineInstallsDisplayConfig forEngagementPanel(
      EngagementPanelDisplayConfig engagementPanelDisplayConfig) {
    InlineInstallsDisplayConfig.Builder builder = builder();
    builder.setEngagementPanel(engagementPanelDisplayConfig);
    return builder.build();
  }
}
