/*
 * Builds the bank home screen's action-card list by merging three streams (home-carousel content
 * cards, pending transfers and stored 3DS authentication requests) into one list sorted by
 * priority and held as state in the view-model scope. UI actions on pending transfers and 3DS
 * requests are forwarded to use cases that run in viewModelScope. Opening a transfer is sent to
 * the screen through a shared event flow. The seen-id list persists across carousel emissions, so
 * each card's impression is logged once per view-model instance.
 */
package com.jalbenex.home.bank.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.braze.ContentCardDestination
import com.jalbenex.core.platform.util.usecase.ObserveBrazeCards
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ValidateLydiaCard3DSResult
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredAndGetLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ValidateLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.WipeLydiaCard3DS
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.PendingTransferUiStateMapper
import com.jalbenex.feature.pendingtransfer.model.findPendingTransfer
import com.jalbenex.feature.pendingtransfer.network.usecase.AcceptPendingTransfer
import com.jalbenex.feature.pendingtransfer.network.usecase.CancelPendingTransfer
import com.jalbenex.feature.pendingtransfer.network.usecase.GetPendingTransfers
import com.jalbenex.feature.pendingtransfer.network.usecase.ObservePendingTransfers
import com.jalbenex.feature.pendingtransfer.sharedui.PendingTransferActionCardUIState
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker
import com.jalbenex.feature.pendingtransfer.tracking.properties.AnswerType
import com.jalbenex.feature.pendingtransfer.tracking.properties.RequestAnsweredTrackingProperties
import com.jalbenex.home.bank.ui.model.BankHomeEvent
import com.jalbenex.home.bank.ui.model.action.AdActionCardItem
import com.jalbenex.home.bank.ui.model.action.OperationActionCardItem
import com.jalbenex.home.bank.ui.model.action.PendingTransferActionCardItem
import com.jalbenex.home.bank.ui.model.action.ThreeDSActionCardItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
internal class BankHomeActionCardsViewModel @Inject constructor(
    private val stateMapper: PendingTransferUiStateMapper<PendingTransferActionCardUIState>,
    observePendingTransfers: ObservePendingTransfers,
    private val getPendingTransfers: GetPendingTransfers,
    deleteExpiredAndGetLydiaCard3DS: DeleteExpiredAndGetLydiaCard3DS,
    private val response3DS: ValidateLydiaCard3DS,
    private val wipeLydiaCard3DS: WipeLydiaCard3DS,
    private val cancelPendingTransfer: CancelPendingTransfer,
    private val acceptPendingTransfer: AcceptPendingTransfer,
    private val requestTracker: RequestTracker,
    observeBrazeCards: ObserveBrazeCards,
) : BaseViewModel() {

    /**
     * Holds the latest pending transfers, starting empty, so onPendingTransferRequested can look
     * one up synchronously before falling back to a network fetch.
     */
    private val pendingTransferState = observePendingTransfers.asFlow(Unit).toStateFlow(viewModelScope, emptyList())

    /**
     * Events are emitted from launched coroutines because emit suspends; collectors subscribe
     * through the read-only view below.
     */
    private val mutableEvents: MutableSharedFlow<BankHomeEvent> = createSharedFlow<BankHomeEvent>()
    val events: SharedFlow<BankHomeEvent> = mutableEvents.asSharedFlow()

    // Ids of cards whose impression has already been logged
    private val seenCardIds = mutableListOf<String>()

    /**
     * Drops cards whose imageUrl2 contains the 3DS scheme string, wraps the rest as operation
     * cards and sorts them by priority. apply returns the sorted list unchanged, so the impression
     * logging is only a side effect.
     */
    private val carouselBrazeCards =
        observeBrazeCards.executeLive(
            ObserveBrazeCards.Params(
                ContentCardDestination.HOME_PAGE_CAROUSEL,
            ),
        )
            .toSuccessValues()
            .asFlow()
            .map { contentCardEvent ->
                contentCardEvent.cards
                    .filterNot { it.imageUrl2?.contains(Scheme.THREE_DS.schemeString) == true }
                    .map { OperationActionCardItem(it, true) }
                    .sortedBy { it.priority }
                    .apply {
                        forEach {
                            // The membership check means a card repeated in later emissions is not
                            // logged again. The lookup scans the list linearly.
                            if (it.id !in seenCardIds) {
                                seenCardIds.add(it.id)
                                it.referenceContentCard?.logImpression()
                            }
                        }
                    }
            }

    /**
     * Pairs each pending transfer with its UI state from stateMapper, keeping the transfer's
     * order.
     */
    private val pendingTransferCardsFlow =
        observePendingTransfers.asFlow(Unit)
            .map { it.map { pendingTransfer -> PendingTransferActionCardItem(pendingTransfer, stateMapper.map(pendingTransfer)) } }

    private val threeDSCardsFlow =
        deleteExpiredAndGetLydiaCard3DS.asFlow(Unit)
            .map { pendingActions -> pendingActions.map { ThreeDSActionCardItem(it) } }

    /**
     * combine emits only after all three flows have emitted at least once, so the list stays empty
     * until then. The parts are concatenated, then re-sorted. Because sortedBy is stable, equal
     * priorities keep the order operations, then transfers, then 3DS. For example, priorities
     * operation 2, transfer 1, 3DS 2 yield transfer, operation, 3DS.
     */
    val actionCards =
        combine(
            carouselBrazeCards,
            pendingTransferCardsFlow,
            threeDSCardsFlow,
        ) { operations, pendingTransfers, threeDS ->
            (operations + pendingTransfers + threeDS).sortedBy { it.priority }
        }.toStateFlow(viewModelScope, emptyList())

    /**
     * Does nothing when the card has no reference content card.
     */
    fun dismissAdCard(actionCard: AdActionCardItem) {
        actionCard.referenceContentCard?.dismiss()
    }

    /**
     * Failures go to reportError. No answer tracking happens on this path.
     */
    fun onPendingTransferAccepted(pendingTransfer: PendingTransfer) {
        acceptPendingTransfer(
            AcceptPendingTransfer.Params(pendingTransfer),
            onError = ::reportError,
            scope = viewModelScope,
        )
    }

    /**
     * Tracking runs before the cancel call, so a refusal is recorded even if cancellation then
     * fails. That failure is only printed.
     */
    fun onPendingTransferRejected(pendingTransfer: PendingTransfer) {
        requestTracker.trackRequestAnswered(
            RequestAnsweredTrackingProperties(
                amount = pendingTransfer.amount,
                answer = AnswerType.REFUSED,
            ),
        )
        cancelPendingTransfer(
            CancelPendingTransfer.Params(pendingTransfer),
            onError = { it.printStackTrace() },
            scope = viewModelScope,
        )
    }

    /**
     * Checks the cached state first. On a miss, it forces a sync and emits the event only if the
     * fetched list contains the id. Otherwise nothing is emitted.
     */
    fun onPendingTransferRequested(id: String) {
        val pendingTransfer = pendingTransferState.value.findPendingTransfer(id)
        if (pendingTransfer != null) {
            viewModelScope.launch {
                mutableEvents.emit(BankHomeEvent.PerformPendingTransferEvent(pendingTransfer))
            }
        } else {
            getPendingTransfers(
                GetPendingTransfers.Params(forceSync = true),
                onValue = { result ->
                    result.findPendingTransfer(id)?.let { pendingTransfer ->
                        viewModelScope.launch {
                            mutableEvents.emit(BankHomeEvent.PerformPendingTransferEvent(pendingTransfer))
                        }
                    }
                },
            )
        }
    }

    /**
     * Reports the authentication as CANCELLED with no method and an interaction counter of 0. The
     * stored request is wiped only on success, so an error leaves it in place and only logs it.
     */
    fun rejectLydiaCard3DS(cardAuthenticationId: String) {
        response3DS(
            params = ValidateLydiaCard3DS.Params(
                id = cardAuthenticationId, authenticationMethod = null,
                authenticationResult = ValidateLydiaCard3DSResult.CANCELLED, interactionCounter = 0,
            ),
            onSuccess = { wipeLydiaCard3DS(cardAuthenticationId) },
            onError = { logError("Error when rejecting 3DS", it) },
        )
    }

    /**
     * The inner call passes a Params object, so it resolves to the injected use case rather than
     * recursing into this String overload.
     */
    private fun wipeLydiaCard3DS(cardAuthenticationId: String) {
        wipeLydiaCard3DS(WipeLydiaCard3DS.Params(cardAuthenticationId), scope = viewModelScope)
    }
}
