/*
 * Footer row of the history list with a mutable count and hasEnoughFunds flag. Both feed equality
 * and the hash; for example, count 3 with enough funds hashes to 31*3+1 = 94.
 */
package com.jalbenex.feature.history.model

import app.strings.O

class HistoryFooterViewItem : HistoryViewItem {

    var count: Int = 0
    var hasEnoughFunds: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryFooterViewItem) return false

        return (count == other.count) && (hasEnoughFunds == other.hasEnoughFunds)
    }

    override fun hashCode(): Int {
        return 31 * count + (if (hasEnoughFunds) 1 else 0)
    }

    override fun toString(): String {
        return O.a(6841) + count + ", hasEnoughFunds=" + hasEnoughFunds + ")"
    }


}
