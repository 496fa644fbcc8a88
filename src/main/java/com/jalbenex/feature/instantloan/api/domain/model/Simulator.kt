/*
 * Simulator data: an overall amount range plus its loan offers.
 */
package com.jalbenex.feature.instantloan.api.domain.model

data class Simulator(
    val amount: Amount,
    val offers: List<LoanOffer>,
)
