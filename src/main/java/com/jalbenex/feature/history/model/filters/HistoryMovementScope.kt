/*
 * Movement directions, each paired with a lowercase string value.
 */
package com.jalbenex.feature.history.model.filters

enum class HistoryMovementScope(val value: String) {
    DEBIT("debit"), CREDIT("credit"), INTER("inter")
}
