/*
 * Two history asset kinds, each holding its own name as value.
 */
package com.jalbenex.feature.investment.model

enum class InvestmentHistoryAssetType(val value: String) {
    TRANSACTIONS("TRANSACTIONS"),
    SPECIAL_OPERATIONS("SPECIAL_OPERATIONS");
}
