/*
 * Syncs payment sources. It fetches them from the network repository and drops account sources
 * whose target is a BI-provider bank account in the local account repository. It then saves
 * CreditCardV2 items through UpdateLocalCreditCardsV2, and account and credit line sources through
 * the account repository. The card save must complete before the account save starts, and an error
 * at any stage ends the Completable.
 */
package com.jalbenex.feature.paymentsource.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.creditcard.api.domain.usecase.UpdateLocalCreditCardsV2
import com.jalbenex.feature.creditline.paymentsource.CreditLinePaymentSource
import com.jalbenex.feature.payment.paymentsource.model.AccountPaymentSource
import com.jalbenex.feature.paymentsource.PaymentSourceRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Fetches payment sources from the network and stores credit cards, accounts and credit lines locally
 */
class SyncPaymentSources @Inject constructor(
    @Named("network")
    private val networkPaymentSourceRepository: PaymentSourceRepository,
    @Named("local")
    private val accountRepository: AccountRepository,
    private val updateLocalCreditCardsV2: UpdateLocalCreditCardsV2
) : CompletableUseCase<Any>() {
    override fun buildCompletable(params: Any?): Completable {
        return networkPaymentSourceRepository.getPaymentSources()
            .flatMap { paymentSources ->
                filterBIAccounts(paymentSources)
            }.flatMapCompletable {
                // Only CreditCardV2 items reach the card update, and the list is passed even when
                // it is empty.
                val saveCreditCards = updateLocalCreditCardsV2.buildCompletable(UpdateLocalCreditCardsV2.Params(it.filterIsInstance<CreditCardV2>()))
                saveCreditCards.andThen(accountRepository.saveAccountPaymentSources(it.filter { paymentSource -> paymentSource is AccountPaymentSource || paymentSource is CreditLinePaymentSource }))
            }
    }

    // Drops account payment sources that match a BI provider bank account
    private fun filterBIAccounts(paymentSources: List<PaymentSource>): Single<List<PaymentSource>> =
        accountRepository.getBankAccounts()
            .map { bankAccounts ->
                val biBankAccounts = bankAccounts.filter {
                    it.isBiProvider
                }
                // Non-account sources come first and the kept account sources after, so the
                // network order between the two groups is not kept.
                paymentSources.filter { it !is AccountPaymentSource } +
                paymentSources.filter {
                    // For example, with a BI account of id 12, an account source whose
                    // targetAccountId is "12" is dropped.
                    it is AccountPaymentSource && biBankAccounts.none { account -> account.id == it.targetAccountId.toLongOrNull() }
                }
            }
}
