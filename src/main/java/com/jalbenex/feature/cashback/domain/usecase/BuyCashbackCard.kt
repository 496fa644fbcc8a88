/*
 * Buys a cashback gift card with a payment source and sends the cashback to the bank account whose
 * label matches that source's label. The label is parsed as a number to request the account list.
 * The first emitted list is searched for a LydiaAccount with the same label. The purchase then
 * goes to the network gift-card repository with that account's id, and a successful purchase
 * schedules a bonus-totals sync.
 */
package com.jalbenex.feature.cashback.domain.usecase

import com.jalbenex.core.extension.secondsToDuration
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.account.usecase.ObserveAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.cashback.api.domain.model.CashbackType
import com.jalbenex.feature.giftcard.GiftCardRepository
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class BuyCashbackCard @Inject constructor(
    @Named("network") private val giftCardNetworkRepository: GiftCardRepository,
    private val observeAccountsV2: ObserveAccountsV2,
    private val featureSynchronizer: FeatureSynchronizer
) : SingleUseCase<BuyCashbackCard.Params, GiftCardReceipt>() {

    class Params(
        val cashbackType: CashbackType,
        val amount: Float,
        val paymentSource: PaymentSource,
        val charityAlias: String?
    )

    override fun buildUseCaseObservable(params: Params?): Single<GiftCardReceipt> {
        checkNotNull(params)
        val paymentSourceLabel = checkNotNull(params.paymentSource.label)
        /**
         * toLong runs while the Single is being built, so a non-numeric label throws right away
         * instead of through the stream; firstOrError turns a flowable that completes without
         * emitting into an error.
         */
        return observeAccountsV2.buildFlowable(
            ObserveAccount.Params(paymentSourceLabel.toLong())
        ).firstOrError()
            .flatMap { accounts ->
                val bankAccount = accounts
                    .map { it as? LydiaAccount }
                    .firstOrNull { account -> account?.label == paymentSourceLabel }
                    ?: throw NetworkError("No Bank account is associated with the payment source")
                params.paymentSource.label ?: throw NetworkError("PaymentSource emitter id null")
                // The same amount is passed as amount, initialAmount and debitedAmount.
                giftCardNetworkRepository.buyGiftCard(
                    id = params.cashbackType.id,
                    amount = params.amount,
                    initialAmount = params.amount,
                    debitedAmount = params.amount,
                    emitterType = params.paymentSource.meansType.code,
                    emitterId = params.paymentSource.label!!,
                    cashbackTargetAccountId = bankAccount.id.toString(),
                    businessCollectAlias = params.charityAlias
                ).doOnSuccess {
                    // Runs only after a successful purchase; an error from buyGiftCard skips the
                    // sync.
                    featureSynchronizer.scheduleSync(SyncFeature.BONUS_TOTAL_WINS, 3.secondsToDuration())
                }
            }
    }
}
