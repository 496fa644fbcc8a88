/*
 * Holds a year and whether it is selected, with hand-written equality over both fields.
 */
package com.jalbenex.feature.bankstatement.model

import app.strings.O

data class SelectableYear(val year: Int, var isSelected: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableYear) return false

        // isSelected is a var that is part of equals and hashCode, so changing it changes equality
        // and hash for an instance already stored in a HashSet or used as a map key.
        if (year != other.year) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Appends year and isSelected to a prefix from O.a.
        return O.a(23065) + "$year, isSelected=$isSelected)"
    }


}
