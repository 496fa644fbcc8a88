/*
 * Declares the section state the account screen observes: LiveData for the envelope, bonus events,
 * section rows and results of enabling money pots, payment sources and IBANs, the one-shot ones
 * wrapped in Event, plus fetch and opt-state calls that refresh it.
 */
package com.jalbenex.feature.account.view.v2.common.sections

import androidx.lifecycle.LiveData
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.bonustab.BonusPrimeEvents
import com.jalbenex.feature.bonustab.domain.BonusPrimeOptState

/**
 * The account sections state shared by AccountSectionsViewModelImpl and the account screen's view
 * model, which delegates to it.
 */
interface AccountSectionsViewModel {
    val accountEnvelopes: LiveData<AccountEnvelope>
    val bonusPrimeEvents: LiveData<Event<BonusPrimeEvents>>
    val sectionItems: LiveData<List<AccountSectionItem>>
    val enableMoneyPotResults: LiveData<Event<Result<Unit>>>
    val paymentSourceRequestStates: LiveData<Event<SetPaymentSourceRequestState>>
    val ibanResults: LiveData<Event<Result<Unit>>>

    fun fetchAccountContributors()
    fun fetchAccountEnvelope()
    fun fetchGiftCards()
    fun setBonusPrimeOptState(bonusPrimeOptState: BonusPrimeOptState)
}
