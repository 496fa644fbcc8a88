/*
 * Maps the product status strings to constants by their SerializedName; a string not listed
 * deserializes to null rather than NONE.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

enum class SavingsProductStatusDto {
    @SerializedName("none") NONE,
    @SerializedName("customer_collecting") CUSTOMER_COLLECTING,
    @SerializedName("customer_pending") CUSTOMER_PENDING,
    @SerializedName("transfer_pending") TRANSFER_PENDING,
    @SerializedName("manual_pending") MANUAL_PENDING,
    @SerializedName("external_pending") EXTERNAL_PENDING,
    @SerializedName("closed") CLOSED,
    @SerializedName("closing") CLOSING,
    @SerializedName("accepted") ACCEPTED;
}
