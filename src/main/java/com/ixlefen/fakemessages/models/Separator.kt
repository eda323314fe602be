package com.ixlefen.fakemessages.models

import java.util.Date

/**
 * Date and time are kept as separate Date values; is12Hour only affects how time is formatted.
 */
data class Separator(
    var type: DateTimeSeparatorType,
    var date: Date,
    var time: Date,
    var is12Hour: Boolean,
    var default: Boolean
)
