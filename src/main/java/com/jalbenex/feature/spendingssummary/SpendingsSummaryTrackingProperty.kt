/*
 * Analytics payload written by Gson under snake_case names. Every field is nullable and defaults
 * to null, so each event sets only its own properties, and Gson leaves out null fields unless
 * serializeNulls is enabled.
 */
package com.jalbenex.feature.spendingssummary

import com.google.gson.annotations.SerializedName

data class SpendingsSummaryTrackingProperty(
    @SerializedName("arrival_time") val arrivalTime: String? = null,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("account_type") val accountType: SpendingsSummarySelectedAccountType? = null,
    @SerializedName("frequency") val frequency: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("choice") val choice: String? = null,
    @SerializedName("plan") val plan: SpendingSummaryPlanProperty? = null
) {
    /**
     * Plan values are written under their annotated names rather than the constant names; for
     * example, STANDARD becomes "standard".
     */
    enum class SpendingSummaryPlanProperty {
        @SerializedName("lydia+") BLUE,
        @SerializedName("green+") GREEN,
        @SerializedName("black+") BLACK,
        @SerializedName("standard") STANDARD
    }
}
