/*
 * Holds the millisecond durations that the ninety-day logout checks compare against, and wraps the
 * system clock so those comparisons read time through one place.
 */
package com.jalbenex.feature.logout90

import java.util.concurrent.TimeUnit

object LogOutTimeUtils {
    private val ONE_MINUTE_MILLIS: Long = TimeUnit.MINUTES.toMillis(1)
    private val NINETY_DAYS_MILLIS: Long = TimeUnit.DAYS.toMillis(90)
    private val SIXTY_DAYS_MILLIS: Long = TimeUnit.DAYS.toMillis(60)
    private val ONE_DAY_MILLIS: Long = TimeUnit.DAYS.toMillis(1)

    /**
     * Wall-clock time, so changing the device clock shifts every elapsed-time check that uses it.
     */
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun getOneDayMillis(): Long = ONE_DAY_MILLIS

    fun getSixtyDaysMillis(): Long = SIXTY_DAYS_MILLIS

    fun getNinetyDaysMillis(): Long = NINETY_DAYS_MILLIS

    fun getOneMinuteMillis(): Long = ONE_MINUTE_MILLIS
}
