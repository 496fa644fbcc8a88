package com.jalbenex.feature.deleteaccount.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.deleteaccount.api.model.DeleteAccountEligibility

/**
 * The "is_eligible" JSON field maps onto the domain eligibility model.
 */
internal data class DeleteAccountEligibilityDto(
    @SerializedName("is_eligible") var isEligible: Boolean
) {
    fun toDomain() = DeleteAccountEligibility(
        isEligible = isEligible
    )
}
