/*
 * Immutable record of one call entry: its story, user, missed and started flags, type and
 * subtitle.
 */
package com.ixlefen.fakemessages.models

import unnamed.Story
import unnamed.TwitterUser

data class CallMessageData(
    val story: Story,
    val user: TwitterUser,
    val isMissedCall: Boolean,
    val isStartedCall: Boolean,
    val callType: CallType,
    val subtitle: String,
)
