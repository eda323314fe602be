package com.ixlefen.fakemessages.models

import unnamed.User

/**
 * Durations and sizes are display strings, never parsed as numbers.
 */
data class AudioMessageData(
    val sender: User,
    val duration: String,
    val fileSize: String,
    val listened: Boolean,
)
