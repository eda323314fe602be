package com.ixlefen.fakemessages.models

import unnamed.Story
import unnamed.User

/**
 * Missed and started flags are independent booleans alongside callType.
 */
data class CallMessageData(
    val story: Story,
    val user: User,
    val isMissedCall: Boolean,
    val isStartedCall: Boolean,
    val callType: CallType,
    val subtitle: String,
)
