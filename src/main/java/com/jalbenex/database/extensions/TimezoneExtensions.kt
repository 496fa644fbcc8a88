/*
 * Fixes one time zone, looked up by ID once, and returns the current local date-time in that zone.
 */
package com.jalbenex.database.extensions

import app.strings.O
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

@JvmField
val timezone: DateTimeZone = DateTimeZone.forID(O.a(13753))

val currentLocalDateTime: LocalDateTime
    get() = LocalDateTime.now(timezone)
