/*
 * Holds an optional after/before date range for history search, renders a label for it and
 * converts it into a search date range condition.
 */
package com.jalbenex.feature.history.model.filters

import com.jalbenex.core.extension.isSameMonthAndYear
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.prependPrefix
import com.jalbenex.core.extension.printDayMonth
import com.jalbenex.core.extension.printDayMonthSlashLocal
import com.jalbenex.core.extension.printMonthYearShort
import com.jalbenex.core.extension.printShortDate
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import app.strings.O
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class HistoryDateFilter(
    val before: LocalDateTime? = null,
    val after: LocalDateTime? = null,
    val isCustomDate: Boolean = false
) : HistoryFilter {

    companion object {
        const val DATE_SEPARATOR = " - "
    }

    /**
     * Tries in order: only after set, only before set, same month and year, same month across
     * years, then any other pair.
     */
    fun toDisplayString(): String? {
        if (!isSet()) return null
        // Same prefix is used for an open range on either side
        val prefix = O.a(8705)
        return after?.takeIf { before == null }?.let {
            it.printShortDate().prependPrefix(prefix)
        } ?: before?.takeIf { after == null }?.let {
            // Same month and year joins both day-month dates with DATE_SEPARATOR; same month
            // across years shows only before, dropping the year when before is in the current
            // year.
            it.printShortDate().prependPrefix(prefix)
        } ?: if (after != null && before != null && after.isSameMonthAndYear(before)) after.printDayMonthSlashLocal() + DATE_SEPARATOR + before.printDayMonthSlashLocal(
            ) else if (after != null && before != null && after.monthOfYear == before.monthOfYear) if (before.year == nowInDefaultZone().year) printDayMonth(
            before) else before.printMonthYearShort() else after?.let {
            it.printShortDate() + DATE_SEPARATOR + before?.let { date -> date.printShortDate() }
        }
    }

    /**
     * Any field off its default counts, so isCustomDate=true alone with no dates makes this true,
     * yet toDisplayString then returns null.
     */
    fun isSet(): Boolean {
        return this != HistoryDateFilter()
    }

    fun toDateRangeCondition(): HistoryElasticSearchCondition.DateRangeCondition {
        return HistoryElasticSearchCondition.DateRangeCondition(after, before)
    }
}
