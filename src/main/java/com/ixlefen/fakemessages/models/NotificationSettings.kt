/*
 * Notification name, content and stack; only the subtitle can be changed or null.
 */
package com.ixlefen.fakemessages.models

data class NotificationSettings(
    val name: String,
    var subtitle: String?,
    val containSubtitle: Boolean,
    val content: String,
    val stack: NotificationStack,
)
