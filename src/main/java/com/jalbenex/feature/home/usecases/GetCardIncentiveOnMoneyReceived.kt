/*
 * Decides whether to offer a card incentive after the user last received money. run reads the
 * latest P2P receipt, the main account, the current offer and the card list, blocking on the
 * Single-based use cases inside the suspend function. It uses a receipt id kept in shared
 * preferences so that each receipt is evaluated at most once. Only when the balance is above 10
 * does resolveCardIncentiveType pick CardActivation, GooglePayCard or nothing.
 */
package com.jalbenex.feature.home.usecases

import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.parseIsoOffsetDateTime
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.history.model.receipt.HistoryReceipt
import com.jalbenex.feature.history.usecase.GetLastP2P
import com.jalbenex.feature.home.cardincentive.models.CardIncentiveOnMoneyReceived
import com.jalbenex.feature.home.welcome.models.cardincentive.CardIncentiveType
import com.jalbenex.feature.lydiacard.domain.usecase.GetPhysicalCardDelivered
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail
import javax.inject.Inject

class GetCardIncentiveOnMoneyReceived @Inject constructor(
    private val getCurrentOfferDetail: GetCurrentOfferDetail,
    private val getMainAccount: GetMainAccount,
    private val getLydiaCards: GetLydiaCards,
    private val getPhysicalCardDelivered: GetPhysicalCardDelivered,
    private val getLastP2P: GetLastP2P,
    private val sharedPreferencesManager: SharedPreferencesManager
) : SingleUseCase<Unit, CardIncentiveOnMoneyReceived?>() {
    companion object {
        private const val LAST_P2P_ID_KEY = "LAST_P2P_ID"
    }

    override suspend fun run(params: Unit): CardIncentiveOnMoneyReceived? {

        // Without a received payment, the use case returns null before making any other request.
        val lastIncomeHistory = getLastP2P.execute(Unit) ?: return null
        val amount = lastIncomeHistory.amount
        // When accountId is null, the receipt title is shown as the payer name.
        val senderName = lastIncomeHistory.accountId ?: lastIncomeHistory.title.value

        val mainAccount = getMainAccount.buildSingle().blockingGet() as MainAccount

        val lastP2PIdFromLocal = sharedPreferencesManager.getString(LAST_P2P_ID_KEY)

        // On first use nothing is stored, so the null local id never matches and the receipt
        // counts as new.
        val isSameHistoryReceipt = isSameReceipt(
            historyReceiptIdFromNetwork = lastIncomeHistory.id,
            historyReceiptIdFromLocal = lastP2PIdFromLocal
        )

        val lydiaOfferOptional = getCurrentOfferDetail.execute(Unit)
        val lydiaOfferDetail = lydiaOfferOptional?.orNull()

        // Only an explicit false stops the flow, so a missing offer leaves this null and
        // evaluation continues.
        val isOfferActive = lydiaOfferDetail?.isActive


        val lydiaCards = getLydiaCards.buildSingle().blockingGet() as List<LydiaCardV2>

        if (isSameHistoryReceipt || isOfferActive == false) {
            return null
        } else {
            // The id is saved before the balance and card checks, so a receipt that yields no
            // incentive is still marked as seen and is not evaluated again on later calls.
            saveLastP2PId(lastIncomeHistory.id)
        }

        val isPhysicalCardDelivered = getPhysicalCardDelivered.execute(Unit) == true

        // The comparison is strict, so a balance of exactly 10 returns null.
        return if (mainAccount.balance > 10F) {
            val isAnyCardActivated = lydiaCards.any {
                it.state == State.ACTIVE
            }
            // Only the first physical card in list order is considered.
            val physicalCard = lydiaCards.firstOrNull { it.isPhysical }

            val cardIncentiveType = resolveCardIncentiveType(
                historyReceipt = lastIncomeHistory,
                isPhysicalCardDelivered = isPhysicalCardDelivered,
                isAnyCardActivated = isAnyCardActivated,
                physicalCard = physicalCard
            ) ?: return null

            CardIncentiveOnMoneyReceived(
                amount = amount,
                payerName = senderName,
                cardIncentiveType = cardIncentiveType
            )
        } else null
    }

    private fun isSameReceipt(
        historyReceiptIdFromNetwork: String,
        historyReceiptIdFromLocal: String?
    ): Boolean {
        return historyReceiptIdFromNetwork == historyReceiptIdFromLocal
    }

    private fun resolveCardIncentiveType(
        historyReceipt: HistoryReceipt,
        isPhysicalCardDelivered: Boolean,
        isAnyCardActivated: Boolean,
        physicalCard: LydiaCardV2?
    ): CardIncentiveType? {
        // The window is 15 days and isAfter is strict: a receipt from 14 days ago qualifies, but
        // one from exactly 15 days ago does not.
        val isLessThanTwoWeeksSinceReceipt = historyReceipt.dateTime
            .plusDays(15)
            .isAfter(nowInDefaultZone())
        // Any physical card in the list counts, even if it has no order date.
        val hadBeenAnAttemptToIssueACardToTheClient = physicalCard != null
        val isOrderedAPhysicalCard = physicalCard?.orderDate != null

        if (isLessThanTwoWeeksSinceReceipt) {
            val isNotDelivered = !isPhysicalCardDelivered
            // The issuance date is only checked while the card is not delivered yet
            val isLessThanTwoWeeksSinceIssuance = isNotDelivered &&
                physicalCard?.orderDate?.let {
                    // If the order date cannot be parsed, the chain yields null and the issuance
                    // check is false.
                    val orderDate = it.parseIsoOffsetDateTime()
                    orderDate?.plusDays(15)
                }?.isAfter(nowInDefaultZone()) == true

            // A delivered card that is ordered and not activated gives CardActivation. An
            // undelivered card ordered 3 days ago also gives CardActivation, but one ordered 20
            // days ago falls through and returns null, because a physical card exists.
            if ((!isNotDelivered || isLessThanTwoWeeksSinceIssuance) &&
                !isAnyCardActivated && isOrderedAPhysicalCard
            ) {
                return CardIncentiveType.CardActivation
            }
        }

        // GooglePayCard is chosen only when the list holds no physical card, whatever the
        // receipt's age.
        return if (!hadBeenAnAttemptToIssueACardToTheClient) CardIncentiveType.GooglePayCard else null
    }

    private fun saveLastP2PId(historyReceiptIdFromNetwork: String) {
        // This overwrites the single stored id, so only the most recent receipt is remembered.
        sharedPreferencesManager.putString(LAST_P2P_ID_KEY, historyReceiptIdFromNetwork)
    }
}
