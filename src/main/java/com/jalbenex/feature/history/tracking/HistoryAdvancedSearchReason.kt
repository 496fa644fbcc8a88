package com.jalbenex.feature.history.tracking

import com.google.gson.annotations.SerializedName

/**
 * Screen reasons sent with advanced-search tracking events; Gson writes each constant as its
 * lowercase wire name, e.g. RECURRING_CARD_TRANSACTIONS as "recurring_card_transactions".
 */
enum class HistoryAdvancedSearchReason {
    @SerializedName("activity") ACTIVITY,
    @SerializedName("card") CARD,
    @SerializedName("account") ACCOUNT,
    @SerializedName("recurring_card_transactions") RECURRING_CARD_TRANSACTIONS,
    @SerializedName("other") OTHER,
    @SerializedName("pfm") PFM,
    @SerializedName("win_tab") WIN_TAB,
    @SerializedName("mandates") MANDATES,
    @SerializedName("cashback") CASHBACK
}
