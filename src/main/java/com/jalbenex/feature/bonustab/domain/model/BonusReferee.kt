/*
 * A referred member with their interest, its rate and whether it is above the threshold.
 */
package com.jalbenex.feature.bonustab.domain.model

data class BonusReferee(
    val memberId: String,
    val interest: String,
    val interestRate: Double,
    val isAboveThreshold: Boolean
) {
    companion object
}
