/*
 * Holds the souvenir_picture string inside the V2 extras history object.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

data class PayRequestV2HistoryDto(
    @SerializedName("souvenir_picture") val souvenirPicture: String
)
