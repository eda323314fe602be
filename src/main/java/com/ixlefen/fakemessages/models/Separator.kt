package com.ixlefen.fakemessages.models

import java.util.Calendar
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

/** The separator's moment: the day of [Separator.date] at the time of day of [Separator.time]. */
val Separator.dateTime: Date
    get() {
        val day = Calendar.getInstance().apply { time = date }
        return Calendar.getInstance().apply {
            time = this@dateTime.time
            set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        }.time
    }
