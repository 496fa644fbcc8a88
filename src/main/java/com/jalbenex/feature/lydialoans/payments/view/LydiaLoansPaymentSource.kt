/*
 * Holds one selectable account or card source; isChecked is mutable, while toPaymentMeanItem keeps
 * only type and id.
 */
package com.jalbenex.feature.lydialoans.payments.view

import com.jalbenex.feature.lydialoans.model.LydiaLoanPaymentMeanItem

data class LydiaLoansPaymentSource(
    var isChecked: Boolean = false,
    val name: String,
    val balance: Float? = null,
    val type: LydiaLoansPaymentSourceType,
    val id: String
) {

    fun toPaymentMeanItem() = LydiaLoanPaymentMeanItem(type, id)
}
