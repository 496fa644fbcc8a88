package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Saved fees.
 */
data class LimitSavedFeesDto(
    /**
     * The amount paid by the user in euros.
     */
    @SerializedName("total_amount_paid")
    val totalAmountPaid: Float,
    /**
     * The amount saved by the user using the Blue package in euros.
     */
    @SerializedName("amount_saved_with_blue")
    val amountSavedWithBlue: Float,
    /**
     * The amount saved by the user using the Black package in euros.
     */
    @SerializedName("amount_saved_with_black")
    val amountSavedWithBlack: Float,
) {
}
