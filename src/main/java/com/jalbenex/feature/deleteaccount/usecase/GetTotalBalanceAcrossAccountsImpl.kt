/*
 * Computes one total balance from every account fetched from the network repository, with the
 * summing delegated to TotalBalanceMapper.
 */
package com.jalbenex.feature.deleteaccount.usecase

import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.deleteaccount.api.usecase.GetTotalBalanceAcrossAccounts
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

internal class GetTotalBalanceAcrossAccountsImpl @Inject constructor(
    @Named("network") private val accountRepository: AccountRepository
) : GetTotalBalanceAcrossAccounts() {

    /**
     * params is ignored; an error from getAllAccounts skips the mapper and fails the Single.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<Float> {
        return accountRepository.getAllAccounts()
            .map(TotalBalanceMapper)
    }
}
