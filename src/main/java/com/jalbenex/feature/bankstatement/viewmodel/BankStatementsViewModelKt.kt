/*
 * Tests whether a date precedes now or falls in now's calendar month.
 */
package com.jalbenex.feature.bankstatement.viewmodel

import org.joda.time.LocalDateTime

fun LocalDateTime.isBeforeOrSameMonth(now: LocalDateTime): Boolean {
    return isBefore(now) ||
            (year == now.year && monthOfYear == now.monthOfYear)
}
