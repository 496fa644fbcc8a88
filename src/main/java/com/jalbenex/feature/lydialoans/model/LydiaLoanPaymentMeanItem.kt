/*
 * Pairs a payment source type with an id, and maps it to a DTO that carries the type's label.
 */
package com.jalbenex.feature.lydialoans.model

import com.jalbenex.feature.lydialoans.network.LydiaLoanPaymentMeanItemDto
import com.jalbenex.feature.lydialoans.payments.view.LydiaLoansPaymentSourceType

data class LydiaLoanPaymentMeanItem(
    val type: LydiaLoansPaymentSourceType,
    val id: String
) {

    fun toDto() = LydiaLoanPaymentMeanItemDto(
        type.label,
        id
    )

}
