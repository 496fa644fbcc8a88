/*
 * Checks whether the current Paris time is between midnight and 9:00 or between 9:00 and 21:00,
 * using strict comparisons, so an instant equal to a bound counts as outside.
 */
package com.jalbenex.feature.concierge.viewmodel

import com.jalbenex.core.extension.nowParis

fun isEarlyHours(): Boolean {
    val now = nowParis()
    return now.isAfter(nowParis().withHourOfDay(0).withMinuteOfHour(0))
            && now.isBefore(nowParis().withHourOfDay(9).withMinuteOfHour(0))
}

fun isDaytimeHours(): Boolean {
    val now = nowParis()
    return now.isAfter(nowParis().withHourOfDay(9).withMinuteOfHour(0))
            && now.isBefore(nowParis().withHourOfDay(21).withMinuteOfHour(0))
}
