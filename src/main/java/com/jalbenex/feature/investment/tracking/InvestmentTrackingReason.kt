/*
 * Lists the sources an investment tracking event can come from, with Gson writing and reading each
 * constant as the lowercase string in its SerializedName annotation rather than its Kotlin name.
 */
package com.jalbenex.feature.investment.tracking

import com.google.gson.annotations.SerializedName

enum class InvestmentTrackingReason {
    @SerializedName("profile_tab")
    PROFILE_TAB,

    @SerializedName("account_placeholder")
    ACCOUNT_PLACEHOLDER,

    @SerializedName("discover_block")
    DISCOVER_BLOCK,

    @SerializedName("pay_flow_tab")
    PAY_FLOW_TAB,

    /**
     * Renaming a constant keeps its wire value, but changing an annotation string changes what
     * Gson produces and accepts.
     */
    @SerializedName("unknown")
    UNKNOWN
}
