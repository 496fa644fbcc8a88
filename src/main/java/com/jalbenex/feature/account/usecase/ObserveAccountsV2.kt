/*
 * Streams the local account list with the optional investment account merged in. The list source
 * emits the one-time getAllAccounts result and then live observeAccounts updates. combineLatest
 * pairs the latest list with the latest investment value, so nothing is emitted until both sources
 * have emitted.
 */
package com.jalbenex.feature.account.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestmentAccountRepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named

class ObserveAccountsV2 @Inject constructor(
        @Named("local") private val accountRepository: AccountRepository,
        private val investRepository: InvestmentAccountRepository) : FlowableUseCase<List<AccountV2>, Any?>() {

    override fun buildFlowable(params: Any?): Flowable<List<AccountV2>> {
        // concat subscribes to observeAccounts only after the getAllAccounts snapshot completes,
        // so the snapshot comes first.
        val acctFlowable = Flowable.concat(accountRepository.getAllAccounts().toFlowable(),
                accountRepository.observeAccounts())
        val investFlowable = investRepository.observeAccount()
        val combinerBiFunction: BiFunction<List<AccountV2>, Optional<InvestAccount>, List<AccountV2>> = BiFunction { accounts, investAccount ->
            if (accounts.isEmpty()) {
                return@BiFunction accounts
            }

            val mutableAccountsList = mutableListOf<AccountV2>()
            mutableAccountsList.addAll(accounts)

            val investAccountOrNull = investAccount.orNull()

            // the invest account is inserted at its own position when that position exists
            val accountToInsert = investAccountOrNull as AccountV2?
            if (accountToInsert != null) {
                // order is used as a list index: with three accounts, order 1 inserts at index 1,
                // order 3 appends, and order 5 also appends.
                if (accountToInsert.order <= mutableAccountsList.size) {
                    mutableAccountsList.add(accountToInsert.order, accountToInsert)
                } else {
                    mutableAccountsList.add(accountToInsert)
                }
            }

            return@BiFunction mutableAccountsList
        }

        return Flowable.combineLatest(acctFlowable, investFlowable, combinerBiFunction)
    }
}
