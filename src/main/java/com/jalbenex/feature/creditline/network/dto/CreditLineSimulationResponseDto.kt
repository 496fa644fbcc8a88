/*
 * Holds the simulation figures that Gson reads from the server response.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper

/**
 * With every parameter defaulted, Kotlin also gives a no-argument constructor, so any key missing
 * from the JSON leaves its field at 0.0f.
 */
data class CreditLineSimulationResponseDto(
    @SerializedName("taeg") var annualEffectiveRate: Float = 0.0f,
    @SerializedName("totalAmountDue") var totalAmountDue: Float = 0.0f,
    @SerializedName("mounthlyAmount") var monthlyAmount: Float = 0.0f,
    @SerializedName("loanCost") var creditCost: Float = 0.0f,
    @SerializedName("totalInsuranceDue") var insuranceCost: Float = 0.0f,
    @SerializedName("tnc") var borrowingRate: Float = 0.0f
) {
    /**
     * The opening text comes from a NativeHelper lookup, and the field values are appended to it.
     */
    override fun toString(): String =
        NativeHelper.getString(1829) + "$annualEffectiveRate, totalAmountDue=$totalAmountDue, monthlyAmount=$monthlyAmount, creditCost=$creditCost, insuranceCost=$insuranceCost, borrowingRate=$borrowingRate)"
}
