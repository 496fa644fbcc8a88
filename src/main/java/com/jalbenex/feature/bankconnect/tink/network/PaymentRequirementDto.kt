/*
 * Models a JSON body holding a fees object; Gson reads its instant field by serialized name,
 * defaulting to zero when absent.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.annotations.SerializedName

data class PaymentRequirementDto(
        @SerializedName("fees")
        var fees : FeesDto
) {
    data class FeesDto(
            @SerializedName("instant")
            var instant : Int = 0
    )
}
