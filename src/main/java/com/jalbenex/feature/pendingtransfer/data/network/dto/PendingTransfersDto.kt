/*
 * Holds the decoded pending-transfers response: lists of raw JSONObject grouped by kind, plus
 * three string fields, with Gson matching each JSON key named in @SerializedName to its property.
 */
package com.jalbenex.feature.pendingtransfer.data.network.dto

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Every property is nullable, so readers must handle null for any key.
 */
data class PendingTransfersDto(
    @SerializedName("cagnotte") val cagnotte: List<JSONObject>?,
    @SerializedName("kyc_suggest") val kycSuggest: String?,
    @SerializedName("lcard_id_to_activate") val lcardIdToActivate: String?,
    @SerializedName("lcard_suggest") val lcardSuggest: String?,
    @SerializedName("received") val received: List<JSONObject>?,
    @SerializedName("remote_to_pay") val remoteToPay: List<JSONObject>?,
    @SerializedName("request_in") val requestIn: List<JSONObject>?,
    @SerializedName("request_out") val requestOut: List<JSONObject>?,
    @SerializedName("sent") val sent: List<JSONObject>?,
    @SerializedName("withdraw_in") val withdrawIn: List<JSONObject>?,
)
