/*
 * Immutable record of an audio message's sender, duration, size and listened flag.
 */
package com.ixlefen.fakemessages.models

import unnamed.TwitterUser

data class AudioMessageData(
    val sender: TwitterUser,
    val duration: String,
    val fileSize: String,
    val listened: Boolean,
)
