/*
 * Defines a view model contract that exposes the currently selected account as LiveData and
 * reports the progress of account changes through a separate stream of events wrapped in Event.
 * Callers either link a card to an account or request a credit-line confirmation, then observe
 * accountSelectedEvents for the outcome.
 */
package com.jalbenex.feature.account.viewmodel

import androidx.lifecycle.LiveData

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

interface AccountSelectorViewModel {
    val selectedAccount: LiveData<SelectedAccount>

    /**
     * Its parameters match the fields of AskConfirmationForCreditLine one for one.
     */
    fun showCreditLineConfirmation(
        currentlySelectedAccount: LydiaAccount?,
        creditLineAccount: LydiaAccount,
        currentCard: LydiaCardV2
    )

    fun linkCardToAccount(account: LydiaAccount, cardToLink: LydiaCardV2?)

    val accountSelectedEvents: LiveData<Event<AccountSelectedEvent>>

    /**
     * Because the interface is sealed, a when expression over these events is exhaustive only if
     * it handles all five cases.
     */
    sealed interface AccountSelectedEvent {
        data class Loading(val targetAccount: LydiaAccount) : AccountSelectedEvent
        data class Success(
            val sourceAccount: LydiaAccount,
            val displayBottomSheet: Boolean,
            val currentCardName: String,
            val canChangeDefaultCard: Boolean
        ) : AccountSelectedEvent

        data class DisplayNoCardBottomSheet(
            val skipCardCustomization: Boolean
        ) : AccountSelectedEvent

        data class AskConfirmationForCreditLine(
            val currentlySelectedAccount: LydiaAccount?,
            val creditLineAccount: LydiaAccount,
            val currentCard: LydiaCardV2
        ) : AccountSelectedEvent

        data class Error(val throwable: Throwable) : AccountSelectedEvent
    }
}
