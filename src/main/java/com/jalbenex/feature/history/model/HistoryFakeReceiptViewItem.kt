/*
 * Singleton placeholder row for the history list; equality is identity and the hash is a fixed
 * constant, so every reference compares and hashes alike.
 */
package com.jalbenex.feature.history.model

import app.strings.O

/**
 * Fake receipt item of the history list
 */
internal object HistoryFakeReceiptViewItem : HistoryViewItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryFakeReceiptViewItem) return false

        return true
    }

    override fun hashCode(): Int {
        return 1501139914
    }

    override fun toString(): String {
        return O.a(26034)
    }
}
