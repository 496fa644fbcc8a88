/*
 * Defines the bank home screen's events as one closed set. Variants that need no data are
 * singletons, and the others are data classes carrying the value that event needs, so a `when`
 * over the type must handle every case.
 */
package com.jalbenex.home.bank.ui.model

import com.jalbenex.feature.account.view.model.OpenMoneyPot
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.cookies.api.domain.model.CookieState
import com.jalbenex.feature.home.cardincentive.models.CardIncentiveOnMoneyReceived
import com.jalbenex.feature.limit.domain.model.LimitState
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ThreeDSStatus
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.home.bank.domain.model.ThreeDSEvent

/**
 * Because the interface is sealed, variants can only be declared in this module and package. Any
 * variant added here makes every exhaustive `when` over the type fail to compile until it is
 * handled.
 */
sealed interface BankHomeEvent {
    /**
     * As a data object there is one shared instance with no payload, and it prints its own name.
     */
    data object RequestIDVFlowEvent : BankHomeEvent

    data class ConnectivityChangeEvent(val isConnected: Boolean) : BankHomeEvent

    data class MoneyPotEvent(val event: OpenMoneyPot) : BankHomeEvent

    data class CardIncentiveOnMoneyReceivedEvent(
        val cardIncentiveOnMoneyReceived: CardIncentiveOnMoneyReceived
    ) : BankHomeEvent

    data class HomeThreeDSEvent(val threeDSEvent: ThreeDSEvent) : BankHomeEvent

    data class HomeThreeDSStatusEvent(
        val threeDSStatus: ThreeDSStatus
    ) : BankHomeEvent

    data class CookieEvent(val cookieState: CookieState) : BankHomeEvent

    data class PerformPendingTransferEvent(
        val pendingTransfer: PendingTransfer
    ) : BankHomeEvent

    data object ShowHPCustomizationBSEvent : BankHomeEvent

    data object WarnKYCLimitsEvent : BankHomeEvent

    /**
     * Two selection events are equal only when both the selector event and the flag match.
     */
    data class AccountSelectionEvent(
        val event: AccountSelectorViewModel.AccountSelectedEvent,
        val skipCardCustomization: Boolean,
    ) : BankHomeEvent

    data object ShowWelcomeSumeriaEvent : BankHomeEvent

    /**
     * The campaign may be null, so handlers must cope with its absence.
     */
    data class ShowWelcomeBottomSheetEvent(val installCampaign: String?) : BankHomeEvent

    data class PendingAccountEvent(
        val state: AccountViewModel.PendingAccountState
    ) : BankHomeEvent

    data object ShowTimerToastWelcomeSumeriaEvent : BankHomeEvent

    data object StartPasswordChangeEvent : BankHomeEvent

    /**
     * With no argument the text is empty, and two such events compare equal.
     */
    data class ShowConfirmationToastEvent(val text: String = "") : BankHomeEvent

    data class OpenWinningTicketEvent(val winner: RouletteItem.Winner) : BankHomeEvent

    /**
     * Equality rests on the throwable's equals, which is identity unless its type overrides it.
     */
    data class ScratchErrorEvent(val throwable: Throwable) : BankHomeEvent

    data class LimitEvent(val limitState: LimitState, val isUserVerified: Boolean) : BankHomeEvent

    /**
     * The amount is a Float, so fractional values such as 0.1 are held only approximately.
     */
    data class ShowInstantLoanFeesFreePopupEvent(val feesAmount: Float) : BankHomeEvent
}
