/*
 * Handles a request to confirm a credit line during account selection by asking the activity's
 * account view model to show the confirmation.
 */
package com.jalbenex.feature.account.view.v2

import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel

private class ObserveAccountSelectionConfirmation(
    private val activity: AccountActivity<*>
) : (AccountSelectorViewModel.AccountSelectedEvent.AskConfirmationForCreditLine) -> Unit {

    override fun invoke(event: AccountSelectorViewModel.AccountSelectedEvent.AskConfirmationForCreditLine) {
        // The event's three fields are passed in this order: the currently selected account, the
        // credit-line account, then the current card.
        activity.accountViewModel.showCreditLineConfirmation(
                event.currentlySelectedAccount,
                event.creditLineAccount,
                event.currentCard
        )
    }
}
