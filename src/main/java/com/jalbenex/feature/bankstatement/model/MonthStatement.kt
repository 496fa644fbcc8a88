package com.jalbenex.feature.bankstatement.model

import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.floorToMinimumVariant
import org.joda.time.LocalDateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class MonthStatement(
    val localDateTime: LocalDateTime,
    var isCurrentMonth: Boolean
) {
    /**
     * Both bounds are computed once, at construction, from localDateTime.
     */
    val startDate = localDateTime.floorToMinimumVariant().toString().toParisOffsetString()
    val endDate = localDateTime.ceilToMaximumVariant().toString().toParisOffsetString()
    val month: Int = localDateTime.monthOfYear
    val year: Int = localDateTime.year

    /**
     * Parses as Europe/Paris local time, then writes a fixed Paris offset: +02:00 when Paris is in
     * summer time, else +01:00. On any device "2021-07-01T00:00:00.000" gives
     * "2021-07-01T00:00:00+02:00". parse reads only the leading match, so the milliseconds are
     * dropped.
     */
    private fun String.toParisOffsetString(): String {
        val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        inFormat.timeZone = TimeZone.getTimeZone("Europe/Paris")
        val outFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")// Format must have pattern "ZZZZZ"
        val date = inFormat.parse(this)
        val temperedHourDiff =
            if (TimeZone.getTimeZone("Europe/Paris").inDaylightTime(date)) 2 else 1
        val offsetString = String.format("+%02d:%02d", temperedHourDiff, 0)// Convert it to GMT + Zone
        outFormat.timeZone = TimeZone.getTimeZone("GMT$offsetString")
        return outFormat.format(date)
    }

    /**
     * Default-locale month name with its first letter uppercased, e.g. "janvier" becomes
     * "Janvier".
     */
    val monthName: String get() = localDateTime.toString("MMMM").replaceFirstChar { it.uppercaseChar() }

    /**
     * Only localDateTime and isCurrentMonth count, because the other fields derive from
     * localDateTime. Changing isCurrentMonth changes equality and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthStatement) return false

        if (localDateTime != other.localDateTime) return false
        if (isCurrentMonth != other.isCurrentMonth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = localDateTime.hashCode()
        result = 31 * result + (if (isCurrentMonth) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MonthStatement(localDateTime=$localDateTime, isCurrentMonth=$isCurrentMonth)"
    }


}
