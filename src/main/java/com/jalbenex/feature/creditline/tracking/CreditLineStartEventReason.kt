/*
 * Holds the tracking reasons for a start event; it has a single case for now.
 */
package com.jalbenex.feature.creditline.tracking

enum class CreditLineStartEventReason(val label: String) {
    ALL_ACCOUNTS("all_accounts"),
}
