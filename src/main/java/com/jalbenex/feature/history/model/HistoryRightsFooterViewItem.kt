/*
 * Footer row for the rights section of the history list. Equality and hashCode depend only on
 * text, so two footers with the same text compare equal.
 */
package com.jalbenex.feature.history.model

import app.strings.O

class HistoryRightsFooterViewItem(val text: String): HistoryViewItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryRightsFooterViewItem) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
    override fun toString(): String {
        // The prefix comes from O.a and is joined directly to the text.
        return O.a(6719) + text + ")"
    }
}
