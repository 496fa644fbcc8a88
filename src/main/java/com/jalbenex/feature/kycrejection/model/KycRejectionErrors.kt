/*
 * Pairs the number of rejected vouchers with the list of rejection types.
 */
package com.jalbenex.feature.kycrejection.model

data class KycRejectionErrors(
    val numberVouchersRejected: Int,
    val errors: List<KycRejectionType>
)
