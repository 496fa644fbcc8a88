/*
 * Gson mapping of a payment's history reference.
 */
package com.jalbenex.feature.payment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON "id" maps to historyId, and every field is nullable.
 */
data class HistoryDto(
    @SerializedName("souvenir_picture")
    val souvenirPicture: String?,
    @SerializedName("id")
    val historyId: String?,
    @SerializedName("payer_id")
    val payerId: String?,
)
