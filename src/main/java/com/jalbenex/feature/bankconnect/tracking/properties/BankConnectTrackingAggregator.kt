/*
 * Aggregator names as Gson writes them, for example BUDGET_INSIGHT becomes "Budget Insight".
 */
package com.jalbenex.feature.bankconnect.tracking.properties

import com.google.gson.annotations.SerializedName

enum class BankConnectTrackingAggregator {
    @SerializedName("Tink") TINK,
    @SerializedName("Budget Insight") BUDGET_INSIGHT
}
