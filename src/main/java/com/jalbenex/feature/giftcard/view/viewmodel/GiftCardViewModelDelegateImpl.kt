/*
 * Builds the gift card screen state by merging the user's gift cards and tickets into one
 * LiveData. Gift cards are loaded once at construction into a Result holder, and tickets come from
 * the tickets use case's state flow. Both are reduced to plain lists, empty until loaded, before
 * being combined into a Success state.
 */
package com.jalbenex.feature.giftcard.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.jalbenex.core.extension.combine
import com.jalbenex.core.extension.map
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getOrElse
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards
import com.jalbenex.feature.giftcard.view.GiftCardUIState
import com.jalbenex.feature.giftcard.view.GiftCardViewModelDelegate
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.tickets.domain.model.Ticket
import com.jalbenex.feature.tickets.domain.usecase.GetTickets
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class GiftCardViewModelDelegateImpl @Inject constructor(
    getUserGiftCards: GetUserGiftCards,
    getTickets: GetTickets,
    dataManager: DataManager,
) : GiftCardViewModelDelegate {
    private val giftCardsResult: MutableLiveData<Result<List<GiftCardReceipt>>> =
        MutableLiveData(Result.Loading)
    /**
     * A loading or failed result maps to an empty list, so observers see an empty list until gift
     * cards arrive.
     */
    val giftCards: LiveData<List<GiftCardReceipt>> =
        giftCardsResult.map { it!!.getOrElse(listOf()) }
    /**
     * Any ticket state other than Success, such as loading, yields an empty list.
     */
    val tickets: LiveData<List<Ticket>> = getTickets.state
        .map { if (it is SingleUseCase.SingleUseCaseState.Success) it.data else listOf() }
        .asLiveData()

    /**
     * The lambda ignores the Loading seed, so every combined value is a Success, and member
     * activation is read again from dataManager each time it runs.
     */
    private val giftCardUIState: LiveData<GiftCardUIState> = MutableLiveData<GiftCardUIState>(GiftCardUIState.Loading).combine(
        giftCards,
        tickets
    ) { _, giftCards, tickets ->
        val isActivated = dataManager.isMemberActivated()
        GiftCardUIState.Success(tickets = tickets, giftCards = giftCards, featureFlipping = isActivated)
    }

    init {
        getUserGiftCards.runUseCase(null,giftCardsResult)
    }

    override val uiState: LiveData<GiftCardUIState>
        get() = giftCardUIState
}
