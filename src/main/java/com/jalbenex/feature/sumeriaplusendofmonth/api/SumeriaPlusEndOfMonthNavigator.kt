package com.jalbenex.feature.sumeriaplusendofmonth.api

import android.app.Activity
import org.joda.time.LocalDateTime

/**
 * The module binds it to SumeriaPlusEndOfMonthNavigatorImpl.
 */
interface SumeriaPlusEndOfMonthNavigator {
    fun openEndOfMonthActivity(activity: Activity, dateTime: LocalDateTime)
}
