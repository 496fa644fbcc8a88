/*
 * Payload shapes for tracking bank transfer events, which Gson serializes under the keys given in
 * each SerializedName. Almost every property is nullable with a null default, so callers set only
 * what the event knows, and Gson leaves null values out by default.
 */
package com.jalbenex.feature.bankconnect.tracking.properties

import com.google.gson.annotations.SerializedName

sealed class BITransferProperties {
    /**
     * Describes a created transfer; the last four fields carry details of the request.
     */
    data class BITransferAddProperties(
        @SerializedName("id_account") val idAccount: String? =null,
        @SerializedName("id_recipient") val idRecipient: String? =null,
        @SerializedName("id") val id: String? =null,
        @SerializedName("label") val label : String? =null,
        @SerializedName("amount") val amount: Float? =null,
        @SerializedName("currency_id") val currencyId: String? =null,
        @SerializedName("fees") val fees: Float? =null,
        @SerializedName("exec_date") val execDate: String? =null,
        @SerializedName("state") val state: String? =null,

        @SerializedName("request_id") val requestId: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("status_code") val statusCode: Int? = null,
        @SerializedName("data") val data: String? = null,
    ): BITransferProperties()

    /**
     * fields is the only required value and is written as event_data; biTransferId is keyed as
     * camelCase transferId, unlike the snake_case keys elsewhere.
     */
    data class BITransferDoProperties(
        @SerializedName("transferId") val biTransferId: String? = null,
        @SerializedName("resume") val resume: Boolean? = null,
        @SerializedName("validated") val validated: Boolean = true,
        @SerializedName("event_data") val fields: String,

        @SerializedName("url") val url: String? = null,
        @SerializedName("status_code") val statusCode: Int? = null,
        @SerializedName("data") val data: String? = null,
    ): BITransferProperties()
}
