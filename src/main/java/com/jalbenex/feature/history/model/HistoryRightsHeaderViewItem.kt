/*
 * Header row for the rights section, with an optional revocation date. Equality depends only on
 * that date.
 */
package com.jalbenex.feature.history.model

import app.strings.O

class HistoryRightsHeaderViewItem(val revocationDate: String? = null): HistoryViewItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryRightsHeaderViewItem) return false
        if (revocationDate != other.revocationDate) return false
        return true
    }

    override fun hashCode(): Int {
        // A null date hashes to 0. Two headers with null dates are equal under equals, so they
        // also get the same hash.
        return revocationDate?.hashCode() ?: 0
    }

    override fun toString(): String {
        return O.a(8601) + revocationDate + ")"
    }
}
