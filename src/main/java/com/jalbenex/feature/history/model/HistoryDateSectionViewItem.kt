package com.jalbenex.feature.history.model

import org.joda.time.LocalDateTime

/**
 * Date section of the history list.
 *
 * @param creationDate the date of the section
 * @param byWeekOrMonth whether the section is grouped by week or by month
 */
class HistoryDateSectionViewItem(
    val creationDate: LocalDateTime,
    val byWeekOrMonth: Boolean
) : HistoryViewItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryDateSectionViewItem) return false

        // The same date grouped by week and by month gives two distinct sections.
        return (creationDate == other.creationDate) && (byWeekOrMonth == other.byWeekOrMonth)
    }

    override fun hashCode(): Int {
        // Both fields take part, matching equals. For a date hash h, the two groupings hash to
        // 31*h + 1 and 31*h.
        return 31 * creationDate.hashCode() + (if (byWeekOrMonth) 1 else 0)
    }

    override fun toString(): String {
        return "HistoryDateSectionViewItem(creationDate=$creationDate, byWeekOrMonth=$byWeekOrMonth)"
    }
}
