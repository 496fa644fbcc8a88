/*
 * Request body for revealPin, which Gson writes under the key cardholder_verification_method.
 */
package com.jalbenex.feature.lcardpin.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.lcardpin.model.CardHolderVerificationMethod

data class RevealLCardPinDto(
    @SerializedName("cardholder_verification_method")
    val cardHolderVerificationMethod: CardHolderVerificationMethod,
)
