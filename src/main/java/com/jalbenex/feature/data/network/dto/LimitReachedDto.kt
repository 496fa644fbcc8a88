package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Body returned by the limit check. Nullable fields may be absent from the payload, and
 * isUpgradable arrives as a string rather than a boolean.
 */
data class LimitReachedDto(
    /**
     * The portion of the quota already used in the current billing period.
     */
    @SerializedName("current")
    val current: Int?,
    /**
     * The fees amount in Euros.
     */
    @SerializedName("fee_amount")
    val feeAmount: Float,
    /**
     * The fees percentage of the amount to pay.
     */
    @SerializedName("fee_percent")
    val feePercent: Float?,
    @SerializedName("is_upgradable")
    val isUpgradable: String?,
    /**
     * The number of actions allowed in the current billing period.
     */
    @SerializedName("max_number")
    val maxNumber: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("name")
    val name: LimitNameDto,
    @SerializedName("type")
    val type: String,
    @SerializedName("can_continue")
    val canContinue: Boolean?,
) {
}
