/*
 * Models the states of an IBAN used for money pot contributions, including remediation and
 * confirmation-message cases.
 */
package com.jalbenex.feature.iban.model

import androidx.annotation.StringRes

sealed interface IbanMoneyPotContributionState {
    data object NotCreated: IbanMoneyPotContributionState
    /**
     * isToastDisplayed defaults to false when it is not passed.
     */
    data class Created(val ibanId: String, val isToastDisplayed: Boolean = false): IbanMoneyPotContributionState
    data class Inactive(val ibanId: String) : IbanMoneyPotContributionState
    data object RemediationNeeded: IbanMoneyPotContributionState
    data class ConfirmationMessageNeeded(@StringRes val stringRes: Int) : IbanMoneyPotContributionState
}
