/*
 * Mutable holder for a notification's app, time, title and body. It starts as MESSAGES, NOW and
 * two empty strings. Each setter rejects null through the Kotlin intrinsic check, which throws
 * with "<set-?>" as the parameter name. Because of that, no getter can return null.
 */
package com.ixlefen.fakemessages.models;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationModel {
  private MessageApp app;
  private NotificationTime time;
  private String title;
  private String body;

  public NotificationModel() {
    this.app = MessageApp.MESSAGES;
    this.time = NotificationTime.NOW;
    this.title = "";
    this.body = "";
  }

  public final MessageApp getApp() {
    return this.app;
  }

  public final void setApp(MessageApp app) {
    Intrinsics.checkNotNullParameter(app, "<set-?>");
    this.app = app;
  }

  public final String getBody() {
    return this.body;
  }

  public final void setBody(String body) {
    Intrinsics.checkNotNullParameter(body, "<set-?>");
    this.body = body;
  }

  public final NotificationTime getTime() {
    return this.time;
  }

  public final void setTime(NotificationTime time) {
    Intrinsics.checkNotNullParameter(time, "<set-?>");
    this.time = time;
  }

  public final String getTitle() {
    return this.title;
  }

  public final void setTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }
}
