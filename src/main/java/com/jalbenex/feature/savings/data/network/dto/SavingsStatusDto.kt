/*
 * Maps status strings to constants by their JSON names, and Gson turns any unlisted string into
 * null. Several names match SavingsProductStatusDto, yet the two enums are separate types and need
 * separate mapping.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

enum class SavingsStatusDto {
    @SerializedName("closed")   CLOSED,
    @SerializedName("completed")  COMPLETED,
    @SerializedName("creating") CREATING,
    @SerializedName("customer_pending") CUSTOMER_PENDING,
    @SerializedName("customer_rejected") CUSTOMER_REJECTED,
    @SerializedName("pending") PENDING,
    @SerializedName("rejected") REJECTED,
    @SerializedName("refused") REFUSED,
    @SerializedName("none") NONE,
    @SerializedName("valid") VALID,
    @SerializedName("missing") MISSING,
    @SerializedName("success") SUCCESS,
    @SerializedName("accepted")  ACCEPTED,
}
