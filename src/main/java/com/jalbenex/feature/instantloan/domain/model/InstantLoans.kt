/*
 * Wraps a mutable list of InstantLoan values in a holder whose equality and hash code come
 * entirely from that list.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.credit.model.InstantLoan
import app.strings.O

class InstantLoans(
    var instantLoans: List<InstantLoan>
) {

    /**
     * Two holders are equal when their lists hold equal loans in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstantLoans) return false

        if (instantLoans != other.instantLoans) return false

        return true
    }

    override fun hashCode(): Int {
        return instantLoans.hashCode()
    }

    override fun toString(): String {
        return "${O.a(14341)}$instantLoans)"
    }

    companion object
}
