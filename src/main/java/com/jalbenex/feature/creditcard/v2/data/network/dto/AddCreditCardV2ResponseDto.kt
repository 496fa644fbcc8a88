/*
 * Add-card reply in which each part may be absent: the saved card, a 3DS action, or a 3DS id.
 */
package com.jalbenex.feature.creditcard.v2.data.network.dto

import com.google.gson.annotations.SerializedName

data class AddCreditCardV2ResponseDto(
    @SerializedName("card")
    var card: CreditCardV2Dto?,
    @SerializedName("actions")
    var actions: ActionsDto?,
    @SerializedName("threeds_id")
    var threeDsId: String?
)
