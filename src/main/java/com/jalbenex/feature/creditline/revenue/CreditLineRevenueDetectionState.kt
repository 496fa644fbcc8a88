/*
 * Ties each revenue detection state to the answers it offers. The initial state carries the
 * detected revenue and lists Edit before Confirm. The editing state lists connecting a bank before
 * skipping proof.
 */
package com.jalbenex.feature.creditline.revenue

import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue

sealed class CreditLineRevenueDetectionState(val options: List<CreditLineRevenueChallengeOption>) {

    data class InitialState(val detectedRevenue: CreditLineDetectedRevenue) : CreditLineRevenueDetectionState(
        options = listOf(
            CreditLineRevenueChallengeOption.CreditLineRevenueChallengeOptionEdit,
            CreditLineRevenueChallengeOption.CreditLineRevenueChallengeOptionConfirm
        )
    )

    /**
     * An object, because it carries no data, so every use shares one option list.
     */
    object EditingState : CreditLineRevenueDetectionState(
        options = listOf(
            CreditLineRevenueChallengeOption.CreditLineRevenueChallengeOptionConnectBank,
            CreditLineRevenueChallengeOption.CreditLineRevenueChallengeOptionSkipProof
        )
    )

}
