/*
 * Immutable inline install request holding a target package name, an optional referrer, an
 * auto-trigger flag, an optional display configuration and an optional deep link context.
 * Instances come from AutoInlineInstallRequestBuilder.build, which requires the target package and
 * the auto-trigger flag, and toBuilder copies all five values back into a builder for editing.
 * equals and hashCode cover the same five values and treat two nulls in an optional field as
 * equal.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.AppendUtils;

final class AutoInlineInstallRequest extends InlineInstallRequest {

  public final String targetPackageName;
  public final String referrerText;
  public final boolean autoTriggerFlag;
  public final InlineInstallsDisplayConfig displayConfigValue;
  public final DeepLinkContext deepLinkValue;

  public AutoInlineInstallRequest(
      String targetPackageName,
      String referrerText,
      boolean autoTriggerFlag,
      InlineInstallsDisplayConfig displayConfigValue,
      DeepLinkContext deepLinkValue) {
    this.targetPackageName = targetPackageName;
    this.referrerText = referrerText;
    this.autoTriggerFlag = autoTriggerFlag;
    this.displayConfigValue = displayConfigValue;
    this.deepLinkValue = deepLinkValue;
  }

  @Override
  public boolean autoTrigger() {
    return this.autoTriggerFlag;
  }

  @Override
  public DeepLinkContext deepLinkContext() {
    return this.deepLinkValue;
  }

  @Override
  public InlineInstallsDisplayConfig displayConfig() {
    return this.displayConfigValue;
  }

  @Override
  public boolean equals(Object obj) {
    // Any InlineInstallRequest can match, read through its accessors. targetPackageName is
    // dereferenced without a check, which relies on build() rejecting a null package.
    return obj == this
        || ((obj instanceof InlineInstallRequest)
            && this.targetPackageName.equals(((InlineInstallRequest) obj).targetPackage())
            && (this.referrerText == null
                ? ((InlineInstallRequest) obj).referrer() == null
                : this.referrerText.equals(((InlineInstallRequest) obj).referrer()))
            && this.autoTriggerFlag == ((InlineInstallRequest) obj).autoTrigger()
            && (this.displayConfigValue == null
                ? ((InlineInstallRequest) obj).displayConfig() == null
                : this.displayConfigValue.equals(((InlineInstallRequest) obj).displayConfig()))
            && (this.deepLinkValue == null
                ? ((InlineInstallRequest) obj).deepLinkContext() == null
                : this.deepLinkValue.equals(((InlineInstallRequest) obj).deepLinkContext())));
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false. A null optional
    // field contributes 0, in line with equals treating two nulls as equal.
    return ((((((((this.targetPackageName.hashCode() ^ 1000003) * 1000003)
                    ^ (this.referrerText != null ? this.referrerText.hashCode() : 0))
                * 1000003)
            ^ (this.autoTriggerFlag ? 1231 : 1237))
        * 1000003)
        ^ (this.displayConfigValue != null ? this.displayConfigValue.hashCode() : 0))
        * 1000003)
        ^ (this.deepLinkValue != null ? this.deepLinkValue.hashCode() : 0);
  }

  @Override
  public String referrer() {
    return this.referrerText;
  }

  @Override
  public String targetPackage() {
    return this.targetPackageName;
  }

  @Override
  public InlineInstallRequest.Builder toBuilder() {
    AutoInlineInstallRequestBuilder builder = new AutoInlineInstallRequestBuilder();
    builder.targetPackageName = targetPackage();
    builder.referrerText = referrer();
    builder.autoTriggerFlag = autoTrigger();
    builder.displayConfigValue = displayConfig();
    builder.deepLinkValue = deepLinkContext();
    // 1 marks autoTrigger as set, so build() succeeds on the copy without another setAutoTrigger
    // call; optional fields are copied as they are, nulls included.
    builder.setFlags = 1;
    return builder;
  }

  @Override
  public String toString() {
    // String.valueOf renders a null config or context as "null" instead of failing, and a null
    // referrer likewise appends "null".
    String obj = String.valueOf(this.displayConfigValue);
    String obj2 = String.valueOf(this.deepLinkValue);
    StringBuilder sb = new StringBuilder();
    sb.append("InlineInstallRequest{targetPackage=");
    sb.append(this.targetPackageName);
    sb.append(", referrer=");
    sb.append(this.referrerText);
    sb.append(", autoTrigger=");
    sb.append(this.autoTriggerFlag);
    sb.append(", displayConfig=");
    sb.append(obj);
    sb.append(", deepLinkContext=");
    return AppendUtils.l(sb, obj2, '}');
  }
}
