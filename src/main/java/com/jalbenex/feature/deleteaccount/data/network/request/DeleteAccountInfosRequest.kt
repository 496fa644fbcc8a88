/*
 * Gson serializes this deletion request body with the JSON keys reason and explanation.
 */
package com.jalbenex.feature.deleteaccount.data.network.request

import com.google.gson.annotations.SerializedName

internal data class DeleteAccountInfosRequest(
    @SerializedName("reason") val reason: String,
    @SerializedName("explanation") val explanation: String
)
