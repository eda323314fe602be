/*
 * Mutable builder for AutoInlineInstallRequest whose setters store a value and return the builder
 * for chaining. Only targetPackage and autoTrigger are required. targetPackage uses null as its
 * unset marker, but autoTrigger is a boolean whose default false is also a valid value, so bit 1
 * of setFlags records whether it was set. The referrer, display config and deep link context may
 * stay null.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.CoroutineErrors;
import unnamed.Preconditions2;

final class AutoInlineInstallRequestBuilder extends InlineInstallRequest.Builder {

  public String targetPackageName;
  public String referrerText;
  public boolean autoTriggerFlag;
  public InlineInstallsDisplayConfig displayConfigValue;
  public DeepLinkContext deepLinkValue;
  // 1 once autoTrigger has been set.
  public byte setFlags;

  public AutoInlineInstallRequestBuilder() {}

  @Override
  public InlineInstallRequest build() {
    // For example, after only setTargetPackage, setFlags is still 0 and the message names
    // autoTrigger alone.
    if (this.setFlags == 1 && this.targetPackageName != null) {
      return new AutoInlineInstallRequest(
          this.targetPackageName,
          this.referrerText,
          this.autoTriggerFlag,
          this.displayConfigValue,
          this.deepLinkValue);
    }
    StringBuilder sb = new StringBuilder();
    if (this.targetPackageName == null) {
      sb.append(" targetPackage");
    }
    if ((this.setFlags & 1) == 0) {
      sb.append(" autoTrigger");
    }
    CoroutineErrors.m("Missing required properties:".concat(sb.toString()));
    return null;
  }

  @Override
  public InlineInstallRequest.Builder setAutoTrigger(boolean autoTrigger) {
    this.autoTriggerFlag = autoTrigger;
    // Setting the bit is what lets an explicit false count as provided.
    this.setFlags = (byte) (this.setFlags | 1);
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setDeepLinkContext(DeepLinkContext deepLinkContext) {
    this.deepLinkValue = deepLinkContext;
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setDisplayConfig(InlineInstallsDisplayConfig displayConfig) {
    this.displayConfigValue = displayConfig;
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setReferrer(String referrer) {
    this.referrerText = referrer;
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setTargetPackage(String targetPackage) {
    // Null is not stored, so a null field in build() always means the package was never set.
    if (targetPackage != null) {
      this.targetPackageName = targetPackage;
      return this;
    }
    Preconditions2.g("Null targetPackage");
    return null;
  }
}
