/*
 * A Serializable offer made of amount bounds, a maturity list, a delivery mode and a raw type.
 */
package com.jalbenex.feature.instantloan.api.domain.model

import java.io.Serializable

data class LoanOffer(
    val amount: Amount,
    val maturity: List<Int>,
    val delivery: DeliveryType,
    val type: String,
) : Serializable
