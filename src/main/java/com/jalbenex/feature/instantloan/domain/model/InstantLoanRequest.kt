/*
 * Domain form of an instant loan request that converts itself to the network DTO.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanRequestDto

data class InstantLoanRequest(
    val phoneIdentifier: String,
    val amount: Float,
    val label: String,
    val instantLoanDeliveryOption: InstantLoanDeliveryOption
) {
    /**
     * Only the delivery option changes shape: it is replaced by its key, and the other fields are
     * copied as they are.
     */
    fun toDto() = InstantLoanRequestDto(
        phoneIdentifier = phoneIdentifier,
        amount = amount,
        label = label,
        deliveryOption = instantLoanDeliveryOption.key
    )
}
