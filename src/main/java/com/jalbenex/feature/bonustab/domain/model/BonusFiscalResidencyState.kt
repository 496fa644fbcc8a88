/*
 * Fiscal residency as a closed set of French, foreign or unknown, so a `when` over it can be
 * exhaustive.
 */
package com.jalbenex.feature.bonustab.domain.model

sealed interface BonusFiscalResidencyState {
    object FrenchResidency : BonusFiscalResidencyState
    object ForeignResidency : BonusFiscalResidencyState
    object Unknown : BonusFiscalResidencyState
}
