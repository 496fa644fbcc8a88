/*
 * Abstract Flow use case for observing conversation lists, with a limit that defaults to ten.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation

abstract class ObserveConversations :
    FlowableUseCase<ObserveConversations.Params, List<HumanBankingConversation>>() {

    data class Params(val limit: Int = 10)
}
