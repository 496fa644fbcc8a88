/*
 * Streams the locally stored accounts, keeping only main, sub, saving and credit-line accounts, as
 * a Flowable use case that takes no parameters. It reads from the repository bound under the
 * "local" name.
 */
package com.jalbenex.feature.iban.network.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.creditline.model.CreditLineAccount

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Named

class ObserveLydiaIbanAccounts @Inject constructor(
    @Named("local") private val accountRepository: AccountRepository
) : FlowableUseCase<List<AccountV2>, Unit>() {

    /**
     * params is ignored. Each list emitted by observeAccounts is filtered again, so the result
     * follows every change to the local accounts, and an empty list passes through empty.
     */
    override fun buildFlowable(params: Unit?): Flowable<List<AccountV2>> =
        accountRepository.observeAccounts()
            .map { accounts ->
                accounts.filter {
                    // Any other AccountV2 subtype is dropped. For example, a list holding a
                    // SavingAccount and an account of an unlisted type yields only the
                    // SavingAccount.
                    when (it) {
                        is MainAccount,
                        is SubAccount,
                        is SavingAccount,
                        is CreditLineAccount -> true
                        else -> false
                    }
                }
            }
}
