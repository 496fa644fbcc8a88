/*
 * Writes accounts to local storage only. The Params subtype picks the call: saveAccount for one
 * account, updateAccounts for a list.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.AccountV2
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class UpdateAccountLocal @Inject constructor(
    @Named("local") private val localAccountRepository: AccountRepository,
) : CompletableUseCase<UpdateAccountLocal.Params>() {

    /**
     * The fields are lateinit, so the caller must set account or accounts before execution.
     * Otherwise reading it throws.
     */
    sealed class Params {
        class AccountParams : Params() { lateinit var account: AccountV2 }
        class AccountsParams : Params() { lateinit var accounts: List<AccountV2> }
    }

    override fun buildCompletable(params: Params?): Completable {
        params!!
        // The when is exhaustive over the sealed Params, so a new subtype needs a branch here.
        return when (params) {
            is Params.AccountParams -> localAccountRepository.saveAccount(params.account)
            is Params.AccountsParams -> localAccountRepository.updateAccounts(params.accounts)
        }
    }
}
