/*
 * Parses MRZ date fields into Joda LocalDateTime: parseDate uses the pattern from O.a(6782), and
 * parseYearMonth uses YYMM. Both throw on text their pattern rejects, so callers catch.
 */
package com.jalbenex.feature.kycv4.scan.data.checker

import app.strings.O
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern(O.a(6782))
private val yearMonthFormatter: DateTimeFormatter = DateTimeFormat.forPattern("YYMM")

internal fun String.parseDate(): LocalDateTime {
    return dateFormatter.parseLocalDateTime(this)
}

internal fun String.parseYearMonth(): LocalDateTime {
    return yearMonthFormatter.parseLocalDateTime(this)
}
