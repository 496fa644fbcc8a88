/*
 * Event carrying an account id, with value equality. equals and hashCode depend only on accountId,
 * so two events for the same id compare equal and hash alike.
 */
package com.jalbenex.feature.home

import app.strings.O

class RedirectToAccountAfterPaymentEvent(
    val accountId: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectToAccountAfterPaymentEvent) return false

        if (accountId != other.accountId) return false

        return true
    }

    override fun hashCode(): Int {
        return accountId.hashCode()
    }

    override fun toString(): String {
        return O.a(15744) + accountId + ")"
    }

}
