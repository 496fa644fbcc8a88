/*
 * Request body for adding a card, mapped to snake_case keys. The three label and data strings are
 * required, while aggregation, 3DS id and preferred scheme may be null.
 */
package com.jalbenex.feature.creditcard.v2.data.network.dto

import com.google.gson.annotations.SerializedName

data class AddCreditCardV2Dto(
    @SerializedName("data")
    val data: String,
    @SerializedName("cardholder_name")
    val cardholderName: String,
    @SerializedName("user_label")
    val userLabel: String,
    @SerializedName("aggregated_account_id")
    val aggregatedAccountId: String?,
    @SerializedName("aggregated_account_type")
    val aggregatedAccountType: String?,
    @SerializedName("threeds_id")
    val threeDsId: String?,
    @SerializedName("preferred_scheme")
    val preferredScheme: String?,
)
