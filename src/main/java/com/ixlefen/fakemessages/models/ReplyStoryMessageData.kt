/*
 * Holds the users, optional image path and texts, and close-friends flag of a story reply.
 */
package com.ixlefen.fakemessages.models

import unnamed.TwitterUser

data class ReplyStoryMessageData(
    val sender: TwitterUser,
    val receiver: TwitterUser,
    val bitmapPath: String?,
    val statusContent: String?,
    val replyContent: String?,
    val isCloseFriends: Boolean,
)
