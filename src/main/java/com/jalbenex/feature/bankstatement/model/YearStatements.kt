/*
 * Groups a selectable year with its month statements and compares instances by both.
 */
package com.jalbenex.feature.bankstatement.model

class YearStatements(val selectableYear: SelectableYear, val monthStatements: List<MonthStatement>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearStatements) return false

        if (selectableYear != other.selectableYear) return false
        // List equality compares the months pairwise in order with MonthStatement.equals, which
        // checks localDateTime and isCurrentMonth.
        if (monthStatements != other.monthStatements) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectableYear.hashCode()
        // The hash follows the same mutable fields, so it shifts when a nested isSelected or
        // isCurrentMonth is changed.
        result = 31 * result + monthStatements.hashCode()
        return result
    }

    override fun toString(): String {
        return "YearStatements(selectableYear=$selectableYear, monthStatements=$monthStatements)"
    }

}
