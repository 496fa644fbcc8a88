/*
 * Gson model of a stored card as the server sends it, also nested inside the add-card reply. Core
 * fields are non-null Kotlin types, while issuer, legacy and aggregation ids and scheme
 * preferences are nullable.
 */
package com.jalbenex.feature.creditcard.v2.data.network.dto

import com.google.gson.annotations.SerializedName

data class CreditCardV2Dto(
    @SerializedName("aggregated_account_id")
    var aggregatedAccountId: String?,
    @SerializedName("aggregated_account_type")
    var aggregatedAccountType: String?,
    @SerializedName("cardholder_name")
    var cardholderName: String,
    @SerializedName("dynamic_cvv")
    var dynamicCvv: Boolean,
    @SerializedName("expiry_date")
    var expiryDate: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("is_favourite")
    var isFavourite: Boolean,
    @SerializedName("issuer")
    var issuer: String?,
    @SerializedName("last_four")
    var lastFour: String,
    @SerializedName("legacy_id")
    var legacyId: String?,
    @SerializedName("masked_pan")
    var maskedPan: String,
    @SerializedName("member_id")
    var memberId: Int,
    @SerializedName("product")
    var product: String,
    @SerializedName("scheme")
    var scheme: String,
    @SerializedName("show_in_carrousel")
    var showInCarrousel: Boolean,
    @SerializedName("user_label")
    var userLabel: String,
    @SerializedName("preferred_scheme")
    var preferredScheme: String?,
    @SerializedName("available_schemes")
    var availableSchemes: List<String>?,
)
